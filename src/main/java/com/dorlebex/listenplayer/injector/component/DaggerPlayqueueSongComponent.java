/*
 * Builds the play queue presenter and injects it into a PlayqueueDialog rather than a fragment. A
 * Builder gathers an optional PlayqueueSongModule and a required ApplicationComponent. For each
 * inject, the repository from the ApplicationComponent becomes a GetSongs use case through the
 * module. The use case then becomes a PlayqueueSongContract presenter, which is set into the
 * dialog's mPresenter. The component holds only the module and the ApplicationComponent, and it
 * creates presenter and use case on every call. It must be built before inject is used.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule;
import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule_GetPlayqueueSongPresenterFactory;
import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule_GetSongsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.PlayqueueSongContract;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;
import com.dorlebex.listenplayer.ui.dialogs.PlayqueueDialog;
import com.dorlebex.listenplayer.ui.dialogs.PlayqueueDialog_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlayqueueSongComponent implements PlayqueueSongComponent {
  /**
   * Never null after build, which fills in a new PlayqueueSongModule when none was given.
   */
  private PlayqueueSongModule playqueueSongModule;

  private ApplicationComponent applicationComponent;

  private DaggerPlayqueueSongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks for the repository again; null makes checkNotNull throw NullPointerException
   * with the message below.
   */
  private GetSongs getGetSongs() {
    return PlayqueueSongModule_GetSongsUsecaseFactory.proxyGetSongsUsecase(
        playqueueSongModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the presenter, built from the module and a fresh GetSongs.
   */
  private PlayqueueSongContract.Presenter getPresenter() {
    return PlayqueueSongModule_GetPlayqueueSongPresenterFactory.proxyGetPlayqueueSongPresenter(
        playqueueSongModule, getGetSongs());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.playqueueSongModule = builder.playqueueSongModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(PlayqueueDialog playqueueDialog) {
    injectPlayqueueDialog(playqueueDialog);
  }

  /**
   * Only mPresenter is set; the dialog comes back as passed in.
   */
  private PlayqueueDialog injectPlayqueueDialog(PlayqueueDialog instance) {
    PlayqueueDialog_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private PlayqueueSongModule playqueueSongModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PlayqueueSongComponent build() {
      // The module is given a default before the required ApplicationComponent is checked. For
      // example, builder().build() alone throws IllegalStateException.
      if (playqueueSongModule == null) {
        this.playqueueSongModule = new PlayqueueSongModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayqueueSongComponent(this);
    }

    /**
     * A null module throws NullPointerException; calling again replaces the stored one.
     */
    public Builder playqueueSongModule(PlayqueueSongModule playqueueSongModule) {
      this.playqueueSongModule = Preconditions.checkNotNull(playqueueSongModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
