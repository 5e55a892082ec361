/*
 * Declares the data source the presenters read from. Each query hands back an rx Observable that
 * emits one result (a list, a lyric string or an artist's info), and callers subscribe to get it.
 * Play history and favourites go through three plain calls that return at once, and isFavourite
 * answers directly as a boolean rather than through an Observable.
 */
package com.dorlebex.listenplayer.respository.interfaces;

import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.mvp.model.ArtistInfo;
import com.dorlebex.listenplayer.mvp.model.FolderInfo;
import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.mvp.model.Song;

import java.util.List;

import rx.Observable;

public interface Repository {
    Observable<List<Song>> getAllSongs(String action);

    Observable<List<Artist>> getAllArtists(String action);

    Observable<List<Album>> getAllAlbums(String action);

    Observable<List<Song>> getAlbumSongs(long albumId);

    Observable<List<Song>> getArtistSongs(long artistId);

    Observable<List<FolderInfo>> getFoldersWithSong();

    Observable<List<Song>> getSongsInFolder(String path);

    Observable<List<Playlist>> getPlaylists();

    Observable<List<Song>> getSongsInPlaylist(long playlistId);

    /** Songs, then albums, then artists whose names contain the query. */
    Observable<List<Object>> getSearchResult(String query);

    /** The LRC text of the song, empty when the lyrics service has none. */
    Observable<String> getLyric(Song song);

    Observable<ArtistInfo> getArtistInfo(String artist);

    void songPlayed(long songId);

    void toggleFavourite(long songId);

    boolean isFavourite(long songId);
}
