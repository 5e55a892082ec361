package com.dorlebex.listenplayer.util.ads.entity;

/**
 * The ads configuration as the ads server sends it (JSON, read with Gson).
 */
public class ConfigEntity {
    public boolean show_ads;
    public String banner_id;
    public String interstitial_id;
}
