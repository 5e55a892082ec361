/*
 * Drives CreatePlaylistDialog inside a real MainActivity under Robolectric and checks the outcome
 * three ways: the latest toast text, the playlists and songs read back from the app's repository,
 * and the PlaylistUpdateEvent objects collected from RxBus. setUp loads the sample library before
 * the activity starts, then subscribes to the bus, so events counts only what each test's dialogs
 * publish. tearDown unsubscribes so that one test's subscription does not keep feeding a list that
 * belongs to an earlier test. The helper show commits the dialog at once, which lets create type a
 * name and press the positive button.
 */
package com.dorlebex.listenplayer;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlebex.listenplayer.event.PlaylistUpdateEvent;
import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.ui.activity.MainActivity;
import com.dorlebex.listenplayer.ui.dialogs.CreatePlaylistDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CreatePlaylistTest extends AppTestBase {
    private MainActivity activity;
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<PlaylistUpdateEvent> events = new ArrayList<>();
    private Subscription subscription;

    @Before
    public void setUp() throws Exception {
        loadSampleLibrary();
        activity = Robolectric.setupActivity(MainActivity.class);
        subscription = RxBus.getInstance().toObservable(PlaylistUpdateEvent.class).subscribe(events::add);
    }

    @After
    public void tearDown() {
        subscription.unsubscribe();
    }

    private MaterialDialog show(CreatePlaylistDialog dialog) {
        dialog.show(activity.getSupportFragmentManager(), "create");
        // The dialog fragment's dialog is only created once the queued transaction runs, so this
        // call must come before getDialog and the cast below.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (MaterialDialog) dialog.getDialog();
    }

    private void create(CreatePlaylistDialog dialog, String name) {
        MaterialDialog md = show(dialog);
        md.getInputEditText().setText(name);
        md.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private List<Playlist> playlists() {
        // toBlocking().first() waits for the first list emitted, so the read reflects the state
        // right after the dialog's click.
        return app.getApplicationComponent().repository().getPlaylists().toBlocking().first();
    }

    private List<Long> songIds(long playlistId) {
        List<Long> ids = new ArrayList<>();
        for (Song song : app.getApplicationComponent().repository().getSongsInPlaylist(playlistId).toBlocking().first()) {
            ids.add(song.id);
        }
        return ids;
    }

    @Test
    public void createsAnEmptyPlaylistWithASuccessToast() {
        create(CreatePlaylistDialog.newInstance(), "Road trip");
        assertEquals(activity.getString(R.string.create_playlist_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, playlists().size());
        assertEquals("Road trip", playlists().get(0).name);
        assertEquals(0, playlists().get(0).songCount);
        // Exactly one event is published for one successful creation.
        assertEquals(1, events.size());
    }

    @Test
    public void createsAPlaylistHoldingTheSongsInOrder() {
        create(CreatePlaylistDialog.newInstance(new long[]{7, 2, 11}), "Mix");
        // The double-brace anonymous Song sets id to 4, which covers the single-song overload of
        // newInstance alongside the id-array overload above.
        create(CreatePlaylistDialog.newInstance(new Song() {{ id = 4; }}), "One");
        assertEquals(2, events.size());
        List<Playlist> playlists = playlists();
        assertEquals("Mix", playlists.get(0).name);
        // Ids come back in the order they were given (7, 2, 11), not sorted.
        assertEquals(java.util.Arrays.asList(7L, 2L, 11L), songIds(playlists.get(0).id));
        assertEquals(java.util.Collections.singletonList(4L), songIds(playlists.get(1).id));
    }

    @Test
    public void emptyNameKeepsCreateDisabled() {
        MaterialDialog md = show(CreatePlaylistDialog.newInstance());
        View create = md.getActionButton(DialogAction.POSITIVE);
        // The positive button starts disabled and follows whether the input is empty: enabled
        // after "x", disabled again after clearing.
        assertFalse(create.isEnabled());
        md.getInputEditText().setText("x");
        assertTrue(create.isEnabled());
        md.getInputEditText().setText("");
        assertFalse(create.isEnabled());
    }

    @Test
    public void takenNameFailsWithoutAnEvent() {
        create(CreatePlaylistDialog.newInstance(), "Road trip");
        // Reusing the name fails even though this dialog carries song 1: the fail toast shows, no
        // second event is published, and song 1 does not end up in the existing playlist, whose
        // songCount stays 0.
        create(CreatePlaylistDialog.newInstance(new long[]{1}), "Road trip");
        assertEquals(activity.getString(R.string.create_playlist_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertEquals(1, playlists().size());
        assertEquals(0, playlists().get(0).songCount);
    }
}
