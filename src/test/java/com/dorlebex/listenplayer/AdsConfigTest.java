/*
 * Checks the ads config task from start to finish. A fetched config is handed on and stored, but
 * not as plain text. A refused certificate or an unreachable server falls back to the stored
 * config or to a blank default. The process-wide HTTPS defaults must stay as they were found.
 * runTask drives one task to its end and records what its callback hands on.
 */
package com.dorlebex.listenplayer;

import android.os.AsyncTask;
import android.os.Looper;

import com.dorlebex.listenplayer.stubs.StandIns;
import com.dorlebex.listenplayer.util.ads.config.CMSharedPreferences;
import com.dorlebex.listenplayer.util.ads.config.GetAdsAsyncTask;
import com.dorlebex.listenplayer.util.ads.entity.ConfigEntity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AdsConfigTest extends AppTestBase {
    /**
     * Copy-on-write lists, so a callback from another thread is still recorded and the thread
     * check in runTask can report it.
     */
    private final List<ConfigEntity> handedOn = new CopyOnWriteArrayList<>();
    private final List<Thread> handedOnThreads = new CopyOnWriteArrayList<>();

    /** Runs the task to its end; it hands on one config, on the main thread. */
    private void runTask() throws InterruptedException {
        GetAdsAsyncTask task = new GetAdsAsyncTask(app);
        task.setOnAdsSuccess(configEntity -> {
            handedOnThreads.add(Thread.currentThread());
            handedOn.add(configEntity);
        });
        task.execute();
        // await idles the main looper between polls, which lets the task's main-thread completion
        // work run.
        await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(1, handedOn.size());
        assertSame(Looper.getMainLooper().getThread(), handedOnThreads.get(0));
    }

    private static void serverDown() throws Exception {
        // Port 0 lets the system pick a free port. The socket closes when the try ends, so the ads
        // URL property points at a port where the connection is expected to fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("listenplayer.ads.url", "https://127.0.0.1:" + socket.getLocalPort() + "/config");
        }
    }

    @Test
    public void fetchesTheConfigAndStoresItEncrypted() throws Exception {
        MockWebServer server = StandIns.startAdsServer();
        try {
            runTask();
            assertEquals("banner-sample-1", handedOn.get(0).banner_id);
            assertTrue(handedOn.get(0).show_ads);
            String stored = new CMSharedPreferences(app).getConfigAds();
            // Compared as parsed JSON, so field order and spacing in the stored text don't matter.
            assertEquals(JsonParser.parseString("{\"show_ads\": true, \"banner_id\": \"banner-sample-1\","
                    + " \"interstitial_id\": \"interstitial-sample-1\"}"), JsonParser.parseString(stored));
            String raw = app.getSharedPreferences("Music_Cloud", 0).getString("KEY_CONFIG_ADS", "");
            assertFalse(raw.isEmpty());
            // The raw preference value must not hold the config as readable text.
            assertFalse(raw.contains("banner"));
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void anUntrustedCertificateIsRefusedAndTheDefaultsStayAsTheyWere() throws Exception {
        SSLSocketFactory socketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        MockWebServer server = StandIns.startAdsServer();
        // Cleared after the server starts, so the task runs with no trust store properties set. It
        // must then send no request and hand on a config with ads off.
        for (String property : new String[] {"trustStore", "trustStorePassword", "trustStoreType"}) {
            System.clearProperty("javax.net.ssl." + property);
        }
        try {
            runTask();
            assertFalse(handedOn.get(0).show_ads);
            assertEquals(0, server.getRequestCount());
            // The task must leave the process-wide socket factory and hostname verifier as they
            // were.
            assertSame(socketFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
            assertSame(hostnameVerifier, HttpsURLConnection.getDefaultHostnameVerifier());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void serverDownSavesAndHandsOnTheDefault() throws Exception {
        serverDown();
        runTask();
        assertFalse(handedOn.get(0).show_ads);
        // With nothing stored, the saved config is the Gson form of a blank ConfigEntity. Gson
        // leaves out the null ids by default, so only show_ads set to false remains.
        assertEquals(new Gson().toJson(new ConfigEntity()), new CMSharedPreferences(app).getConfigAds());
    }

    @Test
    public void serverDownHandsOnTheStoredConfig() throws Exception {
        // A config stored before the failed fetch is handed on in place of the blank default.
        new CMSharedPreferences(app).saveConfigAds("{\"show_ads\":true,\"banner_id\":\"kept\"}");
        serverDown();
        runTask();
        assertEquals("kept", handedOn.get(0).banner_id);
    }
}
