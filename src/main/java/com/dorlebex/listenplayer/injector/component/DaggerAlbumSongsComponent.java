/*
 * Builds AlbumDetailFragment's presenter on demand. inject asks getPresenter, which first makes a
 * GetAlbumSongs use case from the module and ApplicationComponent's repository, then hands it to
 * the module's presenter factory, and the result is assigned through
 * AlbumDetailFragment_MembersInjector. The component keeps only the module and the parent
 * component, both taken from the Builder once at construction, so nothing is cached and every
 * inject call yields a fresh use case and presenter.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.AlbumSongsModel;
import com.dorlebex.listenplayer.injector.module.AlbumSongsModel_GetAlbumDetailPresenterFactory;
import com.dorlebex.listenplayer.injector.module.AlbumSongsModel_GetAlbumSongUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.AlbumDetailContract;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbumSongs;
import com.dorlebex.listenplayer.ui.fragment.AlbumDetailFragment;
import com.dorlebex.listenplayer.ui.fragment.AlbumDetailFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that gives AlbumDetailFragment its presenter. The data comes through the repository
 * exposed by ApplicationComponent.
 */
public final class DaggerAlbumSongsComponent implements AlbumSongsComponent {
  /**
   * Never null once build has run, because build puts a default in place when no module was set.
   */
  private AlbumSongsModel albumSongsModel;

  private ApplicationComponent applicationComponent;

  private DaggerAlbumSongsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks ApplicationComponent for its repository on every call. A null repository fails here with
   * a NullPointerException carrying the message below, so the module factory never sees it.
   */
  private GetAlbumSongs getGetAlbumSongs() {
    return AlbumSongsModel_GetAlbumSongUsecaseFactory.proxyGetAlbumSongUsecase(
        albumSongsModel,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AlbumDetailContract.Presenter getPresenter() {
    return AlbumSongsModel_GetAlbumDetailPresenterFactory.proxyGetAlbumDetailPresenter(
        albumSongsModel, getGetAlbumSongs());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.albumSongsModel = builder.albumSongsModel;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(AlbumDetailFragment albumDetailFragment) {
    injectAlbumDetailFragment(albumDetailFragment);
  }

  private AlbumDetailFragment injectAlbumDetailFragment(AlbumDetailFragment instance) {
    AlbumDetailFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private AlbumSongsModel albumSongsModel;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A default AlbumSongsModel is created when none was set. ApplicationComponent is mandatory and
     * is checked afterwards.
     */
    public AlbumSongsComponent build() {
      if (albumSongsModel == null) {
        this.albumSongsModel = new AlbumSongsModel();
      }
      // This check runs after the default module is stored in the Builder, so the default stays
      // there even if this throws. A later build from the same Builder reuses that module
      // instance.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumSongsComponent(this);
    }

    public Builder albumSongsModel(AlbumSongsModel albumSongsModel) {
      // A null argument throws NullPointerException at this call rather than at build, so build's
      // null test only means this setter was never called.
      this.albumSongsModel = Preconditions.checkNotNull(albumSongsModel);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
