/*
 * Declares a PerActivity-scoped component, built on ApplicationComponent and FolderModule, whose
 * single inject method fills a FoldersFragment's fields.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.FolderModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.FoldersFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = FolderModule.class)
public interface FoldersComponent {
    void inject(FoldersFragment folderFragment);
}
