/*
 * Gives ArtistMusicFragment its artist-song presenter by setting mPresenter. The instance method
 * takes a fresh presenter from the provider on each call and hands it to the static
 * injectMPresenter, which also works on its own with a ready presenter. Injection must come before
 * the fragment uses the presenter.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.ArtistSongContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArtistMusicFragment_MembersInjector implements MembersInjector<ArtistMusicFragment> {
  private final Provider<ArtistSongContract.Presenter> mPresenterProvider;

  public ArtistMusicFragment_MembersInjector(
      Provider<ArtistSongContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtistMusicFragment> create(
      Provider<ArtistSongContract.Presenter> mPresenterProvider) {
    return new ArtistMusicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(ArtistMusicFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ArtistMusicFragment instance,
      ArtistSongContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
