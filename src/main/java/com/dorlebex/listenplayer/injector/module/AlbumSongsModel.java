/*
 * Supplies the album-detail objects: a GetAlbumSongs use case built on the Repository, and an
 * AlbumDetailPresenter built on that use case, so requesting the presenter pulls the repository in
 * through the use case.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.AlbumDetailContract;
import com.dorlebex.listenplayer.mvp.presenter.AlbumDetailPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbumSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AlbumSongsModel {

    @Provides
    static GetAlbumSongs getAlbumSongUsecase(Repository repository){
        return new GetAlbumSongs(repository);
    }

    @Provides
    static AlbumDetailContract.Presenter getAlbumDetailPresenter(GetAlbumSongs getAlbumSongs){
        return new AlbumDetailPresenter(getAlbumSongs);
    }
}
