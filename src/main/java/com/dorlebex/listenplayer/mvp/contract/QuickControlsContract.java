/*
 * Pairs a view shown a single String with a presenter that loads it from a Song.
 */
package com.dorlebex.listenplayer.mvp.contract;

import com.dorlebex.listenplayer.mvp.model.Song;

public interface QuickControlsContract {
    interface View extends BaseView<String> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadLyric(Song song);
    }
}
