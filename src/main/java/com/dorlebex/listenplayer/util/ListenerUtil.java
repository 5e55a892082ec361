package com.dorlebex.listenplayer.util;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.dorlebex.listenplayer.R;

import java.io.InputStream;

public class ListenerUtil {
    private static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");

    /** The album's art from MediaStore, or null when it has none. */
    public static Bitmap getAlbumArt(Context context, long albumId) {
        try (InputStream in = context.getContentResolver().openInputStream(ContentUris.withAppendedId(ALBUM_ART, albumId))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Shows the album's art, or the placeholder art when it has none. */
    public static void loadAlbumArt(ImageView view, long albumId) {
        Bitmap art = getAlbumArt(view.getContext(), albumId);
        if (art == null) view.setImageResource(R.drawable.ic_empty_music);
        else view.setImageBitmap(art);
    }
}
