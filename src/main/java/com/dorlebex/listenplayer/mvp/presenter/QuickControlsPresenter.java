/*
 * Loads the lyric text of a Song through GetLyric; RepositoryImpl gives an empty string when no
 * lyric is found, which RxPresenter shows as the empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.QuickControlsContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetLyric;

public class QuickControlsPresenter extends RxPresenter<QuickControlsContract.View, String> implements QuickControlsContract.Presenter {
    private final GetLyric mGetLyric;

    public QuickControlsPresenter(GetLyric getLyric) {
        mGetLyric = getLyric;
    }

    @Override
    public void loadLyric(Song song) {
        load(mGetLyric.execute(song));
    }
}
