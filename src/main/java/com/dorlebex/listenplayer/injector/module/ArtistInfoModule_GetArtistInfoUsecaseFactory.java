/*
 * Produces GetArtistInfo use cases. get() and provideInstance pull a Repository from the stored
 * provider on every call, and proxyGetArtistInfoUsecase passes it to ArtistInfoModule's static
 * provider method, giving a new use case per call.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.usecase.GetArtistInfo;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistInfoModule_GetArtistInfoUsecaseFactory implements Factory<GetArtistInfo> {
  private final ArtistInfoModule module;

  private final Provider<Repository> repositoryProvider;

  public ArtistInfoModule_GetArtistInfoUsecaseFactory(ArtistInfoModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArtistInfo get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetArtistInfo provideInstance(ArtistInfoModule module,
      Provider<Repository> repositoryProvider) {
    return proxyGetArtistInfoUsecase(module, repositoryProvider.get());
  }

  public static ArtistInfoModule_GetArtistInfoUsecaseFactory create(ArtistInfoModule module,
      Provider<Repository> repositoryProvider) {
    return new ArtistInfoModule_GetArtistInfoUsecaseFactory(module, repositoryProvider);
  }

  public static GetArtistInfo proxyGetArtistInfoUsecase(ArtistInfoModule instance,
      Repository repository) {
    // The static provider method is called on ArtistInfoModule directly, and checkNotNull turns a
    // null result into NullPointerException with the quoted message, so no null use case is
    // injected.
    return Preconditions.checkNotNull(ArtistInfoModule.getArtistInfoUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
