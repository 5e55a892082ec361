/*
 * Forwards an artist name to Repository.getArtistInfo; with RepositoryImpl an unknown artist
 * arrives as onError carrying the service's message, not as null.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.mvp.model.ArtistInfo;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import rx.Observable;

public class GetArtistInfo {
    private final Repository repository;

    public GetArtistInfo(Repository repository) {
        this.repository = repository;
    }

    public Observable<ArtistInfo> execute(String artist) {
        return repository.getArtistInfo(artist);
    }
}
