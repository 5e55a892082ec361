/*
 * Loads one Bitmap instead of a list: the callable runs under RxPresenter.load on the io
 * scheduler, and when no album yields art it returns null, which load's empty check turns into the
 * view's empty state.
 */
package com.dorlebex.listenplayer.mvp.presenter;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.dorlebex.listenplayer.mvp.contract.ArtistDetailContract;
import com.dorlebex.listenplayer.util.ListenerUtil;

import rx.Observable;

/**
 * Gives the artist's header art: the art of the first of the artist's albums that has one.
 */
public class ArtistDetailPresenter extends RxPresenter<ArtistDetailContract.View, Bitmap> implements ArtistDetailContract.Presenter {
    @Override
    public void loadArtistArt(long artistId) {
        load(Observable.fromCallable(() -> {
            // One row per song of the artist, sorted by album id, so an album with several songs
            // can be tried more than once.
            Cursor cursor = mView.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"album_id"}, "artist_id = ?", new String[]{String.valueOf(artistId)}, "album_id");
            Bitmap art = null;
            // Stops at the first non-null art: for album ids 3, 7, 9 with art only for 7, it tries
            // 3, then 7, and never reads 9.
            while (art == null && cursor != null && cursor.moveToNext()) {
                art = ListenerUtil.getAlbumArt(mView.getContext(), cursor.getLong(0));
            }
            if (cursor != null) cursor.close();
            return art;
        }));
    }
}
