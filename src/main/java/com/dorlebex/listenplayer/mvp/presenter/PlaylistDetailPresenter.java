/*
 * Loads a playlist's songs by id through GetPlaylistSongs; RepositoryImpl keeps the play order and
 * drops members with no matching song row, so the list can be shorter than the playlist's
 * songCount.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.PlaylistDetailContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetPlaylistSongs;

import java.util.List;

public class PlaylistDetailPresenter extends RxPresenter<PlaylistDetailContract.View, List<Song>> implements PlaylistDetailContract.Presenter {
    private final GetPlaylistSongs mGetPlaylistSongs;

    public PlaylistDetailPresenter(GetPlaylistSongs getPlaylistSongs) {
        mGetPlaylistSongs = getPlaylistSongs;
    }

    @Override
    public void loadPlaylistSongs(long playlistId) {
        load(mGetPlaylistSongs.execute(playlistId));
    }
}
