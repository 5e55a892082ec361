/*
 * Declares a PerActivity-scoped component that draws bindings from ApplicationComponent and
 * FolderSongsModule and fills a FolderSongsFragment's fields through inject.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.FolderSongsModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.FolderSongsFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = FolderSongsModule.class)
public interface FolderSongsComponent {
    void inject(FolderSongsFragment fragment);
}
