/*
 * Supplies the ListenerApp held by an ApplicationModule. get() goes through provideInstance to
 * proxyProvideListenerApp, which asks the stored module for its app and returns it after a null
 * check.
 */
package com.dorlebex.listenplayer.injector.module;

import com.dorlebex.listenplayer.ListenerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideListenerAppFactory implements Factory<ListenerApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideListenerAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ListenerApp get() {
    return provideInstance(module);
  }

  public static ListenerApp provideInstance(ApplicationModule module) {
    return proxyProvideListenerApp(module);
  }

  public static ApplicationModule_ProvideListenerAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideListenerAppFactory(module);
  }

  public static ListenerApp proxyProvideListenerApp(ApplicationModule instance) {
    // Unlike the static providers in the other modules, this calls the module instance, so a null
    // module throws NullPointerException here; a null stored app fails the check with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideListenerApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
