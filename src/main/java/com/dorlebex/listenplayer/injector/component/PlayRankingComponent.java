/*
 * Declares a PerActivity-scoped component combining ApplicationComponent with PlayRankingModule,
 * used to fill a PlayRankingFragment's fields through its inject method.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.PlayRankingModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.PlayRankingFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = PlayRankingModule.class)
public interface PlayRankingComponent {
    void inject(PlayRankingFragment fragment);
}
