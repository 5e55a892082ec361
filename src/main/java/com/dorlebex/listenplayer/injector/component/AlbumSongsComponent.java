package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.AlbumSongsModel;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.AlbumDetailFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. AlbumSongsModel supplies what is injected into
 * AlbumDetailFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = AlbumSongsModel.class)
public interface AlbumSongsComponent {
    void inject(AlbumDetailFragment albumDetailFragment);
}
