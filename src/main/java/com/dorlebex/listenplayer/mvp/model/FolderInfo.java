/*
 * Plain holder for one directory: its last path part, its full path and its song count.
 */
package com.dorlebex.listenplayer.mvp.model;

public class FolderInfo {
    public String name;
    public String path;
    public int songCount;
}
