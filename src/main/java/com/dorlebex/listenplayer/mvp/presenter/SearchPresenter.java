/*
 * Searches through GetSearchResult; RepositoryImpl returns matching Song, Album and Artist objects
 * in that order in one list, so the view must tell them apart by type.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.SearchContract;
import com.dorlebex.listenplayer.mvp.usecase.GetSearchResult;

import java.util.List;

public class SearchPresenter extends RxPresenter<SearchContract.View, List<Object>> implements SearchContract.Presenter {
    private final GetSearchResult mGetSearchResult;

    public SearchPresenter(GetSearchResult getSearchResult) {
        mGetSearchResult = getSearchResult;
    }

    @Override
    public void search(String query) {
        load(mGetSearchResult.execute(query));
    }
}
