/*
 * Checks the repository from the application component against the sample library and a
 * MockWebServer started by StandIns.startMusicServices. It covers artist info and lyrics from the
 * web services, the song list for each navigate action, artists and albums grouped from those
 * songs, folders, playlists and search. ids turns a song list into its ids in the same order.
 * song(id) scans the full song list and throws AssertionError when the id is absent. Every read
 * blocks on the first list emitted.
 */
package com.dorlebex.listenplayer;

import com.dorlebex.listenplayer.injector.module.ArtistInfoModule;
import com.dorlebex.listenplayer.injector.module.ArtistInfoModule_GetArtistInfoUsecaseFactory;
import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.mvp.model.ArtistInfo;
import com.dorlebex.listenplayer.mvp.model.FolderInfo;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;
import com.dorlebex.listenplayer.stubs.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RepositoryTest extends AppTestBase {
    private MockWebServer services;
    private Repository repository;

    @Before
    public void setUp() throws Exception {
        loadSampleLibrary();
        services = StandIns.startMusicServices();
        repository = app.getApplicationComponent().repository();
    }

    @After
    public void tearDown() throws Exception {
        services.shutdown();
    }

    /**
     * Package-private and static so that other tests in the package, such as NowPlayingTest and
     * PlaybackTest, can reuse it.
     */
    static List<Long> ids(List<Song> songs) {
        List<Long> ids = new ArrayList<>();
        for (Song song : songs) ids.add(song.id);
        return ids;
    }

    private List<Song> songs(String action) {
        return repository.getAllSongs(action).toBlocking().first();
    }

    private Song song(long id) {
        for (Song song : songs(Constants.NAVIGATE_ALL_SONG)) if (song.id == id) return song;
        throw new AssertionError("no song " + id);
    }

    @Test
    public void artistInfoFromLastFm() {
        ArtistInfo info = ArtistInfoModule_GetArtistInfoUsecaseFactory
                .proxyGetArtistInfoUsecase(new ArtistInfoModule(), repository).execute("Aurora Lane").toBlocking().first();
        assertEquals("Aurora Lane", info.name);
        assertTrue(info.bio.summary.contains("northern coast"));
        // The served response lists image sizes, and index 1 carries the large image's URL.
        assertEquals("https://lastfm.example/i/aurora-large.png", info.image.get(1).url);
        try {
            repository.getArtistInfo("Nobody Known").toBlocking().first();
            fail("unknown artist gave info");
        } catch (RuntimeException e) {
            // The lookup error reaches the caller as a RuntimeException whose message is the
            // service's error text.
            assertEquals("The artist you supplied could not be found", e.getMessage());
        }
    }

    @Test
    public void lyricsFromTheLyricsService() {
        String lrc = repository.getLyric(song(10)).toBlocking().first();
        assertTrue(lrc, lrc.contains("[00:06.00][00:30.00]Leave the porch light by the gate"));
        // A song with no lyric yields an empty string rather than an error.
        assertEquals("", repository.getLyric(song(2)).toBlocking().first());
        // The two lyric lookups together make three requests to the server.
        assertEquals(3, services.getRequestCount());
    }

    @Test
    public void songsOfEachActionInTheirOrder() {
        List<Song> all = songs(Constants.NAVIGATE_ALL_SONG);
        assertEquals(12, all.size());
        assertEquals("Boiler Room Blues", all.get(0).title);
        assertEquals("Whistle Stop", all.get(11).title);
        // Recently added lists the newest first, so its first five ids run 9, 8, 7, 6, 5.
        assertEquals(Arrays.asList(9L, 8L, 7L, 6L, 5L), ids(songs(Constants.NAVIGATE_PLAYLIST_RECENTADD)).subList(0, 5));
        assertTrue(songs(Constants.NAVIGATE_PLAYLIST_RECENTPLAY).isEmpty());
        assertTrue(songs(Constants.NAVIGATE_PLAYLIST_FAVOURATE).isEmpty());
        assertTrue(songs(Constants.NAVIGATE_PLAYLIST_RANKING).isEmpty());
        // Song 5 is played twice and song 3 once, giving ranking [5, 3] with a top play count of
        // 2. Song 12 is toggled on and off and song 4 on, leaving favourites [4].
        repository.songPlayed(3);
        repository.songPlayed(5);
        repository.songPlayed(5);
        repository.toggleFavourite(12);
        repository.toggleFavourite(4);
        repository.toggleFavourite(12);
        assertEquals(Arrays.asList(5L, 3L), ids(songs(Constants.NAVIGATE_PLAYLIST_RANKING)));
        assertEquals(2, songs(Constants.NAVIGATE_PLAYLIST_RANKING).get(0).playCount);
        assertEquals(Arrays.asList(4L), ids(songs(Constants.NAVIGATE_PLAYLIST_FAVOURATE)));
        assertTrue(repository.isFavourite(4));
        try {
            // An unknown action throws IllegalArgumentException; fail runs only if it does not.
            songs("navigate_nowhere");
            fail("unknown action accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void artistsAndAlbumsAreGroupedFromTheActionsSongs() {
        List<Artist> artists = repository.getAllArtists(Constants.NAVIGATE_ALL_SONG).toBlocking().first();
        assertEquals(3, artists.size());
        Artist aurora = artists.get(2);
        assertEquals("Aurora Lane", aurora.name);
        // Aurora Lane's five songs are spread over two albums.
        assertEquals(5, aurora.songCount);
        assertEquals(2, aurora.albumCount);
        List<Album> recent = repository.getAllAlbums(Constants.NAVIGATE_PLAYLIST_RECENTADD).toBlocking().first();
        // Recently added albums follow their songs' recently-added order, with Steam & Brass first
        // holding four songs.
        assertEquals(Arrays.asList("Steam & Brass", "Quiet Harbor", "Northern Lights", "Late Train"),
                Arrays.asList(recent.get(0).title, recent.get(1).title, recent.get(2).title, recent.get(3).title));
        assertEquals(4, recent.get(0).songCount);
        repository.toggleFavourite(11);
        List<Album> favourite = repository.getAllAlbums(Constants.NAVIGATE_PLAYLIST_FAVOURATE).toBlocking().first();
        assertEquals(1, favourite.size());
        // Favouriting song 11 gives one album whose songCount is 1, because counts come from the
        // action's songs rather than from the whole album.
        assertEquals(1, favourite.get(0).songCount);
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(repository.getAlbumSongs(1).toBlocking().first()));
        assertEquals(4, repository.getArtistSongs(2).toBlocking().first().size());
    }

    @Test
    public void foldersAndTheirSongs() {
        List<FolderInfo> folders = repository.getFoldersWithSong().toBlocking().first();
        assertEquals(2, folders.size());
        assertEquals("Download", folders.get(0).name);
        // Download has 7 songs and Aurora Lane 5, together the library's 12. A folder path with no
        // songs gives an empty list, not an error.
        assertEquals(7, folders.get(0).songCount);
        assertEquals("Aurora Lane", folders.get(1).name);
        assertEquals(5, folders.get(1).songCount);
        assertEquals(5, repository.getSongsInFolder(folders.get(1).path).toBlocking().first().size());
        assertTrue(repository.getSongsInFolder("/storage/emulated/0/Music").toBlocking().first().isEmpty());
    }

    @Test
    public void playlistSongsInPlayOrder() {
        long id = MusicPlayer.createPlaylist(app, "Evening");
        MusicPlayer.addToPlaylist(app, new long[]{12, 1}, id);
        MusicPlayer.addToPlaylist(app, new long[]{6}, id);
        // Songs keep the order in which they were added across both calls: 12, 1, then 6.
        assertEquals(Arrays.asList(12L, 1L, 6L), ids(repository.getSongsInPlaylist(id).toBlocking().first()));
        // createPlaylist returns -1 when the name is already taken.
        assertEquals(-1, MusicPlayer.createPlaylist(app, "Evening"));
    }

    @Test
    public void searchMatchesSongsAlbumsAndArtistsWithQuotesTaken() {
        // Results list songs first, then albums, then artists. Queries containing apostrophes,
        // such as O'Brien and don't, still match, and a query with no match gives an empty list.
        List<Object> results = repository.getSearchResult("brass").toBlocking().first();
        assertEquals(3, results.size());
        assertEquals("Brass Monkey", ((Song) results.get(0)).title);
        assertEquals("Steam & Brass", ((Album) results.get(1)).title);
        assertEquals("The Brass Kettles", ((Artist) results.get(2)).name);
        List<Object> quoted = repository.getSearchResult("O'Brien").toBlocking().first();
        assertEquals(1, quoted.size());
        assertEquals("Miles O'Brien", ((Artist) quoted.get(0)).name);
        assertEquals(1, repository.getSearchResult("don't").toBlocking().first().size());
        assertTrue(repository.getSearchResult("zzz").toBlocking().first().isEmpty());
    }
}
