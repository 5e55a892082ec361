/*
 * Hosts the main screen: a navigation drawer, one fragment container for the current screen, and a
 * bottom sheet holding the quick controls. A drawer tap goes through screenOf, which turns a menu
 * id into a fragment, and then through showScreen, which empties the back stack before swapping
 * the container. Detail screens come in through navigateTo and stack on top. The home button pops
 * one of them, or opens the drawer when none is stacked.
 */
package com.dorlebex.listenplayer.ui.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dorlebex.listenplayer.Constants;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.ui.fragment.FoldersFragment;
import com.dorlebex.listenplayer.ui.fragment.MainFragment;
import com.dorlebex.listenplayer.ui.fragment.PlayRankingFragment;
import com.dorlebex.listenplayer.ui.fragment.PlaylistFragment;
import com.dorlebex.listenplayer.ui.fragment.QuickControlsFragment;
import com.dorlebex.listenplayer.ui.fragment.SearchFragment;

/**
 * The main screen: a drawer of screens, the screen shown, and the now-playing bottom sheet.
 */
public class MainActivity extends AppCompatActivity {
    private DrawerLayout mDrawerLayout;
    private BottomSheetBehavior<?> mBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The behaviour is kept so other code can reach the sheet through getBottomSheet and
        // expand or collapse it.
        mBottomSheet = BottomSheetBehavior.from(findViewById(R.id.quick_controls_container));
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            showScreen(screenOf(item.getItemId()));
            mDrawerLayout.closeDrawers();
            return true;
        });
        // Only on first creation: after a recreation the fragment manager restores both fragments
        // itself, and replacing them again would throw away the restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, MainFragment.newInstance(Constants.NAVIGATE_ALL_SONG))
                    .replace(R.id.quick_controls_container, new QuickControlsFragment())
                    .commit();
        }
    }

    /**
     * Any id not matched here falls back to the all-songs list, so a new drawer item shows that
     * list until it gets its own case.
     */
    private Fragment screenOf(int itemId) {
        switch (itemId) {
            case R.id.nav_recent_add:
                return MainFragment.newInstance(Constants.NAVIGATE_PLAYLIST_RECENTADD);
            case R.id.nav_recent_play:
                return MainFragment.newInstance(Constants.NAVIGATE_PLAYLIST_RECENTPLAY);
            case R.id.nav_favourite:
                return MainFragment.newInstance(Constants.NAVIGATE_PLAYLIST_FAVOURATE);
            case R.id.nav_playlists:
                return new PlaylistFragment();
            case R.id.nav_folders:
                return new FoldersFragment();
            case R.id.nav_ranking:
                return new PlayRankingFragment();
            case R.id.nav_search:
                return new SearchFragment();
            default:
                return MainFragment.newInstance(Constants.NAVIGATE_ALL_SONG);
        }
    }

    /** Shows a screen of the drawer in place of the one shown, dropping the detail screens. */
    public void showScreen(Fragment fragment) {
        // With a null name and the inclusive flag, every back stack entry is popped, so a detail
        // screen opened from the old screen can't reappear on back.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Opens a detail screen over the one shown; back returns to it. */
    public void navigateTo(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public BottomSheetBehavior<?> getBottomSheet() {
        return mBottomSheet;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A stacked detail screen means the home icon is acting as up, so it steps back one
            // screen; otherwise it acts as the drawer's menu button.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
