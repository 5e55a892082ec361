/*
 * Declares two static Dagger recipes for folder songs. A Repository is wrapped in a new
 * GetFolderSongs use case, and that use case is wrapped in a new FolderSongsPresenter exposed as
 * FolderSongsContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.FolderSongsContract;
import com.dorlebex.listenplayer.mvp.presenter.FolderSongsPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetFolderSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class FolderSongsModule {

    @Provides
    static GetFolderSongs getFolderSongsUsecase(Repository repository) {
        return new GetFolderSongs(repository);
    }

    @Provides
    static FolderSongsContract.Presenter getFolderSongsPresenter(GetFolderSongs getFolderSongsUsecase) {
        return new FolderSongsPresenter(getFolderSongsUsecase);
    }
}
