/*
 * Plain holder for an album; songCount counts the songs grouped under its id.
 */
package com.dorlebex.listenplayer.mvp.model;

public class Album {
    public long id;
    public String title;
    public String artistName;
    public long artistId;
    public int songCount;
}
