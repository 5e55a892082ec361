/*
 * Wires the playlist detail screen: Dagger builds GetPlaylistSongs from the component's Repository
 * and passes it to PlaylistDetailPresenter, bound as PlaylistDetailContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.PlaylistDetailContract;
import com.dorlebex.listenplayer.mvp.presenter.PlaylistDetailPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetPlaylistSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PlaylistSongModule {

    @Provides
    static GetPlaylistSongs getPlaylistSongsUsecase(Repository repository) {
        return new GetPlaylistSongs(repository);
    }

    /**
     * Dagger resolves the parameter through getPlaylistSongsUsecase above, so that provider runs
     * before this one.
     */
    @Provides
    static PlaylistDetailContract.Presenter getPlaylistDetailPresenter(GetPlaylistSongs getPlaylistSongs) {
        return new PlaylistDetailPresenter(getPlaylistSongs);
    }
}
