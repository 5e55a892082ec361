/*
 * Supplies AlbumFragment's presenter. inject calls getPresenter, which builds a GetAlbums use case
 * over ApplicationComponent's repository, passes it to AlbumsModule's presenter factory and stores
 * the result through AlbumFragment_MembersInjector. Only the module and the parent component are
 * kept, so each inject produces a new GetAlbums and a new presenter.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.AlbumsModule;
import com.dorlebex.listenplayer.injector.module.AlbumsModule_GetAlbumsPresenterFactory;
import com.dorlebex.listenplayer.injector.module.AlbumsModule_GetAlbumsUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.AlbumsContract;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbums;
import com.dorlebex.listenplayer.ui.fragment.AlbumFragment;
import com.dorlebex.listenplayer.ui.fragment.AlbumFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that gives AlbumFragment its presenter. The data comes through the repository
 * exposed by ApplicationComponent.
 */
public final class DaggerAlbumsComponent implements AlbumsComponent {
  private AlbumsModule albumsModule;

  private ApplicationComponent applicationComponent;

  private DaggerAlbumsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is fetched anew on each call. A null one throws NullPointerException with the
   * message below rather than reaching the module.
   */
  private GetAlbums getGetAlbums() {
    return AlbumsModule_GetAlbumsUsecaseFactory.proxyGetAlbumsUsecase(
        albumsModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AlbumsContract.Presenter getPresenter() {
    return AlbumsModule_GetAlbumsPresenterFactory.proxyGetAlbumsPresenter(
        albumsModule, getGetAlbums());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies references only, and the Builder keeps its own, so components built from one Builder
    // share the same module object.
    this.albumsModule = builder.albumsModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(AlbumFragment albumFragment) {
    injectAlbumFragment(albumFragment);
  }

  /**
   * Returns the instance unchanged apart from mPresenter, and inject ignores the return value.
   */
  private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
    AlbumFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private AlbumsModule albumsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A default AlbumsModule is created when none was set. ApplicationComponent is mandatory and
     * is checked afterwards.
     */
    public AlbumsComponent build() {
      if (albumsModule == null) {
        this.albumsModule = new AlbumsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumsComponent(this);
    }

    public Builder albumsModule(AlbumsModule albumsModule) {
      // Null is refused here with NullPointerException, so a module passed explicitly is never
      // replaced by build's default.
      this.albumsModule = Preconditions.checkNotNull(albumsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
