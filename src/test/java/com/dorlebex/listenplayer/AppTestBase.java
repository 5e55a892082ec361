/*
 * Prepares each test by running RxJava IO work and RxAndroid main-thread work at once on the
 * calling thread. It also takes the running application, registers the media store data, and
 * resets MusicPlayer's queue and play mode. After each test it clears the queue and the hooks
 * again. await lets tests wait for work done on other threads.
 */
package com.dorlebex.listenplayer;

import android.os.Looper;

import com.dorlebex.listenplayer.stubs.MediaStoreProvider;
import com.dorlebex.listenplayer.stubs.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Robolectric starts it, over the MediaStore stand-in; loads run at once on the main
 * thread so a screen shows its data when its lifecycle call returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ListenerApp app;
    protected MediaStoreProvider mediaStore;

    @Before
    public void setUpApp() {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // Resetting first lets the hook register on every test, because RxAndroid refuses a second
        // registration.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        app = (ListenerApp) RuntimeEnvironment.getApplication();
        mediaStore = StandIns.registerMediaStore();
        // MusicPlayer state is static and outlives a test, so the queue and mode are reset; the
        // loop ends only if cycling reaches REPEAT_ALL.
        MusicPlayer.clearQueue();
        while (MusicPlayer.getPlayMode() != MusicPlayer.REPEAT_ALL) MusicPlayer.cyclePlayMode();
    }

    @After
    public void tearDownApp() {
        MusicPlayer.clearQueue();
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
    }

    protected void loadSampleLibrary() throws Exception {
        StandIns.loadSampleLibrary(app);
    }

    /** Runs the main looper until the condition holds, for work on other threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 times, 25 ms apart, about ten seconds in all, idling the main looper
        // each time so posted results run.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
