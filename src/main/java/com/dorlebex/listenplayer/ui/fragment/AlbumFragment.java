/*
 * Lists albums for the action given at creation, with the list behaviour of BaseListFragment, and
 * opens an album's detail screen on tap.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;

import com.dorlebex.listenplayer.injector.component.DaggerAlbumsComponent;
import com.dorlebex.listenplayer.injector.module.AlbumsModule;
import com.dorlebex.listenplayer.mvp.contract.AlbumsContract;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.model.Album;

import javax.inject.Inject;

/**
 * The albums of an action; a tap opens the album.
 */
public class AlbumFragment extends BaseListFragment<Album> implements AlbumsContract.View {
    @Inject
    AlbumsContract.Presenter mPresenter;

    public static AlbumFragment newInstance(String action) {
        // The action is stored under "action" and read back in load.
        return withAction(new AlbumFragment(), action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerAlbumsComponent.builder().applicationComponent(applicationComponent())
                .albumsModule(new AlbumsModule()).build().inject(this);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        // The view is attached before the load so the results have somewhere to go.
        mPresenter.attachView(this);
        mPresenter.loadAlbums(getArguments().getString("action"));
    }

    @Override
    protected void onItemClick(int position, Object item) {
        // This list holds only albums, so the cast holds; navigateTo stacks the detail screen so
        // back returns here.
        Album album = (Album) item;
        navigateTo(AlbumDetailFragment.newInstance(album.id, album.title));
    }
}
