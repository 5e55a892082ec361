/*
 * Forwards an action string to Repository.getAllAlbums; the returned Observable is not subscribed
 * here, so threading is left to whoever subscribes.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetAlbums {
    private final Repository repository;

    public GetAlbums(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Album>> execute(String action) {
        return repository.getAllAlbums(action);
    }
}
