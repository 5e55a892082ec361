/*
 * Wires ArtistFragment to its presenter through a GetArtists use case. inject leads to
 * getPresenter, which asks getGetArtists for a use case built on ApplicationComponent's repository
 * and hands it to ArtistsModule's presenter factory. The presenter then goes into the fragment
 * through ArtistFragment_MembersInjector. Neither the use case nor the presenter is kept, so
 * injecting the same fragment twice replaces its presenter with a new one.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ArtistsModule;
import com.dorlebex.listenplayer.injector.module.ArtistsModule_GetArtistPresenterFactory;
import com.dorlebex.listenplayer.injector.module.ArtistsModule_GetArtistsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.ArtistContract;
import com.dorlebex.listenplayer.mvp.usecase.GetArtists;
import com.dorlebex.listenplayer.ui.fragment.ArtistFragment;
import com.dorlebex.listenplayer.ui.fragment.ArtistFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that gives ArtistFragment its presenter. The data comes through the repository
 * exposed by ApplicationComponent.
 */
public final class DaggerArtistsComponent implements ArtistsComponent {
  private ArtistsModule artistsModule;

  private ApplicationComponent applicationComponent;

  private DaggerArtistsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null from repository() ends the chain with NullPointerException and this message, and the
   * module factory is never reached.
   */
  private GetArtists getGetArtists() {
    return ArtistsModule_GetArtistsUsecaseFactory.proxyGetArtistsUsecase(
        artistsModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The use case is made first, as the factory's argument, so a repository failure means no
   * presenter is created.
   */
  private ArtistContract.Presenter getPresenter() {
    return ArtistsModule_GetArtistPresenterFactory.proxyGetArtistPresenter(
        artistsModule, getGetArtists());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.artistsModule = builder.artistsModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(ArtistFragment artistFragment) {
    injectArtistFragment(artistFragment);
  }

  private ArtistFragment injectArtistFragment(ArtistFragment instance) {
    ArtistFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ArtistsModule artistsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A default ArtistsModule is created when none was set. ApplicationComponent is mandatory and
     * is checked afterwards.
     */
    public ArtistsComponent build() {
      if (artistsModule == null) {
        // The default is set in the Builder itself before the parent check, so it stays set even
        // if build then throws.
        this.artistsModule = new ArtistsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistsComponent(this);
    }

    public Builder artistsModule(ArtistsModule artistsModule) {
      this.artistsModule = Preconditions.checkNotNull(artistsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, so build's own null test only catches
      // this setter never being called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
