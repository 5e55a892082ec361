/*
 * Produces AlbumDetailContract.Presenter objects by delegating to the static provider method in
 * AlbumSongsModel. get() and provideInstance resolve a GetAlbumSongs from the stored provider on
 * every call and pass it to proxyGetAlbumDetailPresenter, which builds the presenter and checks
 * it. Each call therefore yields a new presenter, and also a new use case unless the supplied
 * provider returns a shared one.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.AlbumDetailContract;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbumSongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumSongsModel_GetAlbumDetailPresenterFactory implements Factory<AlbumDetailContract.Presenter> {
  private final AlbumSongsModel module;

  private final Provider<GetAlbumSongs> getAlbumSongsProvider;

  public AlbumSongsModel_GetAlbumDetailPresenterFactory(AlbumSongsModel module, Provider<GetAlbumSongs> getAlbumSongsProvider) {
    this.module = module;
    this.getAlbumSongsProvider = getAlbumSongsProvider;
  }

  @Override
  public AlbumDetailContract.Presenter get() {
    return provideInstance(module, getAlbumSongsProvider);
  }

  public static AlbumDetailContract.Presenter provideInstance(AlbumSongsModel module,
      Provider<GetAlbumSongs> getAlbumSongsProvider) {
    return proxyGetAlbumDetailPresenter(module, getAlbumSongsProvider.get());
  }

  /**
   * create is an alternative to the constructor; both keep the same two references for later get()
   * calls.
   */
  public static AlbumSongsModel_GetAlbumDetailPresenterFactory create(AlbumSongsModel module,
      Provider<GetAlbumSongs> getAlbumSongsProvider) {
    return new AlbumSongsModel_GetAlbumDetailPresenterFactory(module, getAlbumSongsProvider);
  }

  public static AlbumDetailContract.Presenter proxyGetAlbumDetailPresenter(AlbumSongsModel instance,
      GetAlbumSongs getAlbumSongs) {
    // The provider method is static, so it is called on the class rather than on the passed
    // module; a null result becomes NullPointerException with the quoted message.
    return Preconditions.checkNotNull(AlbumSongsModel.getAlbumDetailPresenter(getAlbumSongs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
