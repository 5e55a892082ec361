/*
 * Loads songs for an action string through GetSongs; the action picks the source and order in
 * RepositoryImpl, and an unknown action ends as the empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.SongsContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;

import java.util.List;

public class SongsPresenter extends RxPresenter<SongsContract.View, List<Song>> implements SongsContract.Presenter {
    private final GetSongs mGetSongs;

    public SongsPresenter(GetSongs getSongs) {
        mGetSongs = getSongs;
    }

    @Override
    public void loadSongs(String action) {
        load(mGetSongs.execute(action));
    }
}
