/*
 * Builds the app-wide Dagger graph once, when the process starts, and hands it out through
 * getApplicationComponent; MusicPlayer.playAll reaches the Repository this way.
 */
package com.dorlebex.listenplayer;

import android.app.Application;

import com.dorlebex.listenplayer.injector.component.ApplicationComponent;
import com.dorlebex.listenplayer.injector.component.DaggerApplicationComponent;
import com.dorlebex.listenplayer.injector.module.ApplicationModule;
import com.dorlebex.listenplayer.injector.module.NetworkModule;

public class ListenerApp extends Application {
    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both modules receive this Application. The graph exists before any activity runs, so
        // getApplicationComponent is never called before it is built.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
