/*
 * Builds the object graph that fills a SearchFragment's presenter. A Builder collects the
 * ApplicationComponent and an optional SearchModule, and build() passes both to the private
 * constructor, which copies them into fields. Each inject call then asks the application component
 * for its repository, wraps it in a GetSearchResult use case, wraps that in a
 * SearchContract.Presenter, and writes the presenter into the fragment. Nothing is cached between
 * calls, so every inject creates a fresh use case and presenter.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.SearchModule;
import com.dorlebex.listenplayer.injector.module.SearchModule_GetSearchPresenterFactory;
import com.dorlebex.listenplayer.injector.module.SearchModule_GetSearchResultUsecaseFactory;
import com.dorlebex.listenplayer.mvp.contract.SearchContract;
import com.dorlebex.listenplayer.mvp.usecase.GetSearchResult;
import com.dorlebex.listenplayer.ui.fragment.SearchFragment;
import com.dorlebex.listenplayer.ui.fragment.SearchFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent implements SearchComponent {
  private ApplicationComponent applicationComponent;

  private SearchModule searchModule;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If the application component returns a null repository, this throws NullPointerException with
   * the quoted message instead of handing null to the use case.
   */
  private GetSearchResult getGetSearchResult() {
    return SearchModule_GetSearchResultUsecaseFactory.proxyGetSearchResultUsecase(searchModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchContract.Presenter getPresenter() {
    return SearchModule_GetSearchPresenterFactory.proxyGetSearchPresenter(searchModule, getGetSearchResult());
  }

  private void initialize(final Builder builder) {
    this.searchModule = builder.searchModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SearchComponent build() {
      // A missing SearchModule is not an error, because the module has a no-argument constructor,
      // so a default instance is made here.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // The application component has no default, so applicationComponent(...) must be called
      // before build() or construction stops with IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
