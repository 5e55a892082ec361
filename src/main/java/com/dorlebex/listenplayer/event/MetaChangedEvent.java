package com.dorlebex.listenplayer.event;

/**
 * Posted on RxBus by MusicPlayer when the playing song or the playing state changes.
 */
public class MetaChangedEvent {
}
