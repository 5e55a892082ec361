/*
 * Pairs a view shown a list of Playlist with a presenter whose load takes no input.
 */
package com.dorlebex.listenplayer.mvp.contract;

import com.dorlebex.listenplayer.mvp.model.Playlist;

import java.util.List;

public interface PlaylistContract {
    interface View extends BaseView<List<Playlist>> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadPlaylists();
    }
}
