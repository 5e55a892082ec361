/*
 * Declares two static Dagger recipes for folders. A Repository is wrapped in a new GetFolders use
 * case, and that use case is wrapped in a new FolderPresenter exposed as
 * FoldersContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.FoldersContract;
import com.dorlebex.listenplayer.mvp.presenter.FolderPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetFolders;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class FolderModule {

    @Provides
    static GetFolders getFoldersUsecase(Repository repository) {
        return new GetFolders(repository);
    }

    @Provides
    static FoldersContract.Presenter getFoldersPresenter(GetFolders getFoldersUsecase) {
        return new FolderPresenter(getFoldersUsecase);
    }
}
