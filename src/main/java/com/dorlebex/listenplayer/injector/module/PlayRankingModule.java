/*
 * Declares two static Dagger recipes for play ranking. A Repository is wrapped in a new GetSongs
 * use case, and that use case is wrapped in a new PlayRankingPresenter exposed as
 * PlayRankingContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.PlayRankingContract;
import com.dorlebex.listenplayer.mvp.presenter.PlayRankingPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PlayRankingModule {

    @Provides
    static GetSongs getSongsUsecase(Repository repository) {
        return new GetSongs(repository);
    }

    @Provides
    static PlayRankingContract.Presenter getPlayRankingPresenter(GetSongs getSongsUsecase) {
        return new PlayRankingPresenter(getSongsUsecase);
    }

}
