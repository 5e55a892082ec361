package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ArtistsModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.ArtistFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. ArtistsModule supplies what is injected into
 * ArtistFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ArtistsModule.class)
public interface ArtistsComponent {
    void inject(ArtistFragment artistFragment);
}
