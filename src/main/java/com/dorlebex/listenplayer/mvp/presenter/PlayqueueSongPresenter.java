/*
 * Loads the current play queue through GetSongs with the play-queue action; RepositoryImpl takes
 * it from MusicPlayer rather than MediaStore, and an empty queue shows the empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.Constants;
import com.dorlebex.listenplayer.mvp.contract.PlayqueueSongContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetSongs;

import java.util.List;

public class PlayqueueSongPresenter extends RxPresenter<PlayqueueSongContract.View, List<Song>> implements PlayqueueSongContract.Presenter {
    private final GetSongs mGetSongs;

    public PlayqueueSongPresenter(GetSongs getSongs) {
        mGetSongs = getSongs;
    }

    @Override
    public void loadSongs() {
        load(mGetSongs.execute(Constants.NAVIGATE_PLAYLIST_PLAYQUEUE));
    }
}
