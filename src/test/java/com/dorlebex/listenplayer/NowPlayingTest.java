/*
 * Tests the quick controls panel, the fragment view in quick_controls_container, against
 * MusicPlayer: title and artist text, play/pause, next and previous, seeking, the elapsed-time
 * digits, the favourite heart, lyrics, the popup menu and the play-queue sheet. setUp loads the
 * sample library and starts the MockWebServer from StandIns.startMusicServices before the
 * activity, then keeps the controls view that every helper searches. playAlbum and seekBarTo idle
 * the main looper after acting, so the panel has taken in the player's change before assertions
 * read it.
 */
package com.dorlebex.listenplayer;

import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.stubs.StandIns;
import com.dorlebex.listenplayer.ui.dialogs.CreatePlaylistDialog;
import com.dorlebex.listenplayer.ui.dialogs.PlayqueueDialog;
import com.dorlebex.listenplayer.ui.fragment.QuickControlsFragment;
import com.dorlebex.listenplayer.widget.LyricView;
import com.dorlebex.listenplayer.widget.PlayPauseView;
import com.dorlebex.listenplayer.widget.timely.TimelyView;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NowPlayingTest extends ScreenTestBase {
    private MockWebServer services;
    private View controls;

    @Before
    public void setUp() throws Exception {
        loadSampleLibrary();
        services = StandIns.startMusicServices();
        startMain();
        controls = activity.getSupportFragmentManager().findFragmentById(R.id.quick_controls_container).getView();
    }

    @After
    public void tearDown() throws Exception {
        // setUp starts a new server for each test, so each one is shut down here.
        services.shutdown();
    }

    private String text(int id) {
        return ((TextView) controls.findViewById(id)).getText().toString();
    }

    private void playAlbum(long albumId, int position) {
        // The album's songs are read from the repository in the order it returns them, and
        // position indexes into that list.
        List<Song> songs = app.getApplicationComponent().repository().getAlbumSongs(albumId).toBlocking().first();
        MusicPlayer.playAll(app, songs, position);
        idle();
    }

    private void seekBarTo(int millis) {
        SeekBar seekBar = controls.findViewById(R.id.seek_song_touch);
        // Calls the registered listener directly with fromUser true, the path a finger drag takes,
        // so the fragment seeks the player. Setting the progress alone would report fromUser
        // false.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, millis, true);
        idle();
    }

    private String digits() {
        StringBuilder digits = new StringBuilder();
        // The five digits in display order are the hour, two minute digits and two second digits.
        // For example, 754000 ms is 12:34, giving "01234", and 3661000 ms is 1:01:01, giving
        // "10101".
        for (int id : new int[]{R.id.timelyView11, R.id.timelyView12, R.id.timelyView13, R.id.timelyView14, R.id.timelyView15}) {
            digits.append(((TimelyView) controls.findViewById(id)).getDigit());
        }
        return digits.toString();
    }

    @Test
    public void controlsFollowAndDriveThePlayer() {
        // Nothing is playing yet, so the title is empty.
        assertEquals("", text(R.id.title));
        playAlbum(3, 0);
        assertEquals("Whistle Stop", text(R.id.title));
        assertEquals("The Brass Kettles", text(R.id.artist));
        PlayPauseView playPause = controls.findViewById(R.id.play_pause);
        assertTrue(playPause.isPlaying());
        click(playPause);
        assertFalse(MusicPlayer.isPlaying());
        assertFalse(playPause.isPlaying());
        click(playPause);
        assertTrue(playPause.isPlaying());
        click(controls.findViewById(R.id.next));
        assertEquals("Boiler Room Blues", text(R.id.title));
        click(controls.findViewById(R.id.previous));
        // From Boiler Room Blues (index 1), the first previous goes to index 0 and the second
        // wraps to the last song, Kettle Drum, under the default repeat-all mode.
        click(controls.findViewById(R.id.previous));
        assertEquals("Kettle Drum", text(R.id.title));
        seekBarTo(95000);
        int shown = ((SeekBar) controls.findViewById(R.id.seek_song_touch)).getProgress();
        // The bar may lag the player, so its progress must be at least 95000 but no later than the
        // player's position. The position stays under 96000 because only idling has passed since
        // the seek.
        assertTrue(shown >= 95000 && shown <= MusicPlayer.position() && MusicPlayer.position() < 96000);
        controls.findViewById(R.id.topContainer).performClick();
        // Tapping the top container expands the bottom sheet. Idling a second of looper time lets
        // it settle before its state is read, and the up indicator collapses it the same way.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getBottomSheet().getState());
        click(controls.findViewById(R.id.upIndicator));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.getBottomSheet().getState());
    }

    @Test
    public void elapsedDigitsShowTheHourOnlyFromAnHourOn() {
        playAlbum(4, 1);
        seekBarTo(754000);
        // At 12:34 the hour digit is 0 and its view and colon are GONE; at 1:01:01 both become
        // visible.
        assertEquals("01234", digits());
        assertEquals(View.GONE, controls.findViewById(R.id.timelyView11).getVisibility());
        assertEquals(View.GONE, controls.findViewById(R.id.hour_colon).getVisibility());
        seekBarTo(3661000);
        assertEquals("10101", digits());
        assertEquals(View.VISIBLE, controls.findViewById(R.id.timelyView11).getVisibility());
        assertEquals(View.VISIBLE, controls.findViewById(R.id.hour_colon).getVisibility());
        // Two more seconds of looper time move the seconds from 01 to 03, so the digits keep
        // ticking while the song plays.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("10103", digits());
    }

    @Test
    public void theHeartPutsTheSongIntoFavouritesAndTakesItOut() {
        playAlbum(2, 1);
        MaterialIconView heart = controls.findViewById(R.id.heart);
        assertEquals(QuickControlsFragment.NOT_FAVOURITE_COLOR, heart.getColor());
        click(heart);
        assertEquals(QuickControlsFragment.FAVOURITE_COLOR, heart.getColor());
        // The heart on album 2, position 1, puts song id 5 into favourites, and a second click
        // empties favourites again.
        assertEquals(Arrays.asList(5L), RepositoryTest.ids(app.getApplicationComponent().repository()
                .getAllSongs(Constants.NAVIGATE_PLAYLIST_FAVOURATE).toBlocking().first()));
        click(heart);
        assertEquals(QuickControlsFragment.NOT_FAVOURITE_COLOR, heart.getColor());
        assertTrue(app.getApplicationComponent().repository()
                .getAllSongs(Constants.NAVIGATE_PLAYLIST_FAVOURATE).toBlocking().first().isEmpty());
    }

    @Test
    public void lyricsFollowThePlayingPosition() {
        LyricView lyrics = controls.findViewById(R.id.lyric_view);
        playAlbum(4, 0);
        assertEquals(4, lyrics.getLineCount());
        assertEquals("Don't wait up, the train is late", lyrics.getLine(0));
        assertEquals(-1, lyrics.getCurrentLine());
        seekBarTo(1000);
        assertEquals(0, lyrics.getCurrentLine());
        seekBarTo(13000);
        assertEquals(2, lyrics.getCurrentLine());
        assertEquals("I'll be home when the rails run out", lyrics.getLine(2));
        seekBarTo(31000);
        assertEquals("Leave the porch light by the gate", lyrics.getLine(lyrics.getCurrentLine()));
        click(controls.findViewById(R.id.next));
        assertEquals("Midnight Platform", text(R.id.title));
        // The next song has no lyrics, so the view is emptied rather than keeping the previous
        // song's lines.
        assertEquals(0, lyrics.getLineCount());
    }

    @Test
    public void aLyricsReplyHeldBackUntilAfterNextStaysOffTheNextSong() {
        List<Runnable> held = new ArrayList<>();
        // IO-scheduler work is captured in held instead of running, so the lyric replies can be
        // released only after next has moved to another song.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(held::add));
        LyricView lyrics = controls.findViewById(R.id.lyric_view);
        playAlbum(4, 0);
        click(controls.findViewById(R.id.next));
        // Running the held tasks last-queued-first lets the first song's reply arrive after the
        // second song's. The view must still show nothing for Midnight Platform.
        for (int i = held.size() - 1; i >= 0; i--) held.get(i).run();
        assertEquals("Midnight Platform", text(R.id.title));
        assertEquals(0, lyrics.getLineCount());
    }

    @Test
    public void thePopupMenuAddsThePlayingSongToANewPlaylist() {
        playAlbum(4, 2);
        controls.findViewById(R.id.popup_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Add to a new playlist", menu.getMenu().getItem(0).getTitle().toString());
        // Calls the listener the popup registered, as if its first item had been chosen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        idle();
        // The dialog is added under the tag create_playlist to the quick controls fragment's child
        // fragment manager, not the activity's.
        CreatePlaylistDialog dialog = (CreatePlaylistDialog) activity.getSupportFragmentManager()
                .findFragmentById(R.id.quick_controls_container).getChildFragmentManager().findFragmentByTag("create_playlist");
        ((MaterialDialog) dialog.getDialog()).getInputEditText().setText("Night");
        ((MaterialDialog) dialog.getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The new playlist is the only one, and it holds song 12, the song playing from album 4 at
        // position 2.
        long id = app.getApplicationComponent().repository().getPlaylists().toBlocking().first().get(0).id;
        assertEquals(Arrays.asList(12L), RepositoryTest.ids(app.getApplicationComponent().repository()
                .getSongsInPlaylist(id).toBlocking().first()));
    }

    @Test
    public void thePlayQueueListsCyclesModesAndClears() {
        // Album 1 has three songs; playback starts at index 1, Glass River.
        playAlbum(1, 1);
        click(controls.findViewById(R.id.ic_play_queue));
        PlayqueueDialog queue = (PlayqueueDialog) activity.getSupportFragmentManager()
                .findFragmentById(R.id.quick_controls_container).getChildFragmentManager().findFragmentByTag("playqueue");
        View sheet = queue.getView();
        RecyclerView songs = sheet.findViewById(R.id.recycler_view_songs);
        assertEquals(Arrays.asList("Morning Tide", "Glass River", "Pale Fire"), rows(songs));
        tap(songs, 2);
        assertEquals("Pale Fire", MusicPlayer.getCurrentSong().title);
        TextView mode = sheet.findViewById(R.id.tv_play_mode);
        ImageView modeIcon = sheet.findViewById(R.id.iv_play_mode);
        // The mode cycles repeat all, repeat one, shuffle and back to REPEAT_ALL, with each label
        // paired with its icon resource.
        assertEquals("Repeat all", mode.getText().toString());
        assertEquals(R.drawable.ic_repeat_all, shadowOf(modeIcon.getDrawable()).getCreatedFromResId());
        click(modeIcon);
        assertEquals("Repeat one", mode.getText().toString());
        assertEquals(R.drawable.ic_repeat_one, shadowOf(modeIcon.getDrawable()).getCreatedFromResId());
        click(modeIcon);
        assertEquals("Shuffle", mode.getText().toString());
        assertEquals(R.drawable.ic_shuffle, shadowOf(modeIcon.getDrawable()).getCreatedFromResId());
        click(modeIcon);
        assertEquals(MusicPlayer.REPEAT_ALL, MusicPlayer.getPlayMode());
        MaterialIconView heart = controls.findViewById(R.id.heart);
        // The song is favourited first so that clearing can be shown to reset the heart to the
        // not-favourite colour.
        click(heart);
        click(sheet.findViewById(R.id.clear_all));
        assertTrue(MusicPlayer.getQueue().isEmpty());
        assertNull(MusicPlayer.getCurrentSong());
        assertEquals("", text(R.id.title));
        assertEquals(QuickControlsFragment.NOT_FAVOURITE_COLOR, heart.getColor());
        // Clearing the queue also removes the play-queue sheet.
        assertFalse(queue.isAdded());
    }
}
