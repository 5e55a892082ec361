/*
 * Keeps one static queue, position and play mode, and drives a single MediaPlayer that is rebuilt
 * for each track. playAll fills the queue, and play releases the old player, prepares and starts
 * the new one synchronously, and records the play in the Repository. Completion callbacks feed
 * back into play or next, depending on the mode. All methods share this static state, and
 * sRepository is set only by playAll. Playlist creation goes through the MediaStore content
 * provider instead of the player.
 */
package com.dorlebex.listenplayer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorlebex.listenplayer.event.MetaChangedEvent;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.respository.interfaces.Repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays the queue in-process through MediaPlayer and keeps the play mode; also creates playlists.
 * Each change of track, of playing state or of position by a seek is posted on RxBus as a
 * MetaChangedEvent.
 */
public class MusicPlayer {
    public static final int REPEAT_ALL = 0;
    public static final int REPEAT_ONE = 1;
    public static final int SHUFFLE = 2;

    private static final List<Song> sQueue = new ArrayList<>();
    private static final Random sRandom = new Random();
    /**
     * -1 means there is no current song, and getCurrentSong returns null for it.
     */
    private static int sPosition = -1;
    private static int sPlayMode = REPEAT_ALL;
    /**
     * Null when nothing is loaded, after release or after a failed prepare, so each reader checks
     * it first.
     */
    private static MediaPlayer sPlayer;
    private static Repository sRepository;

    /** Plays the songs from the one at position; they become the queue. */
    public static void playAll(Context context, List<Song> songs, int position) {
        // This is the only place the Repository is set, so the favourite and played calls depend
        // on an earlier playAll.
        sRepository = ((ListenerApp) context.getApplicationContext()).getApplicationComponent().repository();
        // The queue is replaced, not appended to. position must index into songs, or sQueue.get
        // throws.
        sQueue.clear();
        sQueue.addAll(songs);
        play(position);
    }

    /** Plays the queue's song at position. */
    public static void playAt(int position) {
        if (position >= 0 && position < sQueue.size()) play(position);
    }

    private static void play(int position) {
        // Releasing first keeps at most one MediaPlayer alive.
        release();
        sPosition = position;
        Song song = sQueue.get(position);
        sPlayer = new MediaPlayer();
        sPlayer.setOnCompletionListener(mp -> onCompletion());
        sPlayer.setOnSeekCompleteListener(mp -> notifyChange());
        try {
            sPlayer.setDataSource(song.path);
            // prepare blocks until the source is ready. A bad path throws, and the catch releases
            // the player, leaving sPlayer null but sPosition set, so getCurrentSong still returns
            // the song.
            sPlayer.prepare();
            sPlayer.start();
            // This is reached only after start succeeds, so a track that fails is not counted as
            // played.
            sRepository.songPlayed(song.id);
        } catch (Exception e) {
            release();
        }
        // The event is posted on success and on failure, so views redraw either way.
        notifyChange();
    }

    private static void onCompletion() {
        // REPEAT_ONE replays the same index; the other modes go through next.
        if (sPlayMode == REPEAT_ONE) play(sPosition);
        else next();
    }

    public static void playOrPause() {
        if (sPlayer == null) {
            // With no player, this restarts the current song, or the first song when the position
            // is -1.
            if (!sQueue.isEmpty()) play(Math.max(sPosition, 0));
            return;
        }
        if (sPlayer.isPlaying()) sPlayer.pause();
        else sPlayer.start();
        notifyChange();
    }

    public static void next() {
        if (sQueue.isEmpty()) return;
        // A one-song queue in SHUFFLE falls to the sequential branch, which replays that song.
        if (sPlayMode == SHUFFLE && sQueue.size() > 1) {
            // Draws from size-1 slots and shifts draws at or above the current index up by one, so
            // the current song is never picked. With 4 songs at position 1, draws 0, 1 and 2 map
            // to 0, 2 and 3.
            int next = sRandom.nextInt(sQueue.size() - 1);
            play(next >= sPosition ? next + 1 : next);
        } else {
            // Wraps to 0 after the last song; from -1 it also gives 0.
            play((sPosition + 1) % sQueue.size());
        }
    }

    public static void previous() {
        if (sQueue.isEmpty()) return;
        // Adding size before the modulo keeps the result non-negative: position 0 in a 5-song
        // queue gives 4.
        play((sPosition - 1 + sQueue.size()) % sQueue.size());
    }

    public static void seek(int position) {
        // The MetaChangedEvent comes later, from the seek-complete listener, not from here.
        if (sPlayer != null) sPlayer.seekTo(position);
    }

    public static int position() {
        return sPlayer == null ? 0 : sPlayer.getCurrentPosition();
    }

    public static int duration() {
        return sPlayer == null ? 0 : sPlayer.getDuration();
    }

    public static boolean isPlaying() {
        return sPlayer != null && sPlayer.isPlaying();
    }

    public static Song getCurrentSong() {
        return sPosition >= 0 && sPosition < sQueue.size() ? sQueue.get(sPosition) : null;
    }

    public static int getQueuePosition() {
        return sPosition;
    }

    public static List<Song> getQueue() {
        return new ArrayList<>(sQueue);
    }

    public static void clearQueue() {
        release();
        sQueue.clear();
        sPosition = -1;
        notifyChange();
    }

    public static int getPlayMode() {
        return sPlayMode;
    }

    /** Repeat all, then repeat one, then shuffle, then repeat all again. */
    public static int cyclePlayMode() {
        // Relies on the three modes being 0, 1 and 2 in cycle order.
        sPlayMode = (sPlayMode + 1) % 3;
        return sPlayMode;
    }

    public static boolean isFavourite() {
        Song song = getCurrentSong();
        return song != null && sRepository.isFavourite(song.id);
    }

    public static void toggleFavourite() {
        Song song = getCurrentSong();
        if (song == null) return;
        sRepository.toggleFavourite(song.id);
        notifyChange();
    }

    /** The new playlist's id, or -1 when a playlist of that name exists or the insert fails. */
    public static long createPlaylist(Context context, String name) {
        // Looks for an existing playlist with the same name. A null cursor counts as failure.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "name = ?", new String[]{name}, null);
        if (cursor == null) return -1;
        boolean taken = cursor.getCount() > 0;
        cursor.close();
        if (taken) return -1;
        ContentValues values = new ContentValues();
        values.put("name", name);
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        // The new id is the last path segment of the inserted row's Uri.
        return uri == null ? -1 : Long.parseLong(uri.getLastPathSegment());
    }

    /** Appends the songs to the playlist's members in the given order. */
    public static void addToPlaylist(Context context, long[] ids, long playlistId) {
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"audio_id"}, null, null, null);
        // New members are numbered after the current count: with 3 existing members and 2 ids,
        // play_order gets 3 and 4.
        int base = cursor == null ? 0 : cursor.getCount();
        if (cursor != null) cursor.close();
        ContentValues[] rows = new ContentValues[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put("audio_id", ids[i]);
            rows[i].put("play_order", base + i);
        }
        context.getContentResolver().bulkInsert(uri, rows);
    }

    private static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }

    private static void notifyChange() {
        // The event carries no data, so subscribers must read the static getters to learn what
        // changed.
        RxBus.getInstance().post(new MetaChangedEvent());
    }
}
