/*
 * Puts the play-queue presenter into PlayqueueDialog's mPresenter field. injectMembers asks the
 * provider for a presenter on every call and passes it to the static injectMPresenter. That method
 * can also be called directly with a presenter already in hand. The assignment needs mPresenter to
 * be visible from this package.
 */
package com.dorlebex.listenplayer.ui.dialogs;

import com.dorlebex.listenplayer.mvp.contract.PlayqueueSongContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PlayqueueDialog_MembersInjector implements MembersInjector<PlayqueueDialog> {
  private final Provider<PlayqueueSongContract.Presenter> mPresenterProvider;

  public PlayqueueDialog_MembersInjector(Provider<PlayqueueSongContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayqueueDialog> create(Provider<PlayqueueSongContract.Presenter> mPresenterProvider) {
    return new PlayqueueDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(PlayqueueDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PlayqueueDialog instance, PlayqueueSongContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
