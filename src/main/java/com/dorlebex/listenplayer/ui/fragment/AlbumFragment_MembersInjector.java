/*
 * Sets AlbumFragment's mPresenter to an albums presenter taken from a provider. injectMembers
 * calls the provider for each injection and forwards the result to injectMPresenter, which does
 * the plain field write. The fragment must receive this injection before it uses mPresenter.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.AlbumsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<AlbumsContract.Presenter> mPresenterProvider;

  public AlbumFragment_MembersInjector(Provider<AlbumsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumFragment> create(
      Provider<AlbumsContract.Presenter> mPresenterProvider) {
    return new AlbumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(AlbumFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlbumFragment instance, AlbumsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
