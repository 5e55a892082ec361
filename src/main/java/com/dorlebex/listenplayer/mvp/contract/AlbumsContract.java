/*
 * Pairs a view showing albums with a presenter that loads them for an action string.
 */
package com.dorlebex.listenplayer.mvp.contract;

import com.dorlebex.listenplayer.mvp.model.Album;

import java.util.List;

public interface AlbumsContract {
    interface View extends BaseView<List<Album>> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadAlbums(String action);
    }
}
