/*
 * Shows songs ranked by play count and starts playback from a tapped row. onCreate injects the
 * presenter from its own component. load attaches this fragment as the view and then asks for the
 * ranking, so the row order is whatever the presenter delivers. A tap hands only the row position
 * to playFrom.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerPlayRankingComponent;
import com.dorlebex.listenplayer.injector.module.PlayRankingModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.PlayRankingContract;
import com.dorlebex.listenplayer.mvp.model.Song;

import javax.inject.Inject;

/**
 * The most played songs, most first, with their play counts; a tap plays from that song.
 */
public class PlayRankingFragment extends BaseListFragment<Song> implements PlayRankingContract.View {
    @Inject
    PlayRankingContract.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be injected here, before load dereferences it.
        DaggerPlayRankingComponent.builder().applicationComponent(applicationComponent())
                .playRankingModule(new PlayRankingModule()).build().inject(this);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.play_ranking);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        // The view is attached before loadRanking so the presenter has somewhere to deliver the
        // result.
        mPresenter.attachView(this);
        mPresenter.loadRanking();
    }

    @Override
    protected void onItemClick(int position, Object item) {
        // The tapped Song object is not used, only its position.
        playFrom(position);
    }
}
