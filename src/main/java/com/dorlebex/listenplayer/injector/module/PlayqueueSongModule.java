/*
 * Wires the play queue song list: a GetSongs use case built from the Repository feeds
 * PlayqueueSongPresenter, bound as PlayqueueSongContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.PlayqueueSongContract;
import com.dorlebex.listenplayer.mvp.presenter.PlayqueueSongPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PlayqueueSongModule {

    /**
     * SongsModule binds GetSongs too, so Dagger rejects a component that installs both modules.
     */
    @Provides
    static GetSongs getSongsUsecase(Repository repository) {
        return new GetSongs(repository);
    }

    @Provides
    static PlayqueueSongContract.Presenter getPlayqueueSongPresenter(GetSongs getSongs) {
        return new PlayqueueSongPresenter(getSongs);
    }
}
