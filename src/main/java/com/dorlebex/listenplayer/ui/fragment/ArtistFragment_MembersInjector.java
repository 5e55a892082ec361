/*
 * Writes an artist-list presenter into ArtistFragment's mPresenter field. injectMembers asks the
 * provider for a presenter each time it runs, then injectMPresenter performs the assignment. The
 * fragment has to be injected before any code reads mPresenter.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.ArtistContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<ArtistContract.Presenter> mPresenterProvider;

  public ArtistFragment_MembersInjector(Provider<ArtistContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtistFragment> create(
      Provider<ArtistContract.Presenter> mPresenterProvider) {
    return new ArtistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(ArtistFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ArtistFragment instance,
      ArtistContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
