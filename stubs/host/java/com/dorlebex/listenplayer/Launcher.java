/*
 * The start of the app on this machine, with Robolectric as its Android host: registers the
 * stand-ins, loads the sample library, starts SplashScreenActivity, lets it reach MainActivity and
 * prints what the main screen shows. Run it with the README's start command; it is not a test.
 */
package com.dorlebex.listenplayer;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlebex.listenplayer.stubs.StandIns;
import com.dorlebex.listenplayer.ui.activity.MainActivity;
import com.dorlebex.listenplayer.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.MockWebServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        StandIns.registerMediaStore();
        StandIns.loadSampleLibrary(RuntimeEnvironment.getApplication());
        MockWebServer services = StandIns.startMusicServices();
        MockWebServer ads = StandIns.startAdsServer();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null) throw new IllegalStateException("the splash screen opened nothing");
        System.out.println("splash screen: ads config handed on, opening " + next.getComponent().getShortClassName());
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        RecyclerView rows = null;
        for (int i = 0; i < 400 && (rows == null || rows.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            View page = pager.getChildCount() > 0 ? pager.getChildAt(pager.getCurrentItem()) : null;
            rows = page == null ? null : page.findViewById(R.id.recyclerview);
        }
        System.out.println("== " + main.getSupportActionBar().getTitle() + " ==");
        TabLayout tabs = main.findViewById(R.id.tabs);
        StringBuilder line = new StringBuilder("tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            line.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        }
        System.out.println(line);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.text_title)).getText()
                    + "  (" + ((TextView) row.findViewById(R.id.text_subtitle)).getText() + ")");
        }
        System.out.println("now playing bar: " + (MusicPlayer.getCurrentSong() == null ? "nothing playing" : MusicPlayer.getCurrentSong().title));
        services.shutdown();
        ads.shutdown();
    }
}
