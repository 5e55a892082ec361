/*
 * Builds the object graph that fills a SongsFragment's presenter. The Builder gathers an
 * ApplicationComponent and an optional SongsModule, and build() copies them into the component's
 * fields. On each inject, the repository from the application component becomes a GetSongs use
 * case, that becomes a SongsContract.Presenter, and the presenter is written into the fragment.
 * The graph is rebuilt on every call, so two injections receive different presenter and use case
 * objects.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ActivityModule;
import com.dorlebex.listenplayer.injector.module.SongsModule;
import com.dorlebex.listenplayer.injector.module.SongsModule_GetSongsPresenterFactory;
import com.dorlebex.listenplayer.injector.module.SongsModule_GetSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.SongsContract;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;
import com.dorlebex.listenplayer.ui.fragment.SongsFragment;
import com.dorlebex.listenplayer.ui.fragment.SongsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSongsComponent implements SongsComponent {
  private ApplicationComponent applicationComponent;

  private SongsModule songsModule;

  private DaggerSongsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GetSongs getGetSongs() {
    // A null repository from the application component is rejected here with NullPointerException
    // and the quoted message, before GetSongs is constructed.
    return SongsModule_GetSongsUsecaseFactory.proxyGetSongsUsecase(songsModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SongsContract.Presenter getPresenter() {
    return SongsModule_GetSongsPresenterFactory.proxyGetSongsPresenter(songsModule, getGetSongs());
  }

  private void initialize(final Builder builder) {
    this.songsModule = builder.songsModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(SongsFragment songsFragment) {
    injectSongsFragment(songsFragment);
  }

  private SongsFragment injectSongsFragment(SongsFragment instance) {
    SongsFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private SongsModule songsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SongsComponent build() {
      // SongsModule can be built with no arguments, so leaving it unset simply yields a default
      // instance.
      if (songsModule == null) {
        this.songsModule = new SongsModule();
      }
      // The application component is the only required input: build() without
      // applicationComponent(...) throws IllegalStateException naming ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSongsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The argument is only checked for null and then dropped, so passing an ActivityModule
      // changes nothing in the built component except that null fails here.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder songsModule(SongsModule songsModule) {
      this.songsModule = Preconditions.checkNotNull(songsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
