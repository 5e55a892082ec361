package com.dorlebex.listenplayer.event;

/**
 * Posted on RxBus when a playlist has been created or changed, so that lists of playlists reload.
 */
public class PlaylistUpdateEvent {
}
