package com.dorlebex.listenplayer.event;

/**
 * Posted on RxBus by MusicPlayer when the playing song, the playing state or the
 * position (by a seek) changes.
 */
public class MetaChangedEvent {
}
