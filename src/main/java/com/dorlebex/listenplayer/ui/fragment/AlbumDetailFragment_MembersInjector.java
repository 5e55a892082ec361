/*
 * Supplies AlbumDetailFragment with its album-detail presenter by writing it into the mPresenter
 * field. The instance method fetches a presenter from the provider every time it runs and
 * delegates to the static setter. Callers that already hold a presenter can use that setter
 * directly. Injection must happen before the fragment touches mPresenter.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.AlbumDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlbumDetailFragment_MembersInjector implements MembersInjector<AlbumDetailFragment> {
  private final Provider<AlbumDetailContract.Presenter> mPresenterProvider;

  public AlbumDetailFragment_MembersInjector(Provider<AlbumDetailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumDetailFragment> create(Provider<AlbumDetailContract.Presenter> mPresenterProvider) {
    return new AlbumDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(AlbumDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlbumDetailFragment instance,
      AlbumDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
