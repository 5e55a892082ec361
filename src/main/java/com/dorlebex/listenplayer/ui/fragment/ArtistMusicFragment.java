/*
 * Lists one artist's songs inside the artist screen and plays them. The injected presenter loads
 * the songs for the id in the arguments. show keeps the songs in mSongs as well as in the adapter,
 * so both a row tap and the parent's play-all button start MusicPlayer on the whole list.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerArtistSongsComponent;
import com.dorlebex.listenplayer.injector.module.ArtistSongModule;
import com.dorlebex.listenplayer.mvp.contract.ArtistSongContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.ui.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The artist's songs, inside the artist screen; a tap plays them from that song.
 */
public class ArtistMusicFragment extends Fragment implements ArtistSongContract.View {
    @Inject
    ArtistSongContract.Presenter mPresenter;

    @BindView(R.id.recycler_view_songs) RecyclerView songsRecyclerview;

    private final List<Song> mSongs = new ArrayList<>();
    /**
     * A tap queues the whole list and starts at the tapped row; e.g. tapping the third row passes
     * index 2.
     */
    private final ItemAdapter mAdapter = new ItemAdapter((position, item) -> MusicPlayer.playAll(getActivity(), mSongs, position));
    private Unbinder mUnbinder;

    public static ArtistMusicFragment newInstance(long artistId) {
        ArtistMusicFragment fragment = new ArtistMusicFragment();
        Bundle args = new Bundle();
        // Its own key, "artist_id", separate from the parent's "id" argument.
        args.putLong("artist_id", artistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerArtistSongsComponent.builder()
                .applicationComponent(((ListenerApp) getActivity().getApplication()).getApplicationComponent())
                .artistSongModule(new ArtistSongModule()).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_music, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        songsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        songsRecyclerview.setAdapter(mAdapter);
        mPresenter.attachView(this);
        mPresenter.loadArtistSongs(getArguments().getLong("artist_id"));
    }

    @Override
    public void show(List<Song> songs) {
        // Copied rather than kept by reference, so a later change to the presenter's list doesn't
        // change what playback gets.
        mSongs.clear();
        mSongs.addAll(songs);
        mAdapter.setItems(songs);
    }

    @Override
    public void showEmptyView() {
        // Goes through show so mSongs is emptied too, and playAll then does nothing.
        show(new ArrayList<>());
    }

    public void playAll() {
        // With no songs there is no playback, so an empty list is never handed to MusicPlayer.
        if (!mSongs.isEmpty()) MusicPlayer.playAll(getActivity(), mSongs, 0);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the bound views are released.
        mPresenter.unsubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
