package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.ArtistSongModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.ArtistMusicFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. ArtistSongModule supplies what is injected into
 * ArtistMusicFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ArtistSongModule.class)
public interface ArtistSongsComponent {
    void inject(ArtistMusicFragment artistMusicFragment);
}
