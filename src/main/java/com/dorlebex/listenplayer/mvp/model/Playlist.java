/*
 * Plain holder for a playlist with its id, name and number of members.
 */
package com.dorlebex.listenplayer.mvp.model;

public class Playlist {
    public long id;
    public String name;
    public int songCount;
}
