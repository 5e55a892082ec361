/*
 * Produces GetAlbumSongs use cases by pulling a Repository from the stored provider and passing it
 * to AlbumSongsModel's static provider method. get() goes through provideInstance to
 * proxyGetAlbumSongUsecase, so every call resolves the repository again and creates a new use
 * case.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetAlbumSongs;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumSongsModel_GetAlbumSongUsecaseFactory implements Factory<GetAlbumSongs> {
  private final AlbumSongsModel module;

  private final Provider<Repository> repositoryProvider;

  public AlbumSongsModel_GetAlbumSongUsecaseFactory(AlbumSongsModel module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlbumSongs get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetAlbumSongs provideInstance(AlbumSongsModel module,
      Provider<Repository> repositoryProvider) {
    return proxyGetAlbumSongUsecase(module, repositoryProvider.get());
  }

  public static AlbumSongsModel_GetAlbumSongUsecaseFactory create(AlbumSongsModel module,
      Provider<Repository> repositoryProvider) {
    return new AlbumSongsModel_GetAlbumSongUsecaseFactory(module, repositoryProvider);
  }

  public static GetAlbumSongs proxyGetAlbumSongUsecase(AlbumSongsModel instance,
      Repository repository) {
    // The static provider method is called directly on AlbumSongsModel; if it returned null,
    // checkNotNull would throw NullPointerException with the quoted message.
    return Preconditions.checkNotNull(AlbumSongsModel.getAlbumSongUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
