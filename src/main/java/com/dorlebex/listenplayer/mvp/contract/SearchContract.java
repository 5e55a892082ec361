/*
 * Pairs a view of mixed List<Object> results with a presenter searching by a query string.
 */
package com.dorlebex.listenplayer.mvp.contract;


import java.util.List;

public interface SearchContract {
    interface View extends BaseView<List<Object>> {
    }

    interface Presenter extends BasePresenter<View> {
        void search(String query);
    }
}
