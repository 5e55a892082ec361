/*
 * Builds the top-level library screen: a toolbar whose title depends on a playlist-type action,
 * plus a tabbed pager of song, artist and album pages that each receive that same action.
 * newInstance checks the action and stores it in the arguments bundle, onCreate reads it back and
 * fetches the preferences object, and onViewCreated applies the theme, binds the views and sets up
 * the toolbar and pager. The pager's tab is restored from preferences when the view is created and
 * written back in onPause, so the last tab viewed is reopened on the next visit.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.appthemeengine.ATE;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.util.ATEUtil;
import com.dorlebex.listenplayer.util.DensityUtil;
import com.dorlebex.listenplayer.util.PreferencesUtility;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {
    /**
     * Playlist-type string read from the arguments; it picks the toolbar title and is handed
     * unchanged to every child page.
     */
    private String action;
    private PreferencesUtility mPreferences;

    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;

    /**
     * Accepts only four action strings and stores the accepted one under the key "playlist_type",
     * e.g. "navigate_playlist_recentadd"; a Java string switch on a null action throws
     * NullPointerException before any case runs.
     */
    public static MainFragment newInstance(String action) {
        MainFragment fragment = new MainFragment();
        final Bundle bundle = new Bundle();
        switch (action) {
            case "navigate_all_song":
                bundle.putString("playlist_type", action);
            break;
            case "navigate_playlist_recentadd":
                bundle.putString("playlist_type", action);
            break;
            case "navigate_playlist_recentplay":
                bundle.putString("playlist_type", action);
            break;
            case "navigate_playlist_favourate":
                bundle.putString("playlist_type", action);
            break;
            default:
                // An unknown action fails here, so no fragment is ever returned with an
                // unrecognised type in its arguments.
                throw new RuntimeException("wrong action type");
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = PreferencesUtility.getInstance(getActivity());
        // Arguments are null only when the fragment was built without newInstance; action then
        // stays null.
        if (getArguments() != null){
            action = getArguments().getString("playlist_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // trigger Ate
        ATE.apply(this, ATEUtil.getATEKey(getActivity()));
        // Fills appBarLayout, toolbar, tabLayout and viewPager from rootView; every use of those
        // fields below depends on this having run first.
        ButterKnife.bind(this, rootView);
        //for lower 21 version equal 21-version
        // Below Lollipop the status bar placeholder is hidden, and the toolbar is padded down by
        // the real status bar height instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (rootView.findViewById(R.id.status_bar) != null) {
                rootView.findViewById(R.id.status_bar).setVisibility(View.GONE);
                //calculate statusbar height
                int statusBarHeight = DensityUtil.getStatusBarHeight(getContext());
                Toolbar v = rootView.findViewById(R.id.toolbar);
                // The toolbar's top padding takes over the space the hidden placeholder would have
                // given.
                v.setPadding(0, statusBarHeight, 0, 0);
                //Now set toolbar for 21+ Scrolling  Flags on lower version
                AppBarLayout.LayoutParams params = ( AppBarLayout.LayoutParams) v.getLayoutParams();
                // Zero clears every scroll flag, so on these versions the toolbar stays fixed
                // instead of scrolling away with the pages.
                params.setScrollFlags(0);
                v.setLayoutParams(params);
            }
        }
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
        ab.setHomeAsUpIndicator(R.drawable.ic_menu);
        ab.setDisplayHomeAsUpEnabled(true);
        // There is no default branch, so an action matching none of these leaves the title
        // unchanged.
        switch (action) {
            case "navigate_all_song":
                ab.setTitle(R.string.library);
                break;
            case "navigate_playlist_recentadd":
                ab.setTitle(R.string.recent_add);
                break;
            case "navigate_playlist_recentplay":
                ab.setTitle(R.string.recent_play);
                break;
            case "navigate_playlist_favourate":
                ab.setTitle(R.string.favourate);
                break;
        }
        // The tabs take their labels from the adapter's getPageTitle once setupViewPager has set
        // the adapter.
        tabLayout.setupWithViewPager(viewPager);
        if (viewPager != null) {
            setupViewPager(viewPager);
            // With three pages, a limit of two keeps all of them alive: on page 0, pages 1 and 2
            // both lie within two positions.
            viewPager.setOffscreenPageLimit(2);
            // Restores the tab saved in onPause; the index refers to the order set in
            // setupViewPager.
            viewPager.setCurrentItem(mPreferences.getStartPageIndex());
        }
    }

    /**
     * The call order fixes the tab positions: 0 songs, 1 artists, 2 albums, which is what the
     * saved start index means. The child fragment manager makes the pages belong to this fragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(SongsFragment.newInstance(action), getString(R.string.songs));
        adapter.addFragment(ArtistFragment.newInstance(action), getString(R.string.artists));
        adapter.addFragment(AlbumFragment.newInstance(action), getString(R.string.albums));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current tab so the next onViewCreated can reopen it.
        mPreferences.setStartPageIndex(viewPager.getCurrentItem());
    }

    /**
     * Keeps two parallel lists in which index i of each refers to the same page; addFragment is
     * the only writer and adds to both, so they always have equal length.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>(); // Fragments
        private final List<String> mFragmentTitles = new ArrayList<>(); // Titles

        public Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already added, not a new one, for the position the pager asks
            // for.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
