/*
 * Supplies GetFolderSongs to Dagger. get() runs provideInstance, which resolves a Repository from
 * repositoryProvider and passes it to proxyGetFolderSongsUsecase. That method calls the static
 * FolderSongsModule.getFolderSongsUsecase and null-checks the result. The module builds the use
 * case with new, so each call yields a fresh GetFolderSongs over the repository the provider
 * returns.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetFolderSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderSongsModule_GetFolderSongsUsecaseFactory implements Factory<GetFolderSongs> {
    private final FolderSongsModule module;
    private final Provider<Repository> repositoryProvider;

    public FolderSongsModule_GetFolderSongsUsecaseFactory(FolderSongsModule module,
                                                          Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetFolderSongs get() {
        return provideInstance(module, repositoryProvider);
    }

    public static GetFolderSongs provideInstance(FolderSongsModule module,
                                                 Provider<Repository> repositoryProvider) {
        // The repository is requested on each call; its sharing depends on how that provider is
        // scoped.
        return proxyGetFolderSongsUsecase(module, repositoryProvider.get());
    }

    public static FolderSongsModule_GetFolderSongsUsecaseFactory create(FolderSongsModule module,
                                                                        Provider<Repository> repositoryProvider) {
        return new FolderSongsModule_GetFolderSongsUsecaseFactory(module, repositoryProvider);
    }

    public static GetFolderSongs proxyGetFolderSongsUsecase(FolderSongsModule instance,Repository repository) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                FolderSongsModule.getFolderSongsUsecase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
