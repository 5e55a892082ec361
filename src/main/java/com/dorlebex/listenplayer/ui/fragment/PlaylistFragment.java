/*
 * Lists the playlists, offers a create action in the options menu, and opens a playlist on a tap.
 * onCreate turns the options menu on and injects the presenter. load attaches this view and then
 * requests the playlists. The menu action opens CreatePlaylistDialog as a child fragment. A tapped
 * Playlist's id and name become the arguments of a PlaylistDetailFragment that is passed to
 * navigateTo.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerPlaylistComponent;
import com.dorlebex.listenplayer.injector.module.PlaylistModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.PlaylistContract;
import com.dorlebex.listenplayer.mvp.model.Playlist;
import com.dorlebex.listenplayer.ui.dialogs.CreatePlaylistDialog;

import javax.inject.Inject;

/**
 * The playlists with their song counts, and the action that creates one; a tap opens a playlist.
 */
public class PlaylistFragment extends BaseListFragment<Playlist> implements PlaylistContract.View {
    @Inject
    PlaylistContract.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework never calls onCreateOptionsMenu, and the create action
        // would not appear.
        setHasOptionsMenu(true);
        DaggerPlaylistComponent.builder().applicationComponent(applicationComponent())
                .playlistModule(new PlaylistModule()).build().inject(this);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.playlists);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        mPresenter.attachView(this);
        mPresenter.loadPlaylists();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the entries of menu_playlist, which include action_new_playlist, to the given menu.
        inflater.inflate(R.menu.menu_playlist, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the create action is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_new_playlist) {
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // under the tag "create_playlist".
            CreatePlaylistDialog.newInstance().show(getChildFragmentManager(), "create_playlist");
            // Returning true marks the selection as consumed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onItemClick(int position, Object item) {
        // The cast relies on the adapter holding only Playlist items.
        Playlist playlist = (Playlist) item;
        // The id selects the songs to load, and the name becomes the detail screen's title.
        navigateTo(PlaylistDetailFragment.newInstance(playlist.id, playlist.name));
    }
}
