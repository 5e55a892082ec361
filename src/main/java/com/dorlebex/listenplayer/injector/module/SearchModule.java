/*
 * Wires search: Dagger builds GetSearchResult from the component's Repository and passes it into
 * SearchPresenter, bound as SearchContract.Presenter.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.mvp.contract.SearchContract;
import com.dorlebex.listenplayer.mvp.presenter.SearchPresenter;
import com.dorlebex.listenplayer.mvp.usecase.GetSearchResult;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class SearchModule {

    @Provides
    static SearchContract.Presenter getSearchPresenter(GetSearchResult getSearchResult) {
        return new SearchPresenter(getSearchResult);
    }

    /**
     * Static and unscoped, so Dagger calls it without a module instance and makes a new use case
     * for each request.
     */
    @Provides
    static GetSearchResult getSearchResultUsecase(Repository repository) {
        return new GetSearchResult(repository);
    }

}
