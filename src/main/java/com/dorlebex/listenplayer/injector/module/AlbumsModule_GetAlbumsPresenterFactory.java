/*
 * Produces AlbumsContract.Presenter objects for injection. get() calls provideInstance, which
 * resolves a GetAlbums from the stored provider and passes it to proxyGetAlbumsPresenter, which in
 * turn calls AlbumsModule's static provider method. Each get() creates a new presenter around
 * whatever use case the provider returns.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.AlbumsContract;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_GetAlbumsPresenterFactory implements Factory<AlbumsContract.Presenter> {
  private final AlbumsModule module;

  private final Provider<GetAlbums> getAlbumsProvider;

  public AlbumsModule_GetAlbumsPresenterFactory(AlbumsModule module,
      Provider<GetAlbums> getAlbumsProvider) {
    this.module = module;
    this.getAlbumsProvider = getAlbumsProvider;
  }

  @Override
  public AlbumsContract.Presenter get() {
    return provideInstance(module, getAlbumsProvider);
  }

  public static AlbumsContract.Presenter provideInstance(AlbumsModule module,
      Provider<GetAlbums> getAlbumsProvider) {
    return proxyGetAlbumsPresenter(module, getAlbumsProvider.get());
  }

  public static AlbumsModule_GetAlbumsPresenterFactory create(AlbumsModule module,
      Provider<GetAlbums> getAlbumsProvider) {
    return new AlbumsModule_GetAlbumsPresenterFactory(module, getAlbumsProvider);
  }

  public static AlbumsContract.Presenter proxyGetAlbumsPresenter(AlbumsModule instance, GetAlbums getAlbums) {
    // Because the provider is static, it is called on AlbumsModule itself; a null result fails
    // with NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(AlbumsModule.getAlbumsPresenter(getAlbums), "Cannot return null from a non-@Nullable @Provides method");
  }
}
