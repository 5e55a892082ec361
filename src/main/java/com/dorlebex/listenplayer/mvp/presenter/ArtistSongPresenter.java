/*
 * Loads the songs of one artist id through GetArtistSongs; RepositoryImpl sorts them by title, and
 * RxPresenter.load shows them or, for none, the empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.ArtistSongContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.mvp.usecase.GetArtistSongs;

import java.util.List;

public class ArtistSongPresenter extends RxPresenter<ArtistSongContract.View, List<Song>> implements ArtistSongContract.Presenter {
    private final GetArtistSongs mGetArtistSongs;

    public ArtistSongPresenter(GetArtistSongs getArtistSongs) {
        mGetArtistSongs = getArtistSongs;
    }

    @Override
    public void loadArtistSongs(long artistId) {
        load(mGetArtistSongs.execute(artistId));
    }
}
