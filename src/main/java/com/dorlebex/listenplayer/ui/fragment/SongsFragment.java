/*
 * Lists the songs for an action string held in the fragment arguments, and plays the list from a
 * tapped row. onCreate builds a Dagger component that fills mPresenter. load() then attaches this
 * view to that presenter and asks it for the action's songs, and the base list class reaches the
 * same presenter through getPresenter().
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;

import com.dorlebex.listenplayer.injector.component.DaggerSongsComponent;
import com.dorlebex.listenplayer.injector.module.SongsModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.SongsContract;
import com.dorlebex.listenplayer.mvp.model.Song;

import javax.inject.Inject;

/**
 * The songs of an action; a tap plays the list from that song.
 */
public class SongsFragment extends BaseListFragment<Song> implements SongsContract.View {
    @Inject
    SongsContract.Presenter mPresenter;

    public static SongsFragment newInstance(String action) {
        return withAction(new SongsFragment(), action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSongsComponent.builder().applicationComponent(applicationComponent())
                .songsModule(new SongsModule()).build().inject(this);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        mPresenter.attachView(this);
        // Reads the action under the "action" argument key; a fragment created with no arguments
        // fails here.
        mPresenter.loadSongs(getArguments().getString("action"));
    }

    @Override
    protected void onItemClick(int position, Object item) {
        playFrom(position);
    }
}
