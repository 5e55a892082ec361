/*
 * Loads the songs lying directly in one folder path through GetFolderSongs; RepositoryImpl leaves
 * out songs in its subfolders, so a folder with only subfolders shows the empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.FolderSongsContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetFolderSongs;

import java.util.List;

public class FolderSongsPresenter extends RxPresenter<FolderSongsContract.View, List<Song>> implements FolderSongsContract.Presenter {
    private final GetFolderSongs mGetFolderSongs;

    public FolderSongsPresenter(GetFolderSongs getFolderSongs) {
        mGetFolderSongs = getFolderSongs;
    }

    @Override
    public void loadFolderSongs(String path) {
        load(mGetFolderSongs.execute(path));
    }
}
