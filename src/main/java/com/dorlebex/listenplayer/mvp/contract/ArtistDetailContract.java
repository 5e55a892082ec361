package com.dorlebex.listenplayer.mvp.contract;

import android.content.Context;
import android.graphics.Bitmap;

public interface ArtistDetailContract {
    /** Shows the artist's header art; the empty view is the placeholder art. */
    interface View extends BaseView<Bitmap> {
        Context getContext();
    }

    interface Presenter extends BasePresenter<View> {
        void loadArtistArt(long artistId);
    }
}
