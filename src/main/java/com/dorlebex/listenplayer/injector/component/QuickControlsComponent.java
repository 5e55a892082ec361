package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.QuickControlsModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.QuickControlsFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent when built. QuickControlsModule supplies what is injected into
 * QuickControlsFragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = QuickControlsModule.class)
public interface QuickControlsComponent {
    void inject(QuickControlsFragment quickControlsFragment);
}
