/*
 * Produces GetAlbums use cases for injection. get() and provideInstance fetch a Repository from
 * the stored provider, and proxyGetAlbumsUsecase passes it to AlbumsModule's static method, so
 * every call builds a new use case over the current repository.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetAlbums;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_GetAlbumsUsecaseFactory implements Factory<GetAlbums> {
  private final AlbumsModule module;

  private final Provider<Repository> repositoryProvider;

  public AlbumsModule_GetAlbumsUsecaseFactory(AlbumsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlbums get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetAlbums provideInstance(AlbumsModule module,
      Provider<Repository> repositoryProvider) {
    return proxyGetAlbumsUsecase(module, repositoryProvider.get());
  }

  public static AlbumsModule_GetAlbumsUsecaseFactory create(AlbumsModule module,
      Provider<Repository> repositoryProvider) {
    return new AlbumsModule_GetAlbumsUsecaseFactory(module, repositoryProvider);
  }

  public static GetAlbums proxyGetAlbumsUsecase(AlbumsModule instance, Repository repository) {
    // A null return from the provider method is turned into NullPointerException with the quoted
    // message rather than being injected.
    return Preconditions.checkNotNull(AlbumsModule.getAlbumsUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
