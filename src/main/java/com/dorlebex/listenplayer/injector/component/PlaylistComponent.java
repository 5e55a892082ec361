/*
 * Declares a PerActivity-scoped component built on ApplicationComponent and PlaylistModule; its
 * inject method fills the fields of a PlaylistFragment.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlaylistModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.PlaylistFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = PlaylistModule.class)
public interface PlaylistComponent {
    void inject(PlaylistFragment fragment);
}
