/*
 * Stand-in for the KuGou lyrics service (lyrics.kugou.com: search, download) and the Last.fm API
 * (ws.audioscrobbler.com/2.0: artist.getinfo), reached as an HTTP proxy. Lyrics come from the
 * LRC files in stubs/data/lyrics, named "Artist - Title.lrc"; artists from stubs/data/lastfm/artists.json.
 */
package com.dorlebex.listenplayer.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class MusicServices extends Dispatcher {
    private final Gson gson = new Gson();
    private final List<File> lyrics = new ArrayList<>();
    private final JsonObject artists;

    MusicServices() throws IOException {
        try {
            File[] files = new File(StandIns.class.getClassLoader().getResource("stubs/lyrics").toURI()).listFiles();
            Arrays.sort(files);
            lyrics.addAll(Arrays.asList(files));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        artists = gson.fromJson(StandIns.read(StandIns.resource("lastfm/artists.json")), JsonObject.class);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        HttpUrl url = HttpUrl.parse(target.startsWith("/") ? "http://" + request.getHeader("Host") + target : target);
        if (url == null) return new MockResponse().setResponseCode(400);
        if (url.host().equals("lyrics.kugou.com") && url.encodedPath().equals("/search")) return json(search(url));
        if (url.host().equals("lyrics.kugou.com") && url.encodedPath().equals("/download")) return json(download(url));
        if (url.host().equals("ws.audioscrobbler.com") && url.encodedPath().equals("/2.0/")) return json(lastFm(url));
        return new MockResponse().setResponseCode(404);
    }

    /** Candidates: the files whose artist and title words all appear in the keyword. */
    private Object search(HttpUrl url) {
        String keyword = words(url.queryParameter("keyword"));
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (int i = 0; i < lyrics.size(); i++) {
            String name = lyrics.get(i).getName().replaceFirst("\\.lrc$", "");
            boolean match = true;
            for (String word : words(name).split(" ")) {
                if (!word.isEmpty() && !(" " + keyword + " ").contains(" " + word + " ")) match = false;
            }
            if (!match) continue;
            Map<String, Object> candidate = new HashMap<>();
            candidate.put("id", String.valueOf(i));
            candidate.put("accesskey", accessKey(name));
            candidate.put("singer", name.split(" - ")[0]);
            candidate.put("song", name.split(" - ")[1]);
            candidates.add(candidate);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("status", 200);
        result.put("keyword", url.queryParameter("keyword"));
        result.put("candidates", candidates);
        return result;
    }

    private Object download(HttpUrl url) {
        Map<String, Object> result = new HashMap<>();
        try {
            File file = lyrics.get(Integer.parseInt(url.queryParameter("id")));
            if (!accessKey(file.getName().replaceFirst("\\.lrc$", "")).equals(url.queryParameter("accesskey"))) {
                throw new IllegalArgumentException("wrong access key");
            }
            result.put("status", 200);
            result.put("fmt", "lrc");
            result.put("charset", "utf8");
            result.put("content", Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(file.toPath())));
        } catch (RuntimeException | IOException e) {
            result.put("status", 404);
            result.put("info", e.getMessage());
        }
        return result;
    }

    private Object lastFm(HttpUrl url) {
        Map<String, Object> result = new HashMap<>();
        // Any non-empty key is accepted here, whereas Last.fm answers error 10 for a key it has
        // not issued.
        if (url.queryParameter("api_key") == null || url.queryParameter("api_key").isEmpty()) {
            result.put("error", 10);
            result.put("message", "Invalid API key - You must be granted a valid key by last.fm");
        } else if (!"artist.getinfo".equals(url.queryParameter("method"))) {
            result.put("error", 3);
            result.put("message", "Invalid Method - No method with that name in this package");
        } else {
            String artist = url.queryParameter("artist");
            for (String name : artists.keySet()) {
                if (artist != null && name.equalsIgnoreCase(artist.trim())) {
                    result.put("artist", artists.get(name));
                    return result;
                }
            }
            result.put("error", 6);
            result.put("message", "The artist you supplied could not be found");
        }
        return result;
    }

    private static String words(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}']+", " ").trim();
    }

    private static String accessKey(String name) {
        return Integer.toHexString(name.toLowerCase(Locale.ROOT).hashCode());
    }

    private MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }
}
