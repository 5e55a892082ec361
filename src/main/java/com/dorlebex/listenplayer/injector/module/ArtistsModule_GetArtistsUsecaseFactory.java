/*
 * Supplies GetArtists to Dagger. get() runs provideInstance, which takes a Repository from
 * repositoryProvider and hands it to proxyGetArtistsUsecase. That method calls the static
 * ArtistsModule.getArtistsUsecase and null-checks the result. Since the module builds the use case
 * with new, each call yields a new GetArtists around whatever Repository the provider returns.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetArtists;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistsModule_GetArtistsUsecaseFactory implements Factory<GetArtists> {
    private final ArtistsModule module;
    private final Provider<Repository> repositoryProvider;

    public ArtistsModule_GetArtistsUsecaseFactory(ArtistsModule module,
                                                  Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetArtists get() {
        return provideInstance(module, repositoryProvider);
    }

    public static GetArtists provideInstance(ArtistsModule module, Provider<Repository> repositoryProvider) {
        // The repository provider is consulted on every call, so its scoping decides whether
        // repositories are shared.
        return proxyGetArtistsUsecase(module, repositoryProvider.get());
    }

    public static ArtistsModule_GetArtistsUsecaseFactory create(ArtistsModule module,
                                                                Provider<Repository> repositoryProvider) {
        return new ArtistsModule_GetArtistsUsecaseFactory(module, repositoryProvider);
    }

    public static GetArtists proxyGetArtistsUsecase(ArtistsModule instance, Repository repository) {
        // A null from the module method is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                ArtistsModule.getArtistsUsecase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
