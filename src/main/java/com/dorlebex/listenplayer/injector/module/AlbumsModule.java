/*
 * Supplies the album-list objects: GetAlbums wraps the Repository, and AlbumsPresenter wraps
 * GetAlbums, so both are static and need no module state.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.AlbumsContract;
import com.dorlebex.listenplayer.mvp.presenter.AlbumsPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbums;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AlbumsModule {

    @Provides
    static AlbumsContract.Presenter getAlbumsPresenter(GetAlbums getAlbums){
        return new AlbumsPresenter(getAlbums);
    }

    @Provides
    static GetAlbums getAlbumsUsecase(Repository repository){
        return new GetAlbums(repository);
    }
}
