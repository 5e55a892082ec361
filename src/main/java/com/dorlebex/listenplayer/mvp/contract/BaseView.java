package com.dorlebex.listenplayer.mvp.contract;

/**
 * A screen that shows what its presenter loads, or its empty state when there is nothing.
 */
public interface BaseView<T> {
    void show(T data);

    void showEmptyView();
}
