/*
 * Shows one playlist's songs by reusing the SongsDetailFragment screen. newInstance stores the
 * playlist id and name through the shared arguments helper. The base class then titles the screen
 * with the name and calls load once the views are bound. load sets a placeholder image, attaches
 * the view and asks for the songs of the stored id. The base class supplies the show and
 * showEmptyView methods that display the result.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerPlaylistSongComponent;
import com.dorlebex.listenplayer.injector.module.PlaylistSongModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.PlaylistDetailContract;

import javax.inject.Inject;

/**
 * A playlist: its songs in play order, and the button that plays them all.
 */
public class PlaylistDetailFragment extends SongsDetailFragment implements PlaylistDetailContract.View {
    @Inject
    PlaylistDetailContract.Presenter mPresenter;

    /**
     * ButterKnife binds by runtime class, so this field is filled when the base class binds in
     * onViewCreated, before load runs.
     */
    @BindView(R.id.album_art) ImageView playlistArt;

    public static PlaylistDetailFragment newInstance(long playlistId, String name) {
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        // arguments writes "id" and "title". load reads "id" back, and the base class shows
        // "title".
        fragment.setArguments(arguments(playlistId, name));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerPlaylistSongComponent.builder().applicationComponent(applicationComponent())
                .playlistSongModule(new PlaylistSongModule()).build().inject(this);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        // The header always shows this placeholder, because nothing here loads art for a playlist.
        playlistArt.setImageResource(R.drawable.ic_empty_music);
        mPresenter.attachView(this);
        // getLong returns 0 when no "id" was stored.
        mPresenter.loadPlaylistSongs(getArguments().getLong("id"));
    }
}
