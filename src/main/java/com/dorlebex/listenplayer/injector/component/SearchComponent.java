/*
 * Declares a PerActivity-scoped component combining ApplicationComponent and SearchModule, whose
 * inject method fills a SearchFragment's fields.
 */
package com.dorlebex.listenplayer.injector.component;

import com.dorlebex.listenplayer.injector.module.SearchModule;
import com.dorlebex.listenplayer.injector.scope.PerActivity;
import com.dorlebex.listenplayer.ui.fragment.SearchFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchFragment fragment);
}
