/*
 * Assigns a SearchContract presenter to a SearchFragment. Each injectMembers call takes a new
 * value from the Provider given at construction and passes it to injectMPresenter, which just sets
 * mPresenter. create is a static factory that builds the same injector as the constructor.
 */
package com.dorlebex.listenplayer.ui.fragment;

import com.dorlebex.listenplayer.mvp.contract.SearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchContract.Presenter> mPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchContract.Presenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(SearchFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchFragment instance, SearchContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
