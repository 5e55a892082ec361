/*
 * MediaStore and stats-table reads are wrapped in Observable.fromCallable, so each runs only when
 * subscribed, on the thread the subscription runs on. Every MediaStore song list goes through
 * querySongs; albums, artists, folders and search results are grouped from those lists in memory.
 * Id-driven lists (recent plays, favourites, ranking, playlist members) pass through songsByIds to
 * keep the id source's order. songPlayed and toggleFavourite write the stats table synchronously
 * on the caller's thread; statIds and playCounts read it.
 */
package com.dorlebex.listenplayer.respository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.dorlebex.listenplayer.Constants;
import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.mvp.model.ArtistInfo;
import com.dorlebex.listenplayer.mvp.model.FolderInfo;
import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Songs, albums, artists, folders and playlists from MediaStore; plays and favourites from the
 * app's own table; lyrics from KuGou and artist info from Last.fm.
 */
public class RepositoryImpl implements Repository {
    /**
     * querySongs reads these by index, so the order matters: index 0 is _id and index 8 is _data,
     * and a column added or moved here must be mirrored there.
     */
    private static final String[] SONG_COLUMNS = {"_id", "title", "artist", "album", "album_id",
            "artist_id", "duration", "track", "_data"};
    /**
     * Prepended to every querySongs selection, so rows not flagged as music or with an empty title
     * never reach any song list, songsByIds included.
     */
    private static final String IS_MUSIC = "is_music=1 AND title != ''";

    private final Context mContext;
    private final KuGouApiService mKuGouApiService;
    private final LastFmApiService mLastFmApiService;
    private final StatsDatabase mStats;

    public RepositoryImpl(ListenerApp app, Retrofit kugou, Retrofit lastfm) {
        mContext = app;
        mKuGouApiService = kugou.create(KuGouApiService.class);
        mLastFmApiService = lastfm.create(LastFmApiService.class);
        mStats = new StatsDatabase(app);
    }

    @Override
    public Observable<List<Song>> getAllSongs(String action) {
        // songsOf runs inside the callable, so an unknown or null action reaches subscribers as
        // onError instead of throwing from this method.
        return Observable.fromCallable(() -> songsOf(action));
    }

    @Override
    public Observable<List<Artist>> getAllArtists(String action) {
        // Artists are grouped from that action's song list only, so for the favourites action each
        // artist's counts cover just its favourite songs.
        return Observable.fromCallable(() -> artistsOf(songsOf(action)));
    }

    @Override
    public Observable<List<Album>> getAllAlbums(String action) {
        return Observable.fromCallable(() -> albumsOf(songsOf(action)));
    }

    @Override
    public Observable<List<Song>> getAlbumSongs(long albumId) {
        // Ordered by track number, with title deciding between equal track numbers.
        return Observable.fromCallable(() -> querySongs("album_id=?", new String[]{String.valueOf(albumId)}, "track, title"));
    }

    @Override
    public Observable<List<Song>> getArtistSongs(long artistId) {
        return Observable.fromCallable(() -> querySongs("artist_id=?", new String[]{String.valueOf(artistId)}, "title"));
    }

    @Override
    public Observable<List<FolderInfo>> getFoldersWithSong() {
        return Observable.fromCallable(() -> {
            // TreeMap keyed by the full path keeps the result sorted by path string, so /m/a comes
            // before /m/b.
            Map<String, FolderInfo> folders = new TreeMap<>();
            for (Song song : querySongs(null, null, "title")) {
                // Groups by the immediate parent only: /m/a/x.mp3 and /m/a/b/y.mp3 count toward
                // two folders, /m/a and /m/a/b.
                File parent = new File(song.path).getParentFile();
                FolderInfo folder = folders.get(parent.getPath());
                if (folder == null) {
                    folder = new FolderInfo();
                    folder.name = parent.getName();
                    folder.path = parent.getPath();
                    folders.put(folder.path, folder);
                }
                folder.songCount++;
            }
            return new ArrayList<>(folders.values());
        });
    }

