/*
 * Supplies a QuickControlsFragment with its presenter. injectMembers asks the stored Provider for
 * a value every time it runs and delegates the assignment to injectMPresenter. That static helper
 * sets the mPresenter field and nothing else, and create is a factory equivalent to the public
 * constructor.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.QuickControlsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickControlsFragment_MembersInjector implements MembersInjector<QuickControlsFragment> {
  private final Provider<QuickControlsContract.Presenter> mPresenterProvider;

  public QuickControlsFragment_MembersInjector(Provider<QuickControlsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickControlsFragment> create(Provider<QuickControlsContract.Presenter> mPresenterProvider) {
    return new QuickControlsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(QuickControlsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QuickControlsFragment instance,
      QuickControlsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
