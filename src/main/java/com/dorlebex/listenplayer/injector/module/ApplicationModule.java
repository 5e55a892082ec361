/*
 * Holds the ListenerApp passed to the constructor and offers that same object under two types,
 * ListenerApp and Application, each marked PerApplication.
 */
package com.dorlebex.listenplayer.injector.module;

import android.app.Application;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.injector.scope.PerApplication;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    private final ListenerApp mListenerApp;

    public ApplicationModule(ListenerApp app){
        this.mListenerApp=app;
    }

    @Provides
    @PerApplication
    public ListenerApp provideListenerApp(){
        return mListenerApp;
    }

    @Provides
    @PerApplication
    public Application provideApplication(){
        return mListenerApp;
    }
}
