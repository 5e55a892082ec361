package com.dorlebex.listenplayer.mvp.model;

public class Song {
    public long id;
    public String title;
    public String artistName;
    public String albumName;
    public long albumId;
    public long artistId;
    public int duration;
    public int trackNumber;
    public String path;
    /** Times played; filled for the play ranking only. */
    public int playCount;
}
