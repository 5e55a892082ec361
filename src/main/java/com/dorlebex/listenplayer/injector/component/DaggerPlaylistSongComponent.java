/*
 * Provides the presenter for a PlaylistDetailFragment, built from a playlist songs use case. The
 * Builder stores an optional PlaylistSongModule and a required ApplicationComponent. On inject,
 * the component takes the repository from the ApplicationComponent and gives it to the module for
 * a GetPlaylistSongs use case. The module then turns that use case into a PlaylistDetailContract
 * presenter, which lands in the fragment's mPresenter. Each inject call repeats these steps, so
 * presenters are not shared between fragments. The order is builder, setters, build, inject.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlaylistSongModule;
import com.dorlebex.listenplayer.injector.module.PlaylistSongModule_GetPlaylistDetailPresenterFactory;
import com.dorlebex.listenplayer.injector.module.PlaylistSongModule_GetPlaylistSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.PlaylistDetailContract;
import com.dorlebex.listenplayer.mvp.usecase.GetPlaylistSongs;
import com.dorlebex.listenplayer.ui.fragment.PlaylistDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.PlaylistDetailFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlaylistSongComponent implements PlaylistSongComponent {
  /**
   * Non-null once built, because build creates a default PlaylistSongModule when none was set.
   */
  private PlaylistSongModule playlistSongModule;

  private ApplicationComponent applicationComponent;

  private DaggerPlaylistSongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads repository() each time; if it returns null, NullPointerException with the message below
   * is thrown.
   */
  private GetPlaylistSongs getGetPlaylistSongs() {
    return PlaylistSongModule_GetPlaylistSongsUsecaseFactory.proxyGetPlaylistSongsUsecase(
        playlistSongModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the use case first, since the module builds the presenter from it.
   */
  private PlaylistDetailContract.Presenter getPresenter() {
    return PlaylistSongModule_GetPlaylistDetailPresenterFactory.proxyGetPlaylistDetailPresenter(
        playlistSongModule, getGetPlaylistSongs());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.playlistSongModule = builder.playlistSongModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(PlaylistDetailFragment playlistDetailFragment) {
    injectPlaylistDetailFragment(playlistDetailFragment);
  }

  private PlaylistDetailFragment injectPlaylistDetailFragment(PlaylistDetailFragment instance) {
    PlaylistDetailFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private PlaylistSongModule playlistSongModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PlaylistSongComponent build() {
      // The module has a default; the ApplicationComponent has none, so omitting it throws
      // IllegalStateException naming ApplicationComponent.
      if (playlistSongModule == null) {
        this.playlistSongModule = new PlaylistSongModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlaylistSongComponent(this);
    }

    public Builder playlistSongModule(PlaylistSongModule playlistSongModule) {
      this.playlistSongModule = Preconditions.checkNotNull(playlistSongModule);
      return this;
    }

    /**
     * Null is refused with NullPointerException at once.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
