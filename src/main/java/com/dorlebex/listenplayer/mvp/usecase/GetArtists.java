/*
 * Forwards an action string to Repository.getAllArtists; with RepositoryImpl an unknown or null
 * action reaches subscribers as onError rather than throwing here.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetArtists {
    private final Repository repository;

    public GetArtists(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Artist>> execute(String action) {
        return repository.getAllArtists(action);
    }
}
