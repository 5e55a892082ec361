/*
 * Supplies the Repository to Dagger by constructing a RepositoryImpl from the module's ListenerApp
 * and two Retrofit instances taken from kugouProvider and lastfmProvider. get() runs
 * provideInstance, which resolves both providers and passes their values to
 * proxyProvideRepository. Every call builds a new RepositoryImpl.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.respository.RepositoryImpl;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<Repository> {
    private final NetworkModule module;
    private final Provider<Retrofit> kugouProvider;
    private final Provider<Retrofit> lastfmProvider;

    public NetworkModule_ProvideRepositoryFactory(NetworkModule module,
                                                  Provider<Retrofit> kugouProvider,
                                                  Provider<Retrofit> lastfmProvider) {
        this.module = module;
        this.kugouProvider = kugouProvider;
        this.lastfmProvider = lastfmProvider;
    }

    @Override
    public Repository get() {
        return provideInstance(module, kugouProvider, lastfmProvider);
    }

    public static Repository provideInstance(NetworkModule module, Provider<Retrofit> kugouProvider

            , Provider<Retrofit> lastfmProvider) {
        // kugou is resolved before lastfm. Both have the type Retrofit, so the compiler would not
        // notice the two providers passed in swapped order to create or the constructor. The
        // repository would then get each client in the other's place.
        return proxyProvideRepository(module, kugouProvider.get(), lastfmProvider.get());
    }

    public static NetworkModule_ProvideRepositoryFactory create(NetworkModule module,
                                                                Provider<Retrofit> kugouProvider,
                                                                Provider<Retrofit> lastfmProvider) {

        return new NetworkModule_ProvideRepositoryFactory(module, kugouProvider, lastfmProvider);
    }

    public static Repository proxyProvideRepository(NetworkModule instance, Retrofit kugou, Retrofit lastfm) {
        // The constructor receives the app, then kugou, then lastfm, in that order.
        return Preconditions.checkNotNull(
                new RepositoryImpl(instance.mListenerApp, kugou, lastfm),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
