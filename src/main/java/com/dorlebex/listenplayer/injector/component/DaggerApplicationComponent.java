/*
 * Wires the app-wide graph by hand. The builder requires both modules, initialize chains the
 * module factories into providers, and repository() draws from them. The ListenerApp and
 * Repository providers are wrapped in DoubleCheck, so each object is created on the first get and
 * then reused. The two Retrofit providers are not wrapped, so each call to them builds a new
 * Retrofit.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.injector.module.ApplicationModule;
import com.dorlebex.listenplayer.injector.module.ApplicationModule_ProvideListenerAppFactory;
import com.dorlebex.listenplayer.injector.module.NetworkModule;
import com.dorlebex.listenplayer.injector.module.NetworkModule_ProvideKuGouRetrofitFactory;
import com.dorlebex.listenplayer.injector.module.NetworkModule_ProvideLastFMRetrofitFactory;
import com.dorlebex.listenplayer.injector.module.NetworkModule_ProvideRepositoryFactory;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps one Repository per app; it is built on first use from the kugou and lastfm Retrofits.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ListenerApp> provideListenerAppProvider;

  private Provider<Retrofit> provideKuGouRetrofitProvider;

  private Provider<Retrofit> provideLastFMRetrofitProvider;

  private Provider<Repository> provideRepositoryProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideListenerAppProvider =
        DoubleCheck.provider(ApplicationModule_ProvideListenerAppFactory.create(builder.applicationModule));
    this.provideKuGouRetrofitProvider = NetworkModule_ProvideKuGouRetrofitFactory.create(builder.networkModule);
    this.provideLastFMRetrofitProvider = NetworkModule_ProvideLastFMRetrofitFactory.create(builder.networkModule);
    // The Repository factory gets the Retrofit providers, not Retrofit instances. Because the
    // result is cached, later repository() calls return the same Repository without going back to
    // the factory.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRepositoryFactory.create(
                builder.networkModule, provideKuGouRetrofitProvider, provideLastFMRetrofitProvider));
  }

  @Override
  public Repository repository() {
    // Every call returns the same cached Repository, so all screen components that depend on this
    // one share it.
    return provideRepositoryProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Neither module has a default, unlike the screen components' modules, so a missing one
      // fails here.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null throws at once rather than at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
