package com.dorlebex.listenplayer.injector.module;

/**
 * Declared by the screen components' builders; no binding of its own is used.
 */
@dagger.Module
public class ActivityModule {
}
