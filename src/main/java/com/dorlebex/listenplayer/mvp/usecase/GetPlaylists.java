/*
 * Calls Repository.getPlaylists with no input; RepositoryImpl returns them sorted by name, each
 * with its member count from one extra query per playlist.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetPlaylists {
    private final Repository repository;

    public GetPlaylists(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Playlist>> execute() {
        return repository.getPlaylists();
    }
}
