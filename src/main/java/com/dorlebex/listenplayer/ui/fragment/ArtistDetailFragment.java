/*
 * Builds the artist screen from two parts. This fragment owns the collapsing toolbar, the header
 * art and the play button, while a child ArtistMusicFragment in artist_content lists and plays the
 * songs. The artist's id and name come in the same arguments bundle the other detail screens use.
 * The injected presenter loads only the header art and answers with a bitmap or with the empty
 * placeholder.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerArtistInfoComponent;
import com.dorlebex.listenplayer.injector.module.ArtistInfoModule;
import com.dorlebex.listenplayer.mvp.contract.ArtistDetailContract;

import javax.inject.Inject;

/**
 * An artist: the header art, the button that plays all the artist's songs, and those songs.
 */
public class ArtistDetailFragment extends Fragment implements ArtistDetailContract.View {
    @Inject
    ArtistDetailContract.Presenter mPresenter;

    @BindView(R.id.artist_art) ImageView artistArt;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R.id.fab_play) FloatingActionButton fabPlay;

    private Unbinder mUnbinder;

    public static ArtistDetailFragment newInstance(long artistId, String name) {
        ArtistDetailFragment fragment = new ArtistDetailFragment();
        // Built with SongsDetailFragment.arguments so the "id" and "title" keys match what
        // onViewCreated reads.
        fragment.setArguments(SongsDetailFragment.arguments(artistId, name));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerArtistInfoComponent.builder()
                .applicationComponent(((ListenerApp) getActivity().getApplication()).getApplicationComponent())
                .artistInfoModule(new ArtistInfoModule()).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The name goes on the collapsing toolbar, which shrinks it into the bar as the header
        // scrolls away.
        collapsingToolbarLayout.setTitle(getArguments().getString("title"));
        // The child is added only the first time, because after recreation the child fragment
        // manager restores it. commitNow makes the child exist at once, so the play button can
        // find it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.artist_content, ArtistMusicFragment.newInstance(getArguments().getLong("id")))
                    .commitNow();
        }
        mPresenter.attachView(this);
        // Only the header art is loaded here; the child loads the songs itself.
        mPresenter.loadArtistArt(getArguments().getLong("id"));
    }

    @Override
    public void show(Bitmap art) {
        artistArt.setImageBitmap(art);
    }

    @Override
    public void showEmptyView() {
        // Placeholder art shown in place of a loaded bitmap.
        artistArt.setImageResource(R.drawable.ic_empty_music);
    }

    /**
     * The play button hands off to the child, found by its container id, so it relies on the child
     * added in onViewCreated.
     */
    @OnClick(R.id.fab_play)
    public void onFabPlayClick() {
        ((ArtistMusicFragment) getChildFragmentManager().findFragmentById(R.id.artist_content)).playAll();
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the bound views are released.
        mPresenter.unsubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
