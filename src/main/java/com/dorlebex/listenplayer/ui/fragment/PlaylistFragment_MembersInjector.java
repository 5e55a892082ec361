/*
 * Injects a PlaylistContract presenter into a PlaylistFragment. The injector keeps one Provider,
 * obtains a fresh value from it in each injectMembers call and assigns it through the static
 * injectMPresenter, which may also be called directly. create is a factory equivalent to the
 * constructor.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.PlaylistContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<PlaylistContract.Presenter> mPresenterProvider;

  public PlaylistFragment_MembersInjector(Provider<PlaylistContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaylistFragment> create(Provider<PlaylistContract.Presenter> mPresenterProvider) {
    return new PlaylistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(PlaylistFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PlaylistFragment instance, PlaylistContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
