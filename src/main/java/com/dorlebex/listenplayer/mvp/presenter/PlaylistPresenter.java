/*
 * Loads the playlists through GetPlaylists and keeps the list current: the bus subscription made
 * in attachView lives in the same composite as the loads, so unsubscribe stops both.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.RxBus;
import com.dorlebex.listenplayer.event.PlaylistUpdateEvent;
import com.dorlebex.listenplayer.mvp.contract.PlaylistContract;
import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.mvp.usecase.GetPlaylists;

import java.util.List;

public class PlaylistPresenter extends RxPresenter<PlaylistContract.View, List<Playlist>> implements PlaylistContract.Presenter {
    private final GetPlaylists mGetPlaylists;

    public PlaylistPresenter(GetPlaylists getPlaylists) {
        mGetPlaylists = getPlaylists;
    }

    /** Reloads whenever a PlaylistUpdateEvent is posted. */
    @Override
    public void attachView(PlaylistContract.View view) {
        // The view is set before the bus subscription, so a reload started by an event finds it in
        // place.
        super.attachView(view);
        // Each attach adds one more bus subscription, so attaching twice without unsubscribe in
        // between reloads twice per event.
        add(RxBus.getInstance().toObservable(PlaylistUpdateEvent.class).subscribe(event -> loadPlaylists()));
    }

    @Override
    public void loadPlaylists() {
        load(mGetPlaylists.execute());
    }
}
