/*
 * Declares a PerActivity-scoped component combining ApplicationComponent and PlaylistSongModule,
 * whose inject method fills the fields of a PlaylistDetailFragment.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlaylistSongModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.PlaylistDetailFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = PlaylistSongModule.class)
public interface PlaylistSongComponent {
    void inject(PlaylistDetailFragment fragment);
}
