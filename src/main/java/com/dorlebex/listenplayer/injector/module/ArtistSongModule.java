/*
 * Supplies the artist-song objects: GetArtistSongs wraps the Repository, and ArtistSongPresenter
 * wraps GetArtistSongs, so requesting the presenter pulls the repository in through the use case.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.ArtistSongContract;
import com.dorlebex.listenplayer.mvp.presenter.ArtistSongPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetArtistSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ArtistSongModule {

    @Provides
    static GetArtistSongs getArtistSongsUsecase(Repository repository){
        return new GetArtistSongs(repository);
    }

    @Provides
    static ArtistSongContract.Presenter getArtistSongPresenter(GetArtistSongs getArtistSongs){
        return new ArtistSongPresenter(getArtistSongs);
    }
}
