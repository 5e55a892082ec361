/*
 * Forwards an action string to Repository.getAllSongs, whose value picks which song list is read
 * and in what order; the Observable is returned unsubscribed.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetSongs {
    private final Repository repository;

    public GetSongs(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Song>> execute(String action) {
        return repository.getAllSongs(action);
    }
}
