/*
 * Supplies a GetArtistSongs use case to Dagger. Every get() goes through provideInstance, which
 * takes a Repository from repositoryProvider and passes it to proxyGetArtistSongsUsecase. That
 * method calls the static ArtistSongModule.getArtistSongsUsecase and null-checks what it returns.
 * Generated component code builds the factory with create.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetArtistSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistSongModule_GetArtistSongsUsecaseFactory implements Factory<GetArtistSongs> {
    private final ArtistSongModule module;
    private final Provider<Repository> repositoryProvider;

    public ArtistSongModule_GetArtistSongsUsecaseFactory(ArtistSongModule module,
                                                         Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetArtistSongs get() {
        return provideInstance(module, repositoryProvider);
    }

    public static GetArtistSongs provideInstance(ArtistSongModule module,
                                                 Provider<Repository> repositoryProvider) {
        // The repository is fetched anew on each call; neither it nor the resulting use case is
        // stored here.
        return proxyGetArtistSongsUsecase(module, repositoryProvider.get());
    }

    public static ArtistSongModule_GetArtistSongsUsecaseFactory create(ArtistSongModule module,
                                                                       Provider<Repository> repositoryProvider) {
        return new ArtistSongModule_GetArtistSongsUsecaseFactory(module, repositoryProvider);
    }

    public static GetArtistSongs proxyGetArtistSongsUsecase(ArtistSongModule instance, Repository repository) {
        // A null result becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                ArtistSongModule.getArtistSongsUsecase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
