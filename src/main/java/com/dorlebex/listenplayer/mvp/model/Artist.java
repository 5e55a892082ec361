/*
 * Plain holder for an artist: songCount counts its songs, albumCount their distinct album ids.
 */
package com.dorlebex.listenplayer.mvp.model;

public class Artist {
    public long id;
    public String name;
    public int albumCount;
    public int songCount;
}
