/*
 * Base of every presenter here: a subclass passes an Observable to load, and its Subscription
 * joins one CompositeSubscription, shared with add, that unsubscribe clears. attachView must come
 * before the first load or add whose callback uses mView, since those callbacks call it directly.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.BaseView;

import java.util.Collection;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads off the main thread and hands the result to the view on the main thread; an empty result
 * or a failure shows the view's empty state.
 */
public abstract class RxPresenter<V extends BaseView<T>, T> implements BasePresenter<V> {
    protected V mView;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes everything but, unlike unsubscribe on the composite, leaves it
        // usable, so loads added after this are still tracked.
        mSubscriptions.clear();
    }

    protected void load(Observable<T> source) {
        add(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (isEmpty(data)) mView.showEmptyView();
                    else mView.show(data);
                }, error -> mView.showEmptyView()));
    }

    protected void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * Null, an empty Collection and a zero-length CharSequence count as empty, e.g. an empty song
     * list or a lyric of ""; a null Bitmap is caught by the null test.
     */
    private static boolean isEmpty(Object data) {
        return data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty())
                || (data instanceof CharSequence && ((CharSequence) data).length() == 0);
    }
}
