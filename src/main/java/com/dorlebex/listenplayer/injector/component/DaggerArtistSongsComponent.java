/*
 * Builds the artist song presenter and puts it into an ArtistMusicFragment. A Builder collects an
 * ArtistSongModule, which is optional, and an ApplicationComponent, which is required, and build
 * passes both to the component. Each inject call asks the ApplicationComponent for its repository
 * and makes a GetArtistSongs use case from it through the module. It then wraps that use case in a
 * presenter and writes the presenter into the fragment's mPresenter. The component must be built
 * before inject is called, and nothing is cached from one call to the next.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ArtistSongModule;
import com.dorlebex.listenplayer.injector.module.ArtistSongModule_GetArtistSongPresenterFactory;
import com.dorlebex.listenplayer.injector.module.ArtistSongModule_GetArtistSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.ArtistSongContract;
import com.dorlebex.listenplayer.mvp.usecase.GetArtistSongs;
import com.dorlebex.listenplayer.ui.fragment.ArtistMusicFragment;
import com.dorlebex.listenplayer.ui.fragment.ArtistMusicFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerArtistSongsComponent implements ArtistSongsComponent {
  /**
   * Never null once built, because build supplies a default module when none was set.
   */
  private ArtistSongModule artistSongModule;

  private ApplicationComponent applicationComponent;

  private DaggerArtistSongsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads repository() on every call; a null repository throws NullPointerException with the
   * message below before the module is reached.
   */
  private GetArtistSongs getGetArtistSongs() {
    return ArtistSongModule_GetArtistSongsUsecaseFactory.proxyGetArtistSongsUsecase(
        artistSongModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ArtistSongContract.Presenter getPresenter() {
    return ArtistSongModule_GetArtistSongPresenterFactory.proxyGetArtistSongPresenter(
        artistSongModule, getGetArtistSongs());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.artistSongModule = builder.artistSongModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(ArtistMusicFragment artistMusicFragment) {
    injectArtistMusicFragment(artistMusicFragment);
  }

  /**
   * Returns the instance it was given; inject ignores the return value.
   */
  private ArtistMusicFragment injectArtistMusicFragment(ArtistMusicFragment instance) {
    ArtistMusicFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ArtistSongModule artistSongModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The default module is set first, so a missing ApplicationComponent is the only way build
     * fails. For example, builder().build() with nothing set throws IllegalStateException naming
     * ApplicationComponent.
     */
    public ArtistSongsComponent build() {
      if (artistSongModule == null) {
        this.artistSongModule = new ArtistSongModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistSongsComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build never gets a null module from
     * this setter.
     */
    public Builder artistSongModule(ArtistSongModule artistSongModule) {
      this.artistSongModule = Preconditions.checkNotNull(artistSongModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
