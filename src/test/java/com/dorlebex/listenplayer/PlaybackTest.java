/*
 * Drives MusicPlayer directly, with no screen, over album 1 of the sample library. It checks queue
 * movement under each play mode, pause and seek, clearing the queue, and the plays and favourites
 * that reach the repository's lists. playing maps the current song to its index in album, so -1
 * means the current song is not from that album. finishTrack advances the main looper just past
 * the time left in the track, so the player's end-of-track handling runs.
 */
package com.dorlebex.listenplayer;

import android.os.Looper;

import com.dorlebex.listenplayer.event.MetaChangedEvent;
import com.dorlebex.listenplayer.injector.module.PlayRankingModule;
import com.dorlebex.listenplayer.injector.module.PlayRankingModule_GetSongsUsecaseFactory;
import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule;
import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule_GetSongsUsecaseFactory;
import com.dorlebex.listenplayer.injector.module.SongsModule;
import com.dorlebex.listenplayer.injector.module.SongsModule_GetSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

import static com.dorlebex.listenplayer.RepositoryTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaybackTest extends AppTestBase {
    private Repository repository;
    private List<Song> album;

    @Before
    public void setUp() throws Exception {
        loadSampleLibrary();
        repository = app.getApplicationComponent().repository();
        album = repository.getAlbumSongs(1).toBlocking().first();
    }

    private int playing() {
        return album.indexOf(MusicPlayer.getCurrentSong());
    }

    private void finishTrack() {
        // The 100 ms margin carries the clock past the end. For example, a duration of 180000 at
        // position 60000 idles 120100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MusicPlayer.duration() - MusicPlayer.position() + 100));
    }

    @Test
    public void repeatAllWrapsAtBothEndsOfTheQueue() {
        MusicPlayer.playAll(app, album, 1);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(1, playing());
        MusicPlayer.next();
        assertEquals(2, playing());
        MusicPlayer.next();
        // Under repeat all, next from the last index (2) wraps to 0, and previous from 0 wraps
        // back to 2. A finished last track then starts index 0 and keeps playing.
        assertEquals(0, playing());
        MusicPlayer.previous();
        assertEquals(2, playing());
        finishTrack();
        assertEquals(0, playing());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void repeatOneReplaysAFinishedTrackButNextMovesOn() {
        MusicPlayer.playAll(app, album, 0);
        // cyclePlayMode returns the new mode; starting from the default repeat all, the first call
        // gives REPEAT_ONE.
        assertEquals(MusicPlayer.REPEAT_ONE, MusicPlayer.cyclePlayMode());
        finishTrack();
        assertEquals(0, playing());
        assertTrue(MusicPlayer.isPlaying());
        // Under repeat one only the natural end of a track replays it; next still moves on to
        // index 1.
        MusicPlayer.next();
        assertEquals(1, playing());
    }

    @Test
    public void shuffleNeverRepeatsTheSongItLeaves() {
        MusicPlayer.playAll(app, album, 0);
        MusicPlayer.cyclePlayMode();
        // The second cycle from repeat all reaches SHUFFLE, and the third returns to REPEAT_ALL,
        // as checked after the loop.
        assertEquals(MusicPlayer.SHUFFLE, MusicPlayer.cyclePlayMode());
        for (int i = 0; i < 20; i++) {
            int before = playing();
            // The 20 steps alternate next and natural track end, so both ways of leaving a song
            // are checked under shuffle.
            if (i % 2 == 0) MusicPlayer.next();
            else finishTrack();
            assertNotEquals(before, playing());
            assertTrue(playing() >= 0);
        }
        assertEquals(MusicPlayer.REPEAT_ALL, MusicPlayer.cyclePlayMode());
    }

    @Test
    public void pauseSeekAndClear() {
        List<MetaChangedEvent> events = new ArrayList<>();
        // Subscribing before playAll counts every MetaChangedEvent the calls below publish.
        Subscription subscription = RxBus.getInstance().toObservable(MetaChangedEvent.class).subscribe(events::add);
        MusicPlayer.playAll(app, album, 0);
        MusicPlayer.playOrPause();
        assertFalse(MusicPlayer.isPlaying());
        MusicPlayer.seek(60000);
        // The seek takes effect only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, MusicPlayer.position());
        MusicPlayer.playOrPause();
        assertTrue(MusicPlayer.isPlaying());
        // The four calls from playAll through the resume publish exactly four MetaChangedEvents.
        assertEquals(4, events.size());
        MusicPlayer.clearQueue();
        assertNull(MusicPlayer.getCurrentSong());
        assertFalse(MusicPlayer.isPlaying());
        assertTrue(MusicPlayer.getQueue().isEmpty());
        // next and playOrPause on an empty queue do nothing and throw nothing; the current song
        // stays null.
        MusicPlayer.next();
        MusicPlayer.playOrPause();
        assertNull(MusicPlayer.getCurrentSong());
        subscription.unsubscribe();
    }

    @Test
    public void playsAndFavouritesReachTheirLists() {
        // Starting at index 2 (id 3), previous goes to id 2 and next returns to id 3. So id 3 is
        // played twice and id 2 once, giving ranking [3, 2], and the whole album, ids 1, 2, 3,
        // stays queued.
        MusicPlayer.playAll(app, album, 2);
        MusicPlayer.previous();
        MusicPlayer.next();
        MusicPlayer.toggleFavourite();
        assertTrue(MusicPlayer.isFavourite());
        // The use cases are built through the generated module factories with this repository, the
        // same way the app's component builds them.
        assertEquals(Arrays.asList(3L, 2L), ids(PlayRankingModule_GetSongsUsecaseFactory
                .proxyGetSongsUsecase(new PlayRankingModule(), repository).execute(Constants.NAVIGATE_PLAYLIST_RANKING)
                .toBlocking().first()));
        assertEquals(Arrays.asList(3L), ids(SongsModule_GetSongsUsecaseFactory.proxyGetSongsUsecase(new SongsModule(), repository)
                .execute(Constants.NAVIGATE_PLAYLIST_FAVOURATE).toBlocking().first()));
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(PlayqueueSongModule_GetSongsUsecaseFactory
                .proxyGetSongsUsecase(new PlayqueueSongModule(), repository).execute(Constants.NAVIGATE_PLAYLIST_PLAYQUEUE)
                .toBlocking().first()));
        MusicPlayer.toggleFavourite();
        assertFalse(MusicPlayer.isFavourite());
        // Recently played holds the two distinct songs played, not one entry per play.
        List<Song> recent = repository.getAllSongs(Constants.NAVIGATE_PLAYLIST_RECENTPLAY).toBlocking().first();
        assertEquals(2, recent.size());
        assertTrue(repository.getAllSongs(Constants.NAVIGATE_PLAYLIST_FAVOURATE).toBlocking().first().isEmpty());
    }
}
