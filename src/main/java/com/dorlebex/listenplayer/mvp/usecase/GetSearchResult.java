/*
 * Forwards a query string to Repository.getSearchResult; RepositoryImpl matches it
 * case-insensitively as a substring, so an empty query matches everything.
 */
package com.dorlebex.listenplayer.mvp.usecase;

import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetSearchResult {
    private final Repository repository;

    public GetSearchResult(Repository repository) {
        this.repository = repository;
    }

    public Observable<List<Object>> execute(String query) {
        return repository.getSearchResult(query);
    }
}
