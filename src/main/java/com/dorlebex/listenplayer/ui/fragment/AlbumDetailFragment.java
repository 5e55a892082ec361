/*
 * Shows one album in the shared song-detail layout. The album's id and title travel as fragment
 * arguments, and load puts up the album art and asks the injected presenter for the album's songs.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerAlbumSongsComponent;
import com.dorlebex.listenplayer.injector.module.AlbumSongsModel;
import com.dorlebex.listenplayer.mvp.contract.AlbumDetailContract;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.util.ListenerUtil;

import javax.inject.Inject;

/**
 * An album: its art, its songs, and the button that plays them all.
 */
public class AlbumDetailFragment extends SongsDetailFragment implements AlbumDetailContract.View {
    @Inject
    AlbumDetailContract.Presenter mPresenter;

    @BindView(R.id.album_art) ImageView albumArt;

    public static AlbumDetailFragment newInstance(long albumId, String title) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        // arguments stores the id under "id", the key that load reads back.
        fragment.setArguments(arguments(albumId, title));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected right after super.onCreate and before any view work, since load uses
        // mPresenter.
        DaggerAlbumSongsComponent.builder().applicationComponent(applicationComponent())
                .albumSongsModel(new AlbumSongsModel()).build().inject(this);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        // The art comes straight from the album id and doesn't wait for the presenter; the songs
        // follow once attachView has given the presenter this view.
        ListenerUtil.loadAlbumArt(albumArt, getArguments().getLong("id"));
        mPresenter.attachView(this);
        mPresenter.loadAlbumSongs(getArguments().getLong("id"));
    }
}