    @Override
    public Observable<List<Song>> getSongsInFolder(String path) {
        return Observable.fromCallable(() -> {
            List<Song> songs = new ArrayList<>();
            // The LIKE pattern also matches files deeper down, e.g. /m/a/b/y.mp3 for /m/a, and
            // treats _ or % in the path as wildcards; the exact parent check below drops those
            // extra rows.
            for (Song song : querySongs("_data LIKE ?", new String[]{path + "/%"}, "title")) {
                if (path.equals(new File(song.path).getParent())) songs.add(song);
            }
            return songs;
        });
    }

    @Override
    public Observable<List<Playlist>> getPlaylists() {
        return Observable.fromCallable(() -> {
            List<Playlist> playlists = new ArrayList<>();
            Cursor cursor = resolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "name"}, null, null, "name");
            if (cursor == null) return playlists;
            while (cursor.moveToNext()) {
                Playlist playlist = new Playlist();
                playlist.id = cursor.getLong(0);
                playlist.name = cursor.getString(1);
                // songCount counts member rows, so it can exceed the songs getSongsInPlaylist
                // returns when some members have no song row.
                playlist.songCount = memberIds(playlist.id).size();
                playlists.add(playlist);
            }
            cursor.close();
            return playlists;
        });
    }

    @Override
    public Observable<List<Song>> getSongsInPlaylist(long playlistId) {
        // Member ids come in play order; songsByIds keeps that order and drops ids with no
        // matching song.
        return Observable.fromCallable(() -> songsByIds(memberIds(playlistId)));
    }

    @Override
    public Observable<List<Object>> getSearchResult(String query) {
        return Observable.fromCallable(() -> {
            // Lower-casing both sides with Locale.ROOT makes the match case-insensitive
            // independent of the device language; an empty query matches every song, album and
            // artist.
            String needle = query.toLowerCase(Locale.ROOT);
            List<Object> results = new ArrayList<>();
            // One full scan feeds all three passes; results are appended songs first, then albums,
            // then artists, each in order of first appearance in the title-sorted scan.
            List<Song> songs = querySongs(null, null, "title");
            for (Song song : songs) {
                if (song.title.toLowerCase(Locale.ROOT).contains(needle)) results.add(song);
            }
            for (Album album : albumsOf(songs)) {
                if (album.title.toLowerCase(Locale.ROOT).contains(needle)) results.add(album);
            }
            for (Artist artist : artistsOf(songs)) {
                if (artist.name.toLowerCase(Locale.ROOT).contains(needle)) results.add(artist);
            }
            return results;
        });
    }

    @Override
    public Observable<String> getLyric(Song song) {
        // The keyword is "artist - title", and the duration is passed as MediaStore stores it.
        return mKuGouApiService.searchLyric(song.artistName + " - " + song.title, song.duration)
                .flatMap(result -> {
                    // No candidates gives an empty string, which RxPresenter shows as the empty
                    // state rather than as an error.
                    if (result.candidates == null || result.candidates.isEmpty()) return Observable.just("");
                    // Only the first candidate's lyric is fetched; the others are not tried.
                    KuGouApiService.Candidate best = result.candidates.get(0);
                    // The download's content is base64 and decoded to UTF-8 text; a null content
                    // gives an empty string, and a network failure reaches subscribers as onError.
                    return mKuGouApiService.getLyric(best.id, best.accesskey).map(lyric ->
                            lyric.content == null ? "" : new String(Base64.decode(lyric.content, Base64.DEFAULT), StandardCharsets.UTF_8));
                });
    }

    @Override
    public Observable<ArtistInfo> getArtistInfo(String artist) {
        // A reply without an artist object becomes onError with the service's message, so
        // subscribers never receive a null ArtistInfo.
        return mLastFmApiService.getArtistInfo(artist).flatMap(result -> result.artist == null
                ? Observable.<ArtistInfo>error(new IllegalArgumentException(result.message))
                : Observable.just(result.artist));
    }

    @Override
    public void songPlayed(long songId) {
        SQLiteDatabase db = mStats.getWritableDatabase();
        // The song_id primary key makes this insert a no-op for a known song, so the UPDATE below
        // always finds one row: a first play turns a fresh row into play_count 1.
        db.execSQL("INSERT OR IGNORE INTO stats (song_id) VALUES (?)", new Object[]{songId});
        // last_played takes the wall clock in milliseconds; the recent-play list sorts by it.
        db.execSQL("UPDATE stats SET play_count = play_count + 1, last_played = ? WHERE song_id = ?",
                new Object[]{System.currentTimeMillis(), songId});
    }

    @Override
    public void toggleFavourite(long songId) {
        SQLiteDatabase db = mStats.getWritableDatabase();
        db.execSQL("INSERT OR IGNORE INTO stats (song_id) VALUES (?)", new Object[]{songId});
        // 1 - favourite flips 0 to 1 and 1 to 0; a new row starts at 0, so a song's first toggle
        // marks it as favourite.
        db.execSQL("UPDATE stats SET favourite = 1 - favourite WHERE song_id = ?", new Object[]{songId});
    }

    @Override
    public boolean isFavourite(long songId) {
        // A song never played or toggled has no row at all and reads as not favourite.
        return !statIds("favourite = 1 AND song_id = ?", "song_id", String.valueOf(songId)).isEmpty();
    }

    private List<Song> songsOf(String action) {
        // A switch on a null String throws NullPointerException; inside the callers' callables it
        // reaches subscribers as onError, like the default case.
        switch (action) {
            case Constants.NAVIGATE_ALL_SONG:
                return querySongs(null, null, "title");
            case Constants.NAVIGATE_PLAYLIST_RECENTADD:
                return querySongs(null, null, "date_added DESC");
            case Constants.NAVIGATE_PLAYLIST_RECENTPLAY:
                // last_played > 0 leaves out rows created only by toggleFavourite; newest play
                // first.
                return songsByIds(statIds("last_played > 0", "last_played DESC"));
            case Constants.NAVIGATE_PLAYLIST_FAVOURATE:
                // Favourites come back in song id order, not in the order they were marked.
                return songsByIds(statIds("favourite = 1", "song_id"));
            case Constants.NAVIGATE_PLAYLIST_RANKING:
                // counts is ordered most played first and songsByIds keeps that order; e.g. counts
                // {12: 5, 7: 3} gives song 12 with playCount 5, then song 7 with playCount 3.
                Map<Long, Integer> counts = playCounts();
                List<Song> songs = songsByIds(new ArrayList<>(counts.keySet()));
                for (Song song : songs) song.playCount = counts.get(song.id);
                return songs;
            case Constants.NAVIGATE_PLAYLIST_PLAYQUEUE:
                return MusicPlayer.getQueue();
            default:
                throw new IllegalArgumentException("wrong action type " + action);
        }
    }

    private List<Artist> artistsOf(List<Song> songs) {
        // LinkedHashMap keeps artists in the order their first song appears in the input list.
        Map<Long, Artist> artists = new LinkedHashMap<>();
        // Per artist, the set of distinct album ids, turned into albumCount after the loop; e.g.
        // songs in albums 10, 10, 11 give songCount 3 and albumCount 2.
        Map<Long, Set<Long>> albums = new LinkedHashMap<>();
        for (Song song : songs) {
            Artist artist = artists.get(song.artistId);
            if (artist == null) {
                artist = new Artist();
                artist.id = song.artistId;
                artist.name = song.artistName;
                artists.put(song.artistId, artist);
                albums.put(song.artistId, new HashSet<>());
            }
            artist.songCount++;
            albums.get(song.artistId).add(song.albumId);
        }
        for (Artist artist : artists.values()) artist.albumCount = albums.get(artist.id).size();
        return new ArrayList<>(artists.values());
    }

    private List<Album> albumsOf(List<Song> songs) {
        // Keyed by album id in order of first appearance; title and artist come from the first
        // song seen for each id.
        Map<Long, Album> albums = new LinkedHashMap<>();
        for (Song song : songs) {
            Album album = albums.get(song.albumId);
            if (album == null) {
                album = new Album();
                album.id = song.albumId;
                album.title = song.albumName;
                album.artistName = song.artistName;
                album.artistId = song.artistId;
                albums.put(song.albumId, album);
            }
            album.songCount++;
        }
        return new ArrayList<>(albums.values());
    }

    private List<Song> querySongs(String selection, String[] args, String sortOrder) {
        List<Song> songs = new ArrayList<>();
        // The filter is ANDed in front without parentheses, e.g. "is_music=1 AND title != '' AND
        // album_id=?", so a selection using OR must bring its own; a null sortOrder leaves the
        // provider's default order.
        Cursor cursor = resolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, SONG_COLUMNS,
                selection == null ? IS_MUSIC : IS_MUSIC + " AND " + selection, args, sortOrder);
        if (cursor == null) return songs;
        while (cursor.moveToNext()) {
            Song song = new Song();
            song.id = cursor.getLong(0);
            song.title = cursor.getString(1);
            song.artistName = cursor.getString(2);
            song.albumName = cursor.getString(3);
            song.albumId = cursor.getLong(4);
            song.artistId = cursor.getLong(5);
            song.duration = cursor.getInt(6);
            song.trackNumber = cursor.getInt(7);
            song.path = cursor.getString(8);
            songs.add(song);
        }
        cursor.close();
        return songs;
    }

    /** The songs of the ids, in the order of the ids. */
    private List<Song> songsByIds(List<Long> ids) {
        List<Song> ordered = new ArrayList<>();
        if (ids.isEmpty()) return ordered;
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(ids.get(i));
        // One placeholder per id, e.g. three ids give "?,?,?", so the ids are bound as arguments
        // rather than written into the SQL.
        String marks = TextUtils.join(",", Collections.nCopies(args.length, "?"));
        Map<Long, Song> byId = new LinkedHashMap<>();
        // The IN query has no sort, so rows come back in the provider's order; byId lets the loop
        // below reorder them.
        for (Song song : querySongs("_id IN (" + marks + ")", args, null)) byId.put(song.id, song);
        for (Long id : ids) {
            // Ids with no matching song row are skipped; an id listed twice adds its song twice.
            if (byId.containsKey(id)) ordered.add(byId.get(id));
        }
        return ordered;
    }

    private List<Long> memberIds(long playlistId) {
        List<Long> ids = new ArrayList<>();
        Cursor cursor = resolver().query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[]{"audio_id"}, null, null, "play_order");
        if (cursor == null) return ids;
        while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        cursor.close();
        return ids;
    }

    private List<Long> statIds(String where, String orderBy, String... args) {
        List<Long> ids = new ArrayList<>();
        // where and its ? args filter the stats rows, and orderBy fixes the order of the ids
        // returned, e.g. last_played DESC for recent plays.
        Cursor cursor = mStats.getReadableDatabase().query("stats", new String[]{"song_id"}, where, args, null, null, orderBy);
        while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        cursor.close();
        return ids;
    }

    /** The play count of each played song, most played first, in one query. */
    private Map<Long, Integer> playCounts() {
        // LinkedHashMap keeps the query's order: most plays first, and between equal counts the
        // more recent play first.
        Map<Long, Integer> counts = new LinkedHashMap<>();
        Cursor cursor = mStats.getReadableDatabase().query("stats", new String[]{"song_id", "play_count"}, "play_count > 0",
                null, null, null, "play_count DESC, last_played DESC");
        while (cursor.moveToNext()) counts.put(cursor.getLong(0), cursor.getInt(1));
        cursor.close();
        return counts;
    }

    private ContentResolver resolver() {
        return mContext.getContentResolver();
    }

    /** The app's own table: how often and when each song was played, and whether it is a favourite. */
    private static class StatsDatabase extends SQLiteOpenHelper {
        StatsDatabase(Context context) {
            super(context, "listenplayer.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every column but song_id defaults to 0, so inserting only song_id gives a row with
            // no plays, no last play and no favourite.
            db.execSQL("CREATE TABLE stats (song_id INTEGER PRIMARY KEY, play_count INTEGER NOT NULL DEFAULT 0, "
                    + "last_played INTEGER NOT NULL DEFAULT 0, favourite INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
