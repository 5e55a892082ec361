/*
 * Forwards an album id to Repository.getAlbumSongs and returns its Observable unsubscribed; with
 * RepositoryImpl nothing is read until a presenter subscribes.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetAlbumSongs {
    private final Repository repository;

    public GetAlbumSongs(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Song>> execute(long albumId) {
        return repository.getAlbumSongs(albumId);
    }
}
