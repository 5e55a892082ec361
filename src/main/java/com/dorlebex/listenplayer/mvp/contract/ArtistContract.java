/*
 * Pairs a view showing artists with a presenter that loads them for an action string.
 */
package com.dorlebex.listenplayer.mvp.contract;

import com.dorlebex.listenplayer.mvp.model.Artist;

import java.util.List;

public interface ArtistContract {
    interface View extends BaseView<List<Artist>> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadArtists(String action);
    }
}
