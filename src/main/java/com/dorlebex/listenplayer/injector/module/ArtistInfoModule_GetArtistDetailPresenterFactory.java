/*
 * Produces ArtistDetailContract.Presenter objects. get() calls provideInstance, which calls
 * proxyGetArtistDetailPresenter, which calls ArtistInfoModule's static no-argument provider, so
 * each call returns a new presenter with no other inputs.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.ArtistDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistInfoModule_GetArtistDetailPresenterFactory implements Factory<ArtistDetailContract.Presenter> {
  private final ArtistInfoModule module;

  public ArtistInfoModule_GetArtistDetailPresenterFactory(ArtistInfoModule module) {
    this.module = module;
  }

  @Override
  public ArtistDetailContract.Presenter get() {
    return provideInstance(module);
  }

  public static ArtistDetailContract.Presenter provideInstance(ArtistInfoModule module) {
    return proxyGetArtistDetailPresenter(module);
  }

  public static ArtistInfoModule_GetArtistDetailPresenterFactory create(ArtistInfoModule module) {
    return new ArtistInfoModule_GetArtistDetailPresenterFactory(module);
  }

  public static ArtistDetailContract.Presenter proxyGetArtistDetailPresenter(ArtistInfoModule instance) {
    // The provider is static and called on the class; a null result raises NullPointerException
    // with the quoted message.
    return Preconditions.checkNotNull(ArtistInfoModule.getArtistDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
