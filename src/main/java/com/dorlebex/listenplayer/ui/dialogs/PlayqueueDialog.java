/*
 * Shows the play queue in a bottom sheet dialog. The injected presenter loads the queue's songs
 * into an ItemAdapter once the view exists, and tapping a row asks MusicPlayer to play that queue
 * index. The play mode is not stored here: the label and icon are read from MusicPlayer again
 * after each change. Clearing the queue closes the dialog.
 */
package com.dorlebex.listenplayer.ui.dialogs;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerPlayqueueSongComponent;
import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule;
import com.dorlebex.listenplayer.mvp.contract.PlayqueueSongContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.ui.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The play queue as a bottom sheet: its songs (a tap plays one), the play mode, and clear all.
 */
public class PlayqueueDialog extends BottomSheetDialogFragment implements PlayqueueSongContract.View {
    @Inject
    PlayqueueSongContract.Presenter mPresenter;

    @BindView(R.id.tv_play_mode) TextView tvPlayMode;
    @BindView(R.id.iv_play_mode) ImageView ivPlayMode;
    @BindView(R.id.clear_all) ImageView clearAll;
    @BindView(R.id.recycler_view_songs) RecyclerView recyclerView;
    @BindView(R.id.bottomsheet) LinearLayout root;

    /**
     * The row position is passed as the queue index, so the list must keep the order in which the
     * presenter loaded it.
     */
    private final ItemAdapter mAdapter = new ItemAdapter((position, item) -> MusicPlayer.playAt(position));
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated uses mPresenter.
        DaggerPlayqueueSongComponent.builder()
                .applicationComponent(((ListenerApp) getActivity().getApplication()).getApplicationComponent())
                .playqueueSongModule(new PlayqueueSongModule()).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_playqueue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Fills the mode views from MusicPlayer's current mode as soon as they are bound.
        showPlayMode();
        // Attached before loadSongs so the loaded songs have a view to go to.
        mPresenter.attachView(this);
        mPresenter.loadSongs();
    }

    @Override
    public void show(List<Song> songs) {
        mAdapter.setItems(songs);
    }

    @Override
    public void showEmptyView() {
        // An empty queue just shows an empty list; this dialog has no separate empty view.
        mAdapter.setItems(new ArrayList<>());
    }

    @OnClick(R.id.iv_play_mode)
    public void onPlayModeClick() {
        MusicPlayer.cyclePlayMode();
        // Redrawn after cycling because the mode lives only in MusicPlayer.
        showPlayMode();
    }

    @OnClick(R.id.clear_all)
    public void onClearAllClick() {
        MusicPlayer.clearQueue();
        // Nothing is left to show once the queue is cleared, so the sheet closes.
        dismiss();
    }

    private void showPlayMode() {
        switch (MusicPlayer.getPlayMode()) {
            case MusicPlayer.REPEAT_ONE:
                tvPlayMode.setText(R.string.play_mode_repeat_one);
                ivPlayMode.setImageResource(R.drawable.ic_repeat_one);
                break;
            case MusicPlayer.SHUFFLE:
                tvPlayMode.setText(R.string.play_mode_shuffle);
                ivPlayMode.setImageResource(R.drawable.ic_shuffle);
                break;
            // REPEAT_ONE and SHUFFLE each get their own label; every other mode value is shown as
            // repeat all.
            default:
                tvPlayMode.setText(R.string.play_mode_repeat_all);
                ivPlayMode.setImageResource(R.drawable.ic_repeat_all);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter first and only then releases the bound views; keep this order.
        mPresenter.unsubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
