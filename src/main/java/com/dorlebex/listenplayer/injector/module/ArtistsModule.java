/*
 * Declares two static Dagger recipes for artists. A Repository is wrapped in a new GetArtists use
 * case, and that use case is wrapped in a new ArtistPresenter exposed as ArtistContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.ArtistContract;
import com.dorlebex.listenplayer.mvp.presenter.ArtistPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetArtists;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ArtistsModule {

    @Provides
    static ArtistContract.Presenter getArtistPresenter(GetArtists getArtistsUsecase) {
        return new ArtistPresenter(getArtistsUsecase);
    }

    @Provides
    static GetArtists getArtistsUsecase(Repository repository) {
        return new GetArtists(repository);
    }
}
