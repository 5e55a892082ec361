/*
 * Wires the quick controls: Dagger builds GetLyric from the component's Repository and passes it
 * into QuickControlsPresenter, bound as QuickControlsContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.QuickControlsContract;
import com.dorlebex.listenplayer.mvp.presenter.QuickControlsPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetLyric;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class QuickControlsModule {

    /**
     * Dagger follows dependencies, not source order, so getLyricUsecase below still runs first.
     */
    @Provides
    static QuickControlsContract.Presenter getQuickControlsPresenter(GetLyric getLyric) {
        return new QuickControlsPresenter(getLyric);
    }

    @Provides
    static GetLyric getLyricUsecase(Repository repository) {
        return new GetLyric(repository);
    }
}
