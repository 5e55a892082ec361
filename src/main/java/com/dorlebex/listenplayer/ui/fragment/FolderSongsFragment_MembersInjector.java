/*
 * Sets FolderSongsFragment's mPresenter to a folder-songs presenter obtained from a provider.
 * injectMembers fetches a presenter for each injection and delegates the field write to
 * injectMPresenter. Other code can call that static method directly with a presenter it already
 * holds. The fragment must be injected before mPresenter is read.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.FolderSongsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FolderSongsFragment_MembersInjector implements MembersInjector<FolderSongsFragment> {
  private final Provider<FolderSongsContract.Presenter> mPresenterProvider;

  public FolderSongsFragment_MembersInjector(
      Provider<FolderSongsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FolderSongsFragment> create(
      Provider<FolderSongsContract.Presenter> mPresenterProvider) {
    return new FolderSongsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(FolderSongsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FolderSongsFragment instance,
      FolderSongsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
