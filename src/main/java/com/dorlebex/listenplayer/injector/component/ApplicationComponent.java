package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ApplicationModule;
import com.dorlebex.listenplayer.injector.module.NetworkModule;
import com.dorlebex.listenplayer.injector.scope.PerApplication;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import dagger.Component;

/**
 * The app-wide graph: the one Repository that every screen component depends on.
 */
@PerApplication
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {
    Repository repository();
}
