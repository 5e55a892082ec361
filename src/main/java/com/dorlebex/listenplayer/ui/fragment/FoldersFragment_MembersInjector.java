/*
 * Puts a folders presenter into FoldersFragment's mPresenter field. Every injectMembers call pulls
 * a presenter from the provider and passes it to injectMPresenter, which only assigns the field.
 * That assignment has to happen before the fragment relies on mPresenter.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.FoldersContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FoldersFragment_MembersInjector implements MembersInjector<FoldersFragment> {
  private final Provider<FoldersContract.Presenter> mPresenterProvider;

  public FoldersFragment_MembersInjector(Provider<FoldersContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoldersFragment> create(
      Provider<FoldersContract.Presenter> mPresenterProvider) {
    return new FoldersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(FoldersFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FoldersFragment instance,
      FoldersContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
