/*
 * Supplies FoldersContract.Presenter to Dagger. get() runs provideInstance, which takes a
 * GetFolders from getFoldersProvider and passes it to proxyGetFoldersPresenter. That method calls
 * the static FolderModule.getFoldersPresenter and null-checks the result. The module builds the
 * presenter with new, so every get() returns a separate FolderPresenter. Generated component code
 * constructs the factory through create.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.FoldersContract;
import com.dorlebex.listenplayer.mvp.usecase.GetFolders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderModule_GetFoldersPresenterFactory implements Factory<FoldersContract.Presenter> {
    private final FolderModule module;
    private final Provider<GetFolders> getFoldersProvider;

    public FolderModule_GetFoldersPresenterFactory(FolderModule module,
                                                   Provider<GetFolders>getFoldersProvider) {
        this.module = module;
        this.getFoldersProvider = getFoldersProvider;
    }

    @Override
    public FoldersContract.Presenter get() {
        // Delegates to the static path so that instance and static callers share the same steps.
        return provideInstance(module, getFoldersProvider);
    }

    public static FoldersContract.Presenter provideInstance(FolderModule module,
                                                            Provider<GetFolders> getFoldersProvider) {
        return proxyGetFoldersPresenter(module, getFoldersProvider.get());
    }

    public static FolderModule_GetFoldersPresenterFactory create(FolderModule module,
                                                                 Provider<GetFolders> getFoldersProvider) {
        return new FolderModule_GetFoldersPresenterFactory(module, getFoldersProvider);
    }

    public static FoldersContract.Presenter proxyGetFoldersPresenter(FolderModule instance, GetFolders getFoldersUsecase) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                FolderModule.getFoldersPresenter(getFoldersUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
