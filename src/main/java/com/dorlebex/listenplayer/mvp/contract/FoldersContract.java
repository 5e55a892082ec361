/*
 * Pairs a view shown a list of FolderInfo with a presenter whose load takes no input.
 */
package com.dorlebex.listenplayer.mvp.contract;

import com.dorlebex.listenplayer.mvp.model.FolderInfo;

import java.util.List;

public interface FoldersContract {
    interface View extends BaseView<List<FolderInfo>> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadFolders();
    }
}
