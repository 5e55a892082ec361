/*
 * Forwards a playlist id to Repository.getSongsInPlaylist; RepositoryImpl returns the member songs
 * in play order, skipping members with no song row.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetPlaylistSongs {
    private final Repository repository;

    public GetPlaylistSongs(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Song>> execute(long playlistId) {
        return repository.getSongsInPlaylist(playlistId);
    }
}
