/*
 * Forwards a Song to Repository.getLyric; RepositoryImpl searches by its artist name, title and
 * duration, and gives an empty string when nothing is found.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import rx.Observable;

public class GetLyric {
    private final Repository repository;

    public GetLyric(Repository repository) {
        this.repository = repository;
    }

    public Observable<String> execute(Song song) {
        return repository.getLyric(song);
    }
}
