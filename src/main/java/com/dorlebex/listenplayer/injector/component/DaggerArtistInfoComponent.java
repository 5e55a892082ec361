/*
 * Supplies ArtistDetailFragment's presenter straight from ArtistInfoModule's factory, with no use
 * case in between. inject delegates to injectArtistDetailFragment, which assigns the presenter
 * through ArtistDetailFragment_MembersInjector, and the Builder's checks decide whether a
 * component can exist at all.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ArtistInfoModule;
import com.dorlebex.listenplayer.injector.module.ArtistInfoModule_GetArtistDetailPresenterFactory;
import com.dorlebex.listenplayer.mvp.contract.ArtistDetailContract;
import com.dorlebex.listenplayer.ui.fragment.ArtistDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.ArtistDetailFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that gives ArtistDetailFragment its presenter, which needs nothing from
 * ApplicationComponent; the builder still requires one.
 */
public final class DaggerArtistInfoComponent implements ArtistInfoComponent {
  private ArtistInfoModule artistInfoModule;

  private ApplicationComponent applicationComponent;

  private DaggerArtistInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's factory each time it runs, so the component holds no presenter and only the
   * fragment's field keeps it.
   */
  private ArtistDetailContract.Presenter getPresenter() {
    return ArtistInfoModule_GetArtistDetailPresenterFactory.proxyGetArtistDetailPresenter(artistInfoModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the Builder's references, so building twice from one Builder gives two components
    // over the same module instance.
    this.artistInfoModule = builder.artistInfoModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(ArtistDetailFragment artistDetailFragment) {
    injectArtistDetailFragment(artistDetailFragment);
  }

  /**
   * Every injection gets its own presenter, with nothing shared between calls.
   */
  private ArtistDetailFragment injectArtistDetailFragment(ArtistDetailFragment instance) {
    ArtistDetailFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ArtistInfoModule artistInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A default ArtistInfoModule is created when none was set. ApplicationComponent is mandatory and
     * is checked afterwards.
     */
    public ArtistInfoComponent build() {
      if (artistInfoModule == null) {
        // The default is stored in the Builder itself, so it survives even when the
        // ApplicationComponent check below throws.
        this.artistInfoModule = new ArtistInfoModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistInfoComponent(this);
    }

    public Builder artistInfoModule(ArtistInfoModule artistInfoModule) {
      // A null module throws NullPointerException here instead of falling back to the default at
      // build.
      this.artistInfoModule = Preconditions.checkNotNull(artistInfoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Because null is rejected here, build raises its IllegalStateException only when this
      // setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
