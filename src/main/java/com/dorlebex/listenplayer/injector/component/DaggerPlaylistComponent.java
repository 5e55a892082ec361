/*
 * Gives a PlaylistFragment its presenter. The Builder takes an optional PlaylistModule and a
 * required ApplicationComponent, and build turns them into the component. Each inject call gets
 * the repository from the ApplicationComponent, which the module uses to make a GetPlaylists use
 * case. The use case goes into a PlaylistContract presenter, which is written into mPresenter. The
 * component must come from build before inject is used. Nothing is cached, so repeated inject
 * calls build everything again.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlaylistModule;
import com.dorlebex.listenplayer.injector.module.PlaylistModule_GetPlaylistPresenterFactory;
import com.dorlebex.listenplayer.injector.module.PlaylistModule_GetPlaylistUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.PlaylistContract;
import com.dorlebex.listenplayer.mvp.usecase.GetPlaylists;
import com.dorlebex.listenplayer.ui.fragment.PlaylistFragment;
import com.dorlebex.listenplayer.ui.fragment.PlaylistFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlaylistComponent implements PlaylistComponent {
  /**
   * Always set after build, either from the builder or as a new default PlaylistModule.
   */
  private PlaylistModule playlistModule;

  private ApplicationComponent applicationComponent;

  private DaggerPlaylistComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null from repository() throws NullPointerException with the message below.
   */
  private GetPlaylists getGetPlaylists() {
    return PlaylistModule_GetPlaylistUsecaseFactory.proxyGetPlaylistUsecase(
        playlistModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PlaylistContract.Presenter getPresenter() {
    return PlaylistModule_GetPlaylistPresenterFactory.proxyGetPlaylistPresenter(
        playlistModule, getGetPlaylists());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.playlistModule = builder.playlistModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(PlaylistFragment playlistFragment) {
    injectPlaylistFragment(playlistFragment);
  }

  /**
   * The fragment is returned as given, with mPresenter set.
   */
  private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
    PlaylistFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private PlaylistModule playlistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PlaylistComponent build() {
      // The module is optional and the ApplicationComponent is required. Leaving the
      // ApplicationComponent out makes build throw IllegalStateException naming it.
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlaylistComponent(this);
    }

    /**
     * Null throws NullPointerException; a later call overwrites the earlier module.
     */
    public Builder playlistModule(PlaylistModule playlistModule) {
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
