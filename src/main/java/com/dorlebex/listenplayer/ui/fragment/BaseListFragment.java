package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.ApplicationComponent;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.ui.activity.MainActivity;
import com.dorlebex.listenplayer.ui.adapter.ItemAdapter;
import com.dorlebex.listenplayer.widget.fastscroller.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that lists what its presenter loads, with the empty view when there is nothing.
 */
public abstract class BaseListFragment<T> extends Fragment {
    @BindView(R.id.recyclerview) FastScrollRecyclerView recyclerView;
    @BindView(R.id.view_empty) View emptyView;
    /** Bound only by the screens that have their own toolbar. */
    @BindView(R.id.toolbar) Toolbar toolbar;

    protected final List<T> mItems = new ArrayList<>();
    protected final ItemAdapter mAdapter = new ItemAdapter(this::onItemClick);
    private Unbinder mUnbinder;

    /** Gives the fragment the action whose items it lists. */
    protected static <F extends Fragment> F withAction(F fragment, String action) {
        Bundle args = new Bundle();
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    /** The title of a screen with its own toolbar; null for a tab of the library screen. */
    protected CharSequence getTitle() {
        return null;
    }

    /** A screen of the drawer shows the menu icon; a screen opened from another shows up. */
    protected boolean isDrawerScreen() {
        return true;
    }

    protected abstract BasePresenter<?> getPresenter();

    /** Attaches the presenter and starts the load; the views are bound. */
    protected abstract void load();

    protected abstract void onItemClick(int position, Object item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getTitle() == null ? R.layout.fragment_recyclerview : R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        recyclerView.setAdapter(mAdapter);
        if (getTitle() != null) setupToolbar();
        load();
    }

    public void show(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        mAdapter.setItems(items);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        mItems.clear();
        mAdapter.setItems(mItems);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        getPresenter().unsubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    protected ApplicationComponent applicationComponent() {
        return ((ListenerApp) getActivity().getApplication()).getApplicationComponent();
    }

    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setTitle(getTitle());
        if (isDrawerScreen()) ab.setHomeAsUpIndicator(R.drawable.ic_menu);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @SuppressWarnings("unchecked")
    protected void playFrom(int position) {
        MusicPlayer.playAll(getActivity(), (List<Song>) mItems, position);
    }

    protected void navigateTo(Fragment fragment) {
        ((MainActivity) getActivity()).navigateTo(fragment);
    }
}
