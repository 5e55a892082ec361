/*
 * Holds the ListenerApp that the network factories read for the cache directory and pass to the
 * repository.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.ListenerApp;

@dagger.Module
public class NetworkModule {
    final ListenerApp mListenerApp;

    public  NetworkModule(ListenerApp listenPlayerApp) {
        mListenerApp = listenPlayerApp;
    }
}
