/*
 * Searches songs, albums and artists as the user types, and acts on a tapped result according to
 * its type. load attaches the presenter, reveals the query field and installs a text watcher. Each
 * edit first calls unsubscribe, then either clears the list for an empty query or starts a new
 * search with the whole text. Results form a mixed list of Object, so onItemClick checks each
 * item's type before using it.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.injector.component.DaggerSearchComponent;
import com.dorlebex.listenplayer.injector.module.SearchModule;
import com.dorlebex.listenplayer.mvp.contract.BasePresenter;
import com.dorlebex.listenplayer.mvp.contract.SearchContract;
import com.dorlebex.listenplayer.mvp.model.Album;
import com.dorlebex.listenplayer.mvp.model.Artist;
import com.dorlebex.listenplayer.mvp.model.Song;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Songs, albums and artists matching the typed query; a song plays, an album or artist opens.
 */
public class SearchFragment extends BaseListFragment<Object> implements SearchContract.View {
    @Inject
    SearchContract.Presenter mPresenter;

    /**
     * Made visible in load.
     */
    @BindView(R.id.search_input) EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSearchComponent.builder().applicationComponent(applicationComponent())
                .searchModule(new SearchModule()).build().inject(this);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.search);
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void load() {
        mPresenter.attachView(this);
        // The field is shown only once the presenter is attached, so every edit has a presenter to
        // receive it.
        searchInput.setVisibility(View.VISIBLE);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit calls unsubscribe first and then acts on the full text. Typing "ab",
                // for example, searches for "a" and then for "ab".
                mPresenter.unsubscribe();
                // An empty field clears the results without calling search.
                if (s.length() == 0) show(Collections.emptyList());
                else mPresenter.search(s.toString());
            }
        });
    }

    @Override
    protected void onItemClick(int position, Object item) {
        if (item instanceof Song) {
            // A song result plays alone, as a one-item list starting at index 0, not within the
            // other results.
            MusicPlayer.playAll(getActivity(), Collections.singletonList((Song) item), 0);
        } else if (item instanceof Album) {
            // The album's id picks the songs to load, and its title heads the detail screen.
            navigateTo(AlbumDetailFragment.newInstance(((Album) item).id, ((Album) item).title));
        } else if (item instanceof Artist) {
            // Any type other than Song, Album or Artist is ignored.
            navigateTo(ArtistDetailFragment.newInstance(((Artist) item).id, ((Artist) item).name));
        }
    }
}
