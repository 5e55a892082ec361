/*
 * Drives the main screen through its drawer with the sample library loaded. Playlists, folders,
 * the play ranking and search each open, show their rows and start playback from a tap. open picks
 * a drawer item and returns the list of the fragment then shown. The tests compare its row titles
 * and subtitles with the library's data and check MusicPlayer's queue and current song.
 */
package com.dorlebex.listenplayer;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlebex.listenplayer.ui.dialogs.CreatePlaylistDialog;
import com.dorlebex.listenplayer.ui.fragment.AlbumDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.FolderSongsFragment;
import com.dorlebex.listenplayer.ui.fragment.FoldersFragment;
import com.dorlebex.listenplayer.ui.fragment.PlayRankingFragment;
import com.dorlebex.listenplayer.ui.fragment.PlaylistDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.PlaylistFragment;
import com.dorlebex.listenplayer.ui.fragment.SearchFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseScreensTest extends ScreenTestBase {
    @Before
    public void setUp() throws Exception {
        loadSampleLibrary();
        startMain();
    }

    private RecyclerView open(int drawerItem) {
        // Chooses the drawer item through its menu, then reads the list from whatever fragment
        // shown() reports.
        activity.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(drawerItem, 0);
        return shown().getView().findViewById(R.id.recyclerview);
    }

    private View emptyView() {
        return shown().getView().findViewById(R.id.view_empty);
    }

    @Test
    public void aNewPlaylistAppearsAndPlaysItsSongsInOrder() {
        RecyclerView playlists = open(R.id.nav_playlists);
        assertTrue(shown() instanceof PlaylistFragment);
        assertEquals("Playlists", title());
        // No playlists exist yet, so the empty view shows.
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        shadowOf(activity).clickMenuItem(R.id.action_new_playlist);
        idle();
        // The menu action shows the dialog as a child of the playlists fragment, under the tag
        // create_playlist. The name is typed and confirmed through the dialog's own input and
        // button.
        CreatePlaylistDialog dialog = (CreatePlaylistDialog) shown().getChildFragmentManager().findFragmentByTag("create_playlist");
        ((MaterialDialog) dialog.getDialog()).getInputEditText().setText("Empty one");
        ((MaterialDialog) dialog.getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // A second dialog, made with song ids 9, 1 and 10, creates a playlist that already holds
        // those songs.
        CreatePlaylistDialog withSongs = CreatePlaylistDialog.newInstance(new long[]{9, 1, 10});
        withSongs.show(activity.getSupportFragmentManager(), "more");
        idle();
        ((MaterialDialog) withSongs.getDialog()).getInputEditText().setText("Evening");
        ((MaterialDialog) withSongs.getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Arrays.asList("Empty one", "Evening"), rows(playlists));
        // The second row, Evening, counts its three songs.
        assertEquals("3 songs", subtitle(playlists, 1));
        tap(playlists, 1);
        PlaylistDetailFragment detail = (PlaylistDetailFragment) shown();
        // Rows follow the order of the ids 9, 1, 10, not title order.
        assertEquals(Arrays.asList("Kettle Drum", "Morning Tide", "Don't Wait Up"),
                rows(detail.getView().findViewById(R.id.recyclerview)));
        click(detail.getView().findViewById(R.id.fab_play));
        // The play button queues the playlist in that same order and starts at its first song.
        assertEquals(Arrays.asList("Kettle Drum", "Morning Tide", "Don't Wait Up"), titles(MusicPlayer.getQueue()));
        assertEquals("Kettle Drum", MusicPlayer.getCurrentSong().title);
    }

    @Test
    public void foldersOpenToTheirSongs() {
        RecyclerView folders = open(R.id.nav_folders);
        assertTrue(shown() instanceof FoldersFragment);
        assertEquals(Arrays.asList("Download", "Aurora Lane"), rows(folders));
        assertEquals("7 songs", subtitle(folders, 0));
        assertEquals("5 songs", subtitle(folders, 1));
        tap(folders, 1);
        assertTrue(shown() instanceof FolderSongsFragment);
        assertEquals("Aurora Lane", title());
        RecyclerView songs = shown().getView().findViewById(R.id.recyclerview);
        // Tapping the third row plays Morning Tide with all five folder songs queued, so a tap
        // plays the list from that row.
        assertEquals(Arrays.asList("Glass River", "Harbor Lights", "Morning Tide", "Pale Fire", "Salt and Stone"), rows(songs));
        tap(songs, 2);
        assertEquals("Morning Tide", MusicPlayer.getCurrentSong().title);
        assertEquals(5, MusicPlayer.getQueue().size());
    }

    @Test
    public void rankingShowsTheMostPlayedWithCounts() {
        // Opened before anything is played, the ranking shows its empty view.
        open(R.id.nav_ranking);
        assertTrue(shown() instanceof PlayRankingFragment);
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        java.util.List<com.dorlebex.listenplayer.mvp.model.Song> album =
                app.getApplicationComponent().repository().getAlbumSongs(2).toBlocking().first();
        // Play counts come from this run. With repeat-all set in setup, the two-song album plays
        // the first song, then the second, then wraps back to the first, giving 2 plays and 1.
        MusicPlayer.playAll(app, album, 0);
        MusicPlayer.next();
        MusicPlayer.next();
        // Opened again so its list is read after the plays.
        RecyclerView ranking = open(R.id.nav_ranking);
        assertEquals(Arrays.asList("Harbor Lights", "Salt and Stone"), rows(ranking));
        assertEquals("2 plays · Aurora Lane", subtitle(ranking, 0));
        assertEquals("1 play · Aurora Lane", subtitle(ranking, 1));
        tap(ranking, 1);
        assertEquals("Salt and Stone", MusicPlayer.getCurrentSong().title);
    }

    @Test
    public void searchFindsSongsAlbumsAndArtists() {
        RecyclerView results = open(R.id.nav_search);
        SearchFragment search = (SearchFragment) shown();
        EditText query = search.getView().findViewById(R.id.search_input);
        query.setText("brass");
        // Matching ignores case.
        assertEquals(Arrays.asList("Brass Monkey", "Steam & Brass", "The Brass Kettles"), rows(results));
        // A query holding an apostrophe still matches the name that contains it.
        query.setText("o'brien");
        assertEquals(Collections.singletonList("Miles O'Brien"), rows(results));
        query.setText("nothing like this");
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        query.setText("harbor");
        assertEquals(Arrays.asList("Harbor Lights", "Quiet Harbor"), rows(results));
        // Tapping a song row plays it; tapping the second row, an album, opens its detail list.
        tap(results, 0);
        assertEquals("Harbor Lights", MusicPlayer.getCurrentSong().title);
        tap(results, 1);
        assertTrue(shown() instanceof AlbumDetailFragment);
        assertEquals(Arrays.asList("Harbor Lights", "Salt and Stone"), rows(shown().getView().findViewById(R.id.recyclerview)));
    }
}
