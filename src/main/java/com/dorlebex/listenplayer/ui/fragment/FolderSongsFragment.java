/*
 * Shows the songs of one folder, chosen by the path and display name that newInstance stores in
 * the fragment's arguments. onCreate injects the presenter. load attaches this fragment as the
 * view first, then asks the presenter for the songs under the stored path. getTitle reads the
 * stored name back, and a tapped row passes its position to playFrom.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;

import com.dorlebex.listenplayer.injector.component.DaggerFolderSongsComponent;
import com.dorlebex.listenplayer.injector.module.FolderSongsModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.FolderSongsContract;
import com.dorlebex.listenplayer.mvp.model.Song;

import javax.inject.Inject;

/**
 * The songs of one folder; a tap plays them from that song.
 */
public class FolderSongsFragment extends BaseListFragment<Song> implements FolderSongsContract.View {
    /**
     * Set by the inject call in onCreate and null before it.
     */
    @Inject
    FolderSongsContract.Presenter mPresenter;

    /**
     * The keys "path" and "name" must match the keys that load and getTitle read back. A null path
     * or name is stored as null.
     */
    public static FolderSongsFragment newInstance(String path, String name) {
        FolderSongsFragment fragment = new FolderSongsFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so mPresenter is set for getPresenter and load from
        // here on.
        DaggerFolderSongsComponent.builder().applicationComponent(applicationComponent())
                .folderSongsModule(new FolderSongsModule()).build().inject(this);
    }

    @Override
    protected CharSequence getTitle() {
        return getArguments().getString("name");
    }

    @Override
    protected boolean isDrawerScreen() {
        return false;
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        mPresenter.attachView(this);
        // getString returns null here if newInstance was bypassed and no "path" was stored.
        mPresenter.loadFolderSongs(getArguments().getString("path"));
    }

    @Override
    protected void onItemClick(int position, Object item) {
        // The item itself is ignored: only the row position reaches playFrom.
        playFrom(position);
    }
}
