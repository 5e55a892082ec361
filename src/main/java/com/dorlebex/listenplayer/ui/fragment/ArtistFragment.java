/*
 * Lists artists for the action given at creation, through BaseListFragment, and opens an artist's
 * detail screen on tap.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;

import com.dorlebex.listenplayer.injector.component.DaggerArtistsComponent;
import com.dorlebex.listenplayer.injector.module.ArtistsModule;
import com.dorlebex.listenplayer.mvp.contract.ArtistContract;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.model.Artist;

import javax.inject.Inject;

/**
 * The artists of an action; a tap opens the artist.
 */
public class ArtistFragment extends BaseListFragment<Artist> implements ArtistContract.View {
    @Inject
    ArtistContract.Presenter mPresenter;

    public static ArtistFragment newInstance(String action) {
        // Stores the action under "action", which load passes to the presenter.
        return withAction(new ArtistFragment(), action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerArtistsComponent.builder().applicationComponent(applicationComponent())
                .artistsModule(new ArtistsModule()).build().inject(this);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        // Attached first so the loaded artists reach this view.
        mPresenter.attachView(this);
        mPresenter.loadArtists(getArguments().getString("action"));
    }

    @Override
    protected void onItemClick(int position, Object item) {
        // Only artists are listed here; the detail screen gets the artist's id and name and is
        // stacked, so back returns to this list.
        Artist artist = (Artist) item;
        navigateTo(ArtistDetailFragment.newInstance(artist.id, artist.name));
    }
}
