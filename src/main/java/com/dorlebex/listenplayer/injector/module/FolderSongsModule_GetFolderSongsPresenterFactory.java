/*
 * Supplies FolderSongsContract.Presenter to Dagger. get() runs provideInstance, which takes a
 * GetFolderSongs from getFolderSongsProvider and passes it to proxyGetFolderSongsPresenter. That
 * method invokes the static FolderSongsModule.getFolderSongsPresenter and null-checks its result.
 * The module creates the presenter with new, so every get() hands out a distinct
 * FolderSongsPresenter. Generated component code constructs the factory with create.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.FolderSongsContract;
import com.dorlebex.listenplayer.mvp.usecase.GetFolderSongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderSongsModule_GetFolderSongsPresenterFactory implements Factory<FolderSongsContract.Presenter> {
    private final FolderSongsModule module;
    private final Provider<GetFolderSongs> getFolderSongsProvider;

    public FolderSongsModule_GetFolderSongsPresenterFactory(FolderSongsModule module,
                                                            Provider<GetFolderSongs> getFolderSongsProvider) {
        this.module = module;
        this.getFolderSongsProvider = getFolderSongsProvider;
    }

    @Override
    public FolderSongsContract.Presenter get() {
        // Shares the static path used by callers that hold no factory instance.
        return provideInstance(module, getFolderSongsProvider);
    }

    public static FolderSongsContract.Presenter provideInstance(FolderSongsModule module,
                                                                Provider<GetFolderSongs> getFolderSongsProvider){
        // The use case is pulled from its provider on every call, and nothing is cached here.
        return proxyGetFolderSongsPresenter(module, getFolderSongsProvider.get());
    }

    public static FolderSongsModule_GetFolderSongsPresenterFactory create(FolderSongsModule module,
                                                                          Provider<GetFolderSongs> getFolderSongsProvider) {
        return new FolderSongsModule_GetFolderSongsPresenterFactory(module, getFolderSongsProvider);
    }

    public static FolderSongsContract.Presenter proxyGetFolderSongsPresenter(FolderSongsModule instance,GetFolderSongs getFolderSongsUsecase) {
        // A null from the module method turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                FolderSongsModule.getFolderSongsPresenter(getFolderSongsUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
