package com.dorlebex.listenplayer.respository;

import com.dorlebex.listenplayer.mvp.model.ArtistInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The Last.fm web API: artist.getinfo as JSON; an unknown artist gives an error code and message.
 */
public interface LastFmApiService {
    String API_KEY = "listenplayer";

    @GET("?method=artist.getinfo&format=json&api_key=" + API_KEY)
    Observable<ArtistResult> getArtistInfo(@Query("artist") String artist);

    class ArtistResult {
        public ArtistInfo artist;
        public int error;
        public String message;
    }
}
