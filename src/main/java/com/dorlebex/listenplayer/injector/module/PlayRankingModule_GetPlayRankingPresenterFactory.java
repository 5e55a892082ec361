/*
 * Supplies PlayRankingContract.Presenter to Dagger. get() runs provideInstance, which takes a
 * GetSongs from getSongsProvider and passes it to proxyGetPlayRankingPresenter. That method calls
 * the static PlayRankingModule.getPlayRankingPresenter and null-checks its result. The module
 * creates the presenter with new, so each get() returns a separate PlayRankingPresenter. Generated
 * component code builds the factory with create.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.PlayRankingContract;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayRankingModule_GetPlayRankingPresenterFactory implements Factory<PlayRankingContract.Presenter> {
    private final PlayRankingModule module;
    private final Provider<GetSongs> getSongsProvider;

    public PlayRankingModule_GetPlayRankingPresenterFactory(PlayRankingModule module,
                                                            Provider<GetSongs> getSongsProvider) {
        this.module = module;
        this.getSongsProvider = getSongsProvider;
    }

    @Override
    public PlayRankingContract.Presenter get() {
        // Goes through the static path, so static callers and instance calls run identical steps.
        return provideInstance(module, getSongsProvider);
    }

    public static PlayRankingContract.Presenter provideInstance(PlayRankingModule module,
                                                                Provider<GetSongs> getSongsProvider) {
        // GetSongs is requested from its provider on every call, and this class caches nothing.
        return proxyGetPlayRankingPresenter(module, getSongsProvider.get());
    }

    public static PlayRankingModule_GetPlayRankingPresenterFactory create(PlayRankingModule module,
                                                                          Provider<GetSongs> getSongsProvider) {
        return new PlayRankingModule_GetPlayRankingPresenterFactory(module, getSongsProvider);
    }

    public static PlayRankingContract.Presenter proxyGetPlayRankingPresenter(PlayRankingModule instance, GetSongs getSongsUsecase) {
        // If the module method returned null, checkNotNull would throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                PlayRankingModule.getPlayRankingPresenter(getSongsUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
