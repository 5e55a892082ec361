/*
 * Supplies the artist-detail objects: GetArtistInfo is built from the Repository, while
 * ArtistDetailPresenter takes no arguments and so gets no use case from this module.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.ArtistDetailContract;
import com.dorlebex.listenplayer.mvp.presenter.ArtistDetailPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetArtistInfo;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ArtistInfoModule {

    @Provides
    static GetArtistInfo getArtistInfoUsecase(Repository repository){
        return new GetArtistInfo(repository);
    }

    @Provides
    static ArtistDetailContract.Presenter getArtistDetailPresenter(){
        return new ArtistDetailPresenter();
    }
}
