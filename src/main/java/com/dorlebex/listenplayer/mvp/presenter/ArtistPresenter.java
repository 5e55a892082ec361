/*
 * Loads artists for an action string through GetArtists and hands them to RxPresenter.load; an
 * action RepositoryImpl does not know ends as the view's empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import com.dorlebex.listenplayer.mvp.contract.ArtistContract;
import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.mvp.usecase.GetArtists;

import java.util.List;

public class ArtistPresenter extends RxPresenter<ArtistContract.View, List<Artist>> implements ArtistContract.Presenter {
    private final GetArtists mGetArtists;

    public ArtistPresenter(GetArtists getArtists) {
        mGetArtists = getArtists;
    }

    @Override
    public void loadArtists(String action) {
        load(mGetArtists.execute(action));
    }
}
