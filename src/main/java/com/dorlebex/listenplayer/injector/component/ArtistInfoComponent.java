package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ArtistInfoModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.ArtistDetailFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. ArtistInfoModule supplies what is injected into
 * ArtistDetailFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ArtistInfoModule.class)
public interface ArtistInfoComponent {
    void inject(ArtistDetailFragment artistDetailFragment);
}
