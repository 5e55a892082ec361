/*
 * Gson target for the artist object in an artist.getinfo JSON reply; each field name matches its
 * JSON key.
 */
package com.dorlebex.listenplayer.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An artist as Last.fm's artist.getinfo describes it.
 */
public class ArtistInfo {
    public String name;
    public List<Image> image;
    public Bio bio;

    public static class Image {
        @SerializedName("#text")
        public String url;
        public String size;
    }

    public static class Bio {
        public String summary;
    }
}
