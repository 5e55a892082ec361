/*
 * Pairs a view shown a list of Song with a presenter whose loadRanking takes no input.
 */
package com.dorlebex.listenplayer.mvp.contract;

import com.dorlebex.listenplayer.mvp.model.Song;

import java.util.List;

public interface PlayRankingContract {
    interface View extends BaseView<List<Song>> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadRanking();
    }
}
