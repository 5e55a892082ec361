/*
 * Writes a presenter from a Provider into a PlaylistDetailFragment's mPresenter field.
 * injectMembers calls get() on the stored provider each time and passes the result to
 * injectMPresenter. That method does the single field assignment and is public and static, so it
 * can be used without an injector instance; create simply wraps the constructor.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.PlaylistDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistDetailFragment_MembersInjector implements MembersInjector<PlaylistDetailFragment> {
  private final Provider<PlaylistDetailContract.Presenter> mPresenterProvider;

  public PlaylistDetailFragment_MembersInjector(Provider<PlaylistDetailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaylistDetailFragment> create(Provider<PlaylistDetailContract.Presenter> mPresenterProvider) {
    return new PlaylistDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(PlaylistDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PlaylistDetailFragment instance,
      PlaylistDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
