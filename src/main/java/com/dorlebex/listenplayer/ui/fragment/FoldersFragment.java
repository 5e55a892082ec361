/*
 * Lists the folders that hold songs and opens one on a tap. onCreate injects the presenter, and
 * load attaches this fragment as the view before it requests the folders. A tapped item is read as
 * a FolderInfo, and its path and name become the arguments of a new FolderSongsFragment that is
 * passed to navigateTo.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerFoldersComponent;
import com.dorlebex.listenplayer.injector.module.FolderModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.FoldersContract;
import com.dorlebex.listenplayer.mvp.model.FolderInfo;

import javax.inject.Inject;

/**
 * The folders that hold songs; a tap opens the folder's songs.
 */
public class FoldersFragment extends BaseListFragment<FolderInfo> implements FoldersContract.View {
    @Inject
    FoldersContract.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so the presenter exists before load uses it.
        DaggerFoldersComponent.builder().applicationComponent(applicationComponent())
                .folderModule(new FolderModule()).build().inject(this);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.folders);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        mPresenter.attachView(this);
        mPresenter.loadFolders();
    }

    @Override
    protected void onItemClick(int position, Object item) {
        // The cast relies on the list holding only FolderInfo items. The path later drives the
        // song query, and the name becomes the next screen's title.
        FolderInfo folder = (FolderInfo) item;
        navigateTo(FolderSongsFragment.newInstance(folder.path, folder.name));
    }
}
