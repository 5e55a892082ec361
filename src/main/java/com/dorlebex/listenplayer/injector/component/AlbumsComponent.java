package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.AlbumsModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.AlbumFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. AlbumsModule supplies what is injected into
 * AlbumFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = AlbumsModule.class)
public interface AlbumsComponent {
    void inject(AlbumFragment albumFragment);
}
