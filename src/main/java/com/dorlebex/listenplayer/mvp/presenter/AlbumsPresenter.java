/*
 * Loads albums for an action string through GetAlbums; RepositoryImpl groups them from that
 * action's song list, and an unknown action ends in onError, which shows the view's empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.AlbumsContract;
import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbums;

import java.util.List;

public class AlbumsPresenter extends RxPresenter<AlbumsContract.View, List<Album>> implements AlbumsContract.Presenter {
    private final GetAlbums mGetAlbums;

    public AlbumsPresenter(GetAlbums getAlbums) {
        mGetAlbums = getAlbums;
    }

    @Override
    public void loadAlbums(String action) {
        load(mGetAlbums.execute(action));
    }
}
