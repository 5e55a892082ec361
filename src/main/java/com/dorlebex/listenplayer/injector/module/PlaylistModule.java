/*
 * Wires the playlist screen: Dagger builds GetPlaylists from the component's Repository, then
 * hands it to PlaylistPresenter, exposed as PlaylistContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.PlaylistContract;
import com.dorlebex.listenplayer.mvp.presenter.PlaylistPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetPlaylists;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PlaylistModule {

    /**
     * No scope annotation, so each request gets a fresh instance; Repository must come from
     * another binding in the component.
     */
    @Provides
    static  GetPlaylists getPlaylistUsecase(Repository repository) {
        return new GetPlaylists(repository);
    }

    @Provides
    static PlaylistContract.Presenter getPlaylistPresenter(GetPlaylists getPlaylists) {
        return new PlaylistPresenter(getPlaylists);
    }
}
