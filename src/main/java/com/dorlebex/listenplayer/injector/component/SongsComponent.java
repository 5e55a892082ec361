package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.SongsModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.SongsFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. SongsModule supplies what is injected into
 * SongsFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = SongsModule.class)
public interface SongsComponent {
    void inject(SongsFragment songsFragment);
}
