/*
 * Supplies the artist-songs presenter to Dagger. get() goes through the static provideInstance,
 * which pulls a GetArtistSongs use case from getArtistSongsProvider and passes it to
 * proxyGetArtistSongPresenter. That method calls the static
 * ArtistSongModule.getArtistSongPresenter and null-checks its result. The static create lets
 * generated component code build the factory, and static callers can use provideInstance without
 * an instance.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.ArtistSongContract;
import com.dorlebex.listenplayer.mvp.usecase.GetArtistSongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistSongModule_GetArtistSongPresenterFactory implements Factory<ArtistSongContract.Presenter> {
    private final ArtistSongModule module;
    private final Provider<GetArtistSongs> getArtistSongsProvider;

    public ArtistSongModule_GetArtistSongPresenterFactory(ArtistSongModule module,
                                                          Provider<GetArtistSongs> getArtistSongsProvider) {
        this.module = module;
        this.getArtistSongsProvider = getArtistSongsProvider;
    }

    @Override
    public ArtistSongContract.Presenter get() {
        return provideInstance(module, getArtistSongsProvider);
    }

    public static ArtistSongContract.Presenter provideInstance(ArtistSongModule module,
                                                               Provider<GetArtistSongs> getArtistSongsProvider) {
        // The use case is requested from the provider on every call, and this class caches
        // nothing.
        return proxyGetArtistSongPresenter(module, getArtistSongsProvider.get());
    }

    public static ArtistSongModule_GetArtistSongPresenterFactory create(ArtistSongModule module,
                                                                        Provider<GetArtistSongs> getArtistSongsProvider) {
        return new ArtistSongModule_GetArtistSongPresenterFactory(module, getArtistSongsProvider);
    }

    public static ArtistSongContract.Presenter proxyGetArtistSongPresenter(ArtistSongModule instance, GetArtistSongs getArtistSongs) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message instead of putting null into the graph.
        return Preconditions.checkNotNull(
                ArtistSongModule.getArtistSongPresenter(getArtistSongs),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
