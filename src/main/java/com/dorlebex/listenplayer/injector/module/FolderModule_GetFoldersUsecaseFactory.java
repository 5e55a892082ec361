/*
 * Supplies GetFolders to Dagger. get() runs provideInstance, which resolves a Repository from
 * repositoryProvider and passes it to proxyGetFoldersUsecase. That method calls the static
 * FolderModule.getFoldersUsecase and null-checks the result. Because the module uses new, each
 * call yields a fresh GetFolders over the repository the provider returns.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetFolders;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderModule_GetFoldersUsecaseFactory implements Factory<GetFolders> {
    private final FolderModule module;
    private final Provider<Repository> repositoryProvider;

    public FolderModule_GetFoldersUsecaseFactory(FolderModule module,
                                                 Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetFolders get() {
        return provideInstance(module, repositoryProvider);
    }

    public static GetFolders provideInstance(FolderModule module, Provider<Repository> repositoryProvider) {
        // The repository is requested every call; whether it is shared depends on the provider's
        // scoping.
        return proxyGetFoldersUsecase(module, repositoryProvider.get());
    }

    public static FolderModule_GetFoldersUsecaseFactory create(FolderModule module,
                                                               Provider<Repository> repositoryProvider) {
        return new FolderModule_GetFoldersUsecaseFactory(module, repositoryProvider);
    }

    public static GetFolders proxyGetFoldersUsecase(FolderModule instance,Repository repository) {
        // If the module returned null, checkNotNull would throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                FolderModule.getFoldersUsecase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
