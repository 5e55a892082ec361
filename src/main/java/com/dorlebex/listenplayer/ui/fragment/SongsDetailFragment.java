/*
 * Base for screens that list songs under a collapsing toolbar. onViewCreated binds the views,
 * makes the toolbar the activity's action bar with an up arrow, sets the title from the "title"
 * argument, attaches the adapter and then calls the subclass's load. The subclass's presenter
 * delivers songs through show, which copies them into mSongs. Row taps and the play button
 * therefore start playback from the same list. onDestroyView unsubscribes the presenter from
 * getPresenter before unbinding.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.ApplicationComponent;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.ui.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A detail screen of songs under a collapsing header: the play button plays them all, a tapped
 * song plays them from there.
 */
public abstract class SongsDetailFragment extends Fragment {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R.id.fab_play) FloatingActionButton fabPlay;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    /**
     * The adapter callback and the play button both pass this list to playAll, so it has to match
     * what the adapter shows.
     */
    protected final List<Song> mSongs = new ArrayList<>();
    /**
     * Created with the fragment, before any view exists. The callback reads mSongs and getActivity
     * only when a row is tapped.
     */
    private final ItemAdapter mAdapter = new ItemAdapter((position, item) -> MusicPlayer.playAll(getActivity(), mSongs, position));
    private Unbinder mUnbinder;

    /**
     * Called in onDestroyView, so it must not return null by then.
     */
    protected abstract BasePresenter<?> getPresenter();

    /** Attaches the presenter and starts the load; the views are bound. */
    protected abstract void load();

    /**
     * Packs the id and title that subclasses and onViewCreated read back. Subclasses pass the
     * result to setArguments, as PlaylistDetailFragment does.
     */
    public static Bundle arguments(long id, String title) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("title", title);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding resolves by runtime class, so subclass @BindView fields such as playlistArt are
        // filled here too.
        mUnbinder = ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "title" argument leaves the title null.
        collapsingToolbarLayout.setTitle(getArguments().getString("title"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // load runs last, so the subclass finds the views bound, the action bar set and the
        // adapter attached.
        load();
    }

    public void show(List<Song> songs) {
        // mSongs is cleared and refilled rather than replaced, because the adapter callback and
        // the play button read this same list.
        mSongs.clear();
        mSongs.addAll(songs);
        mAdapter.setItems(songs);
    }

    public void showEmptyView() {
        // Clears both mSongs and the adapter, so the play button then does nothing.
        show(new ArrayList<>());
    }

    @OnClick(R.id.fab_play)
    public void onFabPlayClick() {
        // With no songs the click is ignored; otherwise playback starts at index 0.
        if (!mSongs.isEmpty()) MusicPlayer.playAll(getActivity(), mSongs, 0);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed while the views are still bound; unbind then nulls the
        // @BindView fields.
        getPresenter().unsubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Needs the fragment attached to an activity; PlaylistDetailFragment calls it from onCreate.
     */
    protected ApplicationComponent applicationComponent() {
        return ((ListenerApp) getActivity().getApplication()).getApplicationComponent();
    }
}
