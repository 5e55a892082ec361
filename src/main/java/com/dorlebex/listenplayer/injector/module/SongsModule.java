/*
 * Wires the song list: Dagger builds GetSongs from the component's Repository and passes it into
 * SongsPresenter, bound as SongsContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.SongsContract;
import com.dorlebex.listenplayer.mvp.presenter.SongsPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class SongsModule {

    @Provides
    static SongsContract.Presenter getSongsPresenter(GetSongs getSongs) {
        return new SongsPresenter(getSongs);
    }

    /**
     * Same binding as the one in PlayqueueSongModule, so these two modules cannot be installed in
     * one component.
     */
    @Provides
    static GetSongs getSongsUsecase(Repository repository) {
        return new GetSongs(repository);
    }

}
