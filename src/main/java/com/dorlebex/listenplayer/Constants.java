package com.dorlebex.listenplayer;

/**
 * The action strings that name a list of songs; the first four are MainFragment's.
 */
public final class Constants {
    public static final String NAVIGATE_ALL_SONG = "navigate_all_song";
    public static final String NAVIGATE_PLAYLIST_RECENTADD = "navigate_playlist_recentadd";
    public static final String NAVIGATE_PLAYLIST_RECENTPLAY = "navigate_playlist_recentplay";
    public static final String NAVIGATE_PLAYLIST_FAVOURATE = "navigate_playlist_favourate";
    public static final String NAVIGATE_PLAYLIST_RANKING = "navigate_playlist_ranking";
    public static final String NAVIGATE_PLAYLIST_PLAYQUEUE = "navigate_playlist_playqueue";

    private Constants() {
    }
}
