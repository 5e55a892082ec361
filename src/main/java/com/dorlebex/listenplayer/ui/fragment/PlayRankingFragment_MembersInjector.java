/*
 * Sets the presenter field of a PlayRankingFragment from a Provider. injectMembers asks the
 * provider for a presenter on every call and hands it to the static injectMPresenter. That static
 * method can also be called directly with a presenter already in hand, and create is a factory
 * that does the same as the constructor.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.PlayRankingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayRankingFragment_MembersInjector implements MembersInjector<PlayRankingFragment> {
  private final Provider<PlayRankingContract.Presenter> mPresenterProvider;

  public PlayRankingFragment_MembersInjector(Provider<PlayRankingContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayRankingFragment> create(Provider<PlayRankingContract.Presenter> mPresenterProvider) {
    return new PlayRankingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(PlayRankingFragment instance) {
    // Calls get() again on each injection, so whether fragments share one presenter depends only
    // on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PlayRankingFragment instance,
      PlayRankingContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
