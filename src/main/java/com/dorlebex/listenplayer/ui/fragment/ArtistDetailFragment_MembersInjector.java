/*
 * Gives ArtistDetailFragment its artist-detail presenter through the mPresenter field. Each
 * injectMembers call obtains a presenter from the provider and passes it to injectMPresenter. That
 * static method only assigns the field, so tests or other code can also call it with a presenter
 * they already built.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.ArtistDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArtistDetailFragment_MembersInjector implements MembersInjector<ArtistDetailFragment> {
  private final Provider<ArtistDetailContract.Presenter> mPresenterProvider;

  public ArtistDetailFragment_MembersInjector(
      Provider<ArtistDetailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtistDetailFragment> create(
      Provider<ArtistDetailContract.Presenter> mPresenterProvider) {
    return new ArtistDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(ArtistDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ArtistDetailFragment instance,
      ArtistDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
