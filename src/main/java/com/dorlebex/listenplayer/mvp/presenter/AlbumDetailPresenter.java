/*
 * Loads the songs of one album id through GetAlbumSongs and passes the Observable to
 * RxPresenter.load, which picks the threads and shows the list or the empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.AlbumDetailContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetAlbumSongs;

import java.util.List;

public class AlbumDetailPresenter extends RxPresenter<AlbumDetailContract.View, List<Song>> implements AlbumDetailContract.Presenter {
    private final GetAlbumSongs mGetAlbumSongs;

    public AlbumDetailPresenter(GetAlbumSongs getAlbumSongs) {
        mGetAlbumSongs = getAlbumSongs;
    }

    @Override
    public void loadAlbumSongs(long albumId) {
        load(mGetAlbumSongs.execute(albumId));
    }
}
