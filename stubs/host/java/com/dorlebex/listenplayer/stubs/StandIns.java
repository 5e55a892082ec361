/*
 * Sets up the stand-ins of this machine for tests and the start: the MediaStore provider, the
 * sample library (stubs/data/songs.tsv, each song's file registered with Robolectric's MediaPlayer
 * shadow, which stands in for the device), the lyrics and Last.fm servers, and the ads server.
 */
package com.dorlebex.listenplayer.stubs;

import android.content.ContentValues;
import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockWebServer;

public final class StandIns {
    private static final String[] COLUMNS = {"_id", "title", "artist", "artist_id", "album", "album_id",
            "duration", "track", "_data", "date_added"};

    private StandIns() {
    }

    public static MediaStoreProvider registerMediaStore() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Loads stubs/data/songs.tsv into the MediaStore stand-in; the files play for their durations. */
    public static void loadSampleLibrary(Context context) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource("songs.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                for (int i = 0; i < COLUMNS.length; i++) values.put(COLUMNS[i], fields[i]);
                context.getContentResolver().insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fields[8]),
                        new ShadowMediaPlayer.MediaInfo(Integer.parseInt(fields[6]), 0));
            }
        }
    }

    /**
     * Starts the lyrics and Last.fm server and points the JVM's HTTP proxy at it, so the app's
     * Retrofit clients keep their own base URLs and reach it.
     */
    public static MockWebServer startMusicServices() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new MusicServices());
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /** Starts the HTTPS ads server and points the app's ads request at it. */
    public static MockWebServer startAdsServer() throws IOException {
        MockWebServer server = AdsServer.start();
        System.setProperty("listenplayer.ads.url", server.url("/config").toString());
        return server;
    }

    static InputStream resource(String name) {
        InputStream in = StandIns.class.getClassLoader().getResourceAsStream("stubs/" + name);
        if (in == null) throw new IllegalStateException("missing stubs/data/" + name);
        return in;
    }

    static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
