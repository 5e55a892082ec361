/*
 * Stand-in for Android's MediaStore provider (authority "media"), for Robolectric: SQLite tables
 * behind external/audio/media, external/audio/playlists and external/audio/playlists/#/members,
 * with the columns the app reads. Register it with StandIns.registerMediaStore().
 */
package com.dorlebex.listenplayer.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class MediaStoreProvider extends ContentProvider {
    private static final int MEDIA = 1;
    private static final int PLAYLISTS = 2;
    private static final int MEMBERS = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "external/audio/media", MEDIA);
        MATCHER.addURI("media", "external/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "external/audio/playlists/#/members", MEMBERS);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Tables live in a fresh in-memory database, unlike the real MediaStore, which keeps its
        // index across runs.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, artist_id INTEGER,"
                + " album TEXT, album_id INTEGER, duration INTEGER, track INTEGER, _data TEXT,"
                + " date_added INTEGER, is_music INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE audio_playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " playlist_id INTEGER NOT NULL, audio_id INTEGER NOT NULL, play_order INTEGER NOT NULL)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        switch (MATCHER.match(uri)) {
            case MEDIA:
                return db.query("audio", projection, selection, args, null, null, sortOrder);
            case PLAYLISTS:
                return db.query("audio_playlists", projection, selection, args, null, null, sortOrder);
            case MEMBERS:
                String where = "playlist_id = " + Long.parseLong(uri.getPathSegments().get(3))
                        + (selection == null ? "" : " AND (" + selection + ")");
                // Only the map table is read, so unlike the real members URI, which joins in audio
                // columns such as title, those columns cannot be selected.
                return db.query("audio_playlists_map", projection, where, args, null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table;
        switch (MATCHER.match(uri)) {
            case MEDIA:
                table = "audio";
                break;
            case PLAYLISTS:
                table = "audio_playlists";
                break;
            case MEMBERS:
                table = "audio_playlists_map";
                values = new ContentValues(values);
                values.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        long id = db.insert(table, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("the app makes no updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("the app makes no deletes");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
