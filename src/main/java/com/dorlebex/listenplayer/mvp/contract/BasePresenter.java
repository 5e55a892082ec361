package com.dorlebex.listenplayer.mvp.contract;

public interface BasePresenter<V> {
    void attachView(V view);

    /** Drops the loads still running; called when the view goes. */
    void unsubscribe();
}
