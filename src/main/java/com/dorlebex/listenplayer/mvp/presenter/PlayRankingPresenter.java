/*
 * Loads the play ranking through GetSongs with the ranking action; RepositoryImpl returns the
 * played songs most played first, each with playCount filled, and none played gives the empty
 * state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.Constants;
import com.dorlebex.listenplayer.mvp.contract.PlayRankingContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;

import java.util.List;

public class PlayRankingPresenter extends RxPresenter<PlayRankingContract.View, List<Song>> implements PlayRankingContract.Presenter {
    private final GetSongs mGetSongs;

    public PlayRankingPresenter(GetSongs getSongs) {
        mGetSongs = getSongs;
    }

    @Override
    public void loadRanking() {
        load(mGetSongs.execute(Constants.NAVIGATE_PLAYLIST_RANKING));
    }
}
