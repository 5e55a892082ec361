/*
 * Sets SongsFragment's presenter in one of two ways: from a Provider through injectMembers, or
 * from a ready value through the static injectMPresenter that components can call directly.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.SongsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SongsFragment's mPresenter by direct assignment, so the field cannot be private.
 */
@SuppressWarnings("all")
public final class SongsFragment_MembersInjector implements MembersInjector<SongsFragment> {
  private final Provider<SongsContract.Presenter> mPresenterProvider;

  public SongsFragment_MembersInjector(Provider<SongsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongsFragment> create(
      Provider<SongsContract.Presenter> mPresenterProvider) {
    return new SongsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(SongsFragment instance) {
    // Asks the Provider once per injection, so whether the fragment gets a new or a shared
    // presenter depends on that Provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SongsFragment instance, SongsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
