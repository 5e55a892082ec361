/*
 * Exercises MainActivity's library screens through ScreenTestBase helpers such as startMain,
 * shown, rows, tap, click, idle and title. It checks the hand-off from the splash screen, the
 * title and items each drawer action shows, the selected tab surviving a rebuild, taps that start
 * playback, the fast-scroll drag and the empty view. tab finds a tab fragment among the child
 * fragments of the fragment currently shown, and list takes that fragment's RecyclerView. open
 * fires a drawer item and then idles, so the new fragment and its data are in place before
 * anything is asserted. Tests that need songs call loadSampleLibrary before startMain.
 */
package com.dorlebex.listenplayer;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dorlebex.listenplayer.ui.activity.MainActivity;
import com.dorlebex.listenplayer.ui.activity.SplashScreenActivity;
import com.dorlebex.listenplayer.ui.fragment.AlbumDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.AlbumFragment;
import com.dorlebex.listenplayer.ui.fragment.ArtistDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.ArtistFragment;
import com.dorlebex.listenplayer.ui.fragment.MainFragment;
import com.dorlebex.listenplayer.ui.fragment.SongsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class LibraryScreensTest extends ScreenTestBase {
    /**
     * Returns the first child fragment of the requested class. Throwing AssertionError with the
     * class name makes a missing tab fail with a readable message instead of a null pointer later.
     */
    private <T> T tab(Class<T> type) {
        for (Object fragment : shown().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private RecyclerView list(Object fragment) {
        return ((android.support.v4.app.Fragment) fragment).getView().findViewById(R.id.recyclerview);
    }

    private void open(int drawerItem) {
        // performIdentifierAction runs the same handler a tap on that drawer item would, without
        // the drawer having to be opened.
        activity.<android.support.design.widget.NavigationView>findViewById(R.id.nav_view).getMenu()
                .performIdentifierAction(drawerItem, 0);
        idle();
    }

    @Test
    public void startOpensTheLibraryAfterTheAdsConfig() throws Exception {
        loadSampleLibrary();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The splash starts MainActivity only after an asynchronous step, so await polls until a
        // started activity has been recorded.
        await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Half a second of real time plus a drained looper shows the splash starts no second
        // activity once the first has been taken.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        // MainActivity is built from the exact intent the splash sent, so whatever that intent
        // carries reaches it.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        assertEquals("Library", title());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("Songs", "Artists", "Albums"), Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
    }

    @Test
    public void eachActionShowsItsTitleAndItems() throws Exception {
        loadSampleLibrary();
        // Album 4 is played from position 2 and that song is favourited before the screen starts,
        // so recently played and favourites each hold that one song, "Last Call" by Miles O'Brien
        // on "Late Train".
        MusicPlayer.playAll(app, app.getApplicationComponent().repository().getAlbumSongs(4).toBlocking().first(), 2);
        MusicPlayer.toggleFavourite();
        startMain();
        // The Songs tab lists all 12 sample songs, and the Artists tab lists the three artists in
        // this order.
        assertEquals(12, rows(list(tab(SongsFragment.class))).size());
        assertEquals(Arrays.asList("The Brass Kettles", "Miles O'Brien", "Aurora Lane"), rows(list(tab(ArtistFragment.class))));
        open(R.id.nav_recent_add);
        assertEquals("Recently added", title());
        assertEquals("Kettle Drum", rows(list(tab(SongsFragment.class))).get(0));
        assertEquals("Steam & Brass", rows(list(tab(AlbumFragment.class))).get(0));
        open(R.id.nav_recent_play);
        assertEquals("Recently played", title());
        assertEquals(Arrays.asList("Last Call"), rows(list(tab(SongsFragment.class))));
        open(R.id.nav_favourite);
        assertEquals("Favourites", title());
        assertEquals(Arrays.asList("Miles O'Brien"), rows(list(tab(ArtistFragment.class))));
        assertEquals(Arrays.asList("Late Train"), rows(list(tab(AlbumFragment.class))));
        try {
            // newInstance rejects an unknown action with a RuntimeException; fail only runs if it
            // does not throw.
            MainFragment.newInstance("navigate_nowhere");
            fail("unknown action accepted");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void theStartTabComesBackAfterTheScreenIsRebuilt() {
        startMain();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        // Selecting the third tab (index 2) before recreate checks that the selection comes back
        // after a configuration rebuild.
        pager.setCurrentItem(2);
        controller.recreate();
        activity = controller.get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        // After the activity is fully destroyed, a fresh startMain still opens on tab 2, so the
        // choice outlives the activity instance and not only its saved state.
        controller.pause().stop().destroy();
        startMain();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aTappedSongPlaysTheListFromThatRow() throws Exception {
        loadSampleLibrary();
        startMain();
        RecyclerView songs = list(tab(SongsFragment.class));
        // Tapping row 4 queues the whole 12-song list and starts from row 4, rather than queueing
        // only the tapped song.
        tap(songs, 4);
        assertEquals("Harbor Lights", MusicPlayer.getCurrentSong().title);
        assertEquals(12, MusicPlayer.getQueue().size());
        assertEquals(4, MusicPlayer.getQueuePosition());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void aTappedAlbumOpensItsSongsAndPlaysThemAll() throws Exception {
        loadSampleLibrary();
        startMain();
        tap(list(tab(AlbumFragment.class)), 0);
        AlbumDetailFragment detail = (AlbumDetailFragment) shown();
        RecyclerView songs = detail.getView().findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList("Whistle Stop", "Boiler Room Blues", "Brass Monkey", "Kettle Drum"), rows(songs));
        // The play button queues the album's songs in the same order the detail list shows them,
        // starting from the first.
        click(detail.getView().findViewById(R.id.fab_play));
        assertEquals(Arrays.asList("Whistle Stop", "Boiler Room Blues", "Brass Monkey", "Kettle Drum"), titles(MusicPlayer.getQueue()));
        assertEquals("Whistle Stop", MusicPlayer.getCurrentSong().title);
        // Home in the action bar leaves the detail and returns to MainFragment.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(shown() instanceof MainFragment);
    }

    @Test
    public void aTappedArtistOpensTheirSongsAndPlaysThemAll() throws Exception {
        loadSampleLibrary();
        startMain();
        tap(list(tab(ArtistFragment.class)), 1);
        ArtistDetailFragment detail = (ArtistDetailFragment) shown();
        RecyclerView songs = detail.getView().findViewById(R.id.recycler_view_songs);
        assertEquals(Arrays.asList("Don't Wait Up", "Last Call", "Midnight Platform"), rows(songs));
        assertTrue(detail.getView().findViewById(R.id.artist_art) != null);
        click(detail.getView().findViewById(R.id.fab_play));
        assertEquals("Don't Wait Up", MusicPlayer.getCurrentSong().title);
        assertEquals(3, MusicPlayer.getQueue().size());
    }

    @Test
    public void draggingTheThumbScrollsTheList() throws Exception {
        loadSampleLibrary();
        startMain();
        RecyclerView songs = list(tab(SongsFragment.class));
        LinearLayoutManager rows = (LinearLayoutManager) songs.getLayoutManager();
        // A drag at x=100 is away from the right edge and leaves the list at the top. A drag at
        // x=470 in a 480-wide list starts near the right edge, and pulling it to the bottom
        // scrolls through to the last row, 11.
        drag(songs, 100);
        assertEquals(0, rows.findFirstVisibleItemPosition());
        drag(songs, 470);
        assertEquals(11, rows.findLastCompletelyVisibleItemPosition());
    }

    private static void drag(RecyclerView list, float x) {
        // A fixed 480 by 200 size makes the 12 rows overflow the list so there is something to
        // scroll. Laying out again after the gesture makes the layout manager's visible positions
        // reflect the scroll.
        layOutShort(list);
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp. The finger goes down at y=10, near the top, and
        // moves and lifts at y=199, the last pixel row of the 200-pixel height.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 199, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 199, 0));
        layOutShort(list);
    }

    private static void layOutShort(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
    }

    @Test
    public void anEmptyLibraryShowsTheEmptyView() {
        startMain();
        // With no library loaded, both the Songs and Albums tabs show their empty view.
        assertEquals(View.VISIBLE, tab(SongsFragment.class).getView().findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.VISIBLE, tab(AlbumFragment.class).getView().findViewById(R.id.view_empty).getVisibility());
    }
}
