/*
 * Loads the folders that hold songs through GetFolders and hands them to RxPresenter.load;
 * RepositoryImpl sorts them by full path.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.FoldersContract;
import com.dorlebex.listenplayer.mvp.model.FolderInfo;
import com.dorlebex.listenplayer.mvp.usecase.GetFolders;

import java.util.List;

public class FolderPresenter extends RxPresenter<FoldersContract.View, List<FolderInfo>> implements FoldersContract.Presenter {
    private final GetFolders mGetFolders;

    public FolderPresenter(GetFolders getFolders) {
        mGetFolders = getFolders;
    }

    @Override
    public void loadFolders() {
        load(mGetFolders.execute());
    }
}
