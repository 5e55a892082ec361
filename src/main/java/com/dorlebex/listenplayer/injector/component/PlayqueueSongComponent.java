/*
 * Declares a PerActivity-scoped component built on ApplicationComponent and PlayqueueSongModule;
 * inject fills the fields of a PlayqueueDialog rather than a fragment.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlayqueueSongModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.dialogs.PlayqueueDialog;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = PlayqueueSongModule.class)
public interface PlayqueueSongComponent {
    void inject(PlayqueueDialog playqueueDialog);
}
