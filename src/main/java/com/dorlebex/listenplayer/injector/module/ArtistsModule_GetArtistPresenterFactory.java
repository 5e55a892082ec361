/*
 * Supplies ArtistContract.Presenter to Dagger. get() runs provideInstance, which takes a
 * GetArtists from getArtistsProvider and passes it to proxyGetArtistPresenter. That method calls
 * the static ArtistsModule.getArtistPresenter and null-checks the result. Because that module
 * method uses new, every get() returns a fresh ArtistPresenter. Generated component code builds
 * the factory with create.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.ArtistContract;
import com.dorlebex.listenplayer.mvp.usecase.GetArtists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistsModule_GetArtistPresenterFactory implements Factory<ArtistContract.Presenter> {
    private final ArtistsModule module;
    private final Provider<GetArtists> getArtistsProvider;

    public ArtistsModule_GetArtistPresenterFactory(ArtistsModule module,
                                                   Provider<GetArtists> getArtistsProvider) {
        this.module = module;
        this.getArtistsProvider = getArtistsProvider;
    }

    @Override
    public ArtistContract.Presenter get() {
        // Routing through the static method keeps instance calls and static callers on one path.
        return provideInstance(module, getArtistsProvider);
    }

    public static ArtistContract.Presenter provideInstance(ArtistsModule module,
                                                           Provider<GetArtists> getArtistsProvider) {
        return proxyGetArtistPresenter(module, getArtistsProvider.get());
    }

    public static ArtistsModule_GetArtistPresenterFactory create(ArtistsModule module,
                                                                 Provider<GetArtists> getArtistsProvider) {
        return new ArtistsModule_GetArtistPresenterFactory(module, getArtistsProvider);
    }

    public static ArtistContract.Presenter proxyGetArtistPresenter(ArtistsModule instance, GetArtists getArtistsUsecase) {
        // checkNotNull throws NullPointerException with this message if the module ever returned
        // null.
        return Preconditions.checkNotNull(
                ArtistsModule.getArtistPresenter(getArtistsUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
