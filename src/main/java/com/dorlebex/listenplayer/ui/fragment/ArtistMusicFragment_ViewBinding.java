/*
 * Binds the song RecyclerView to ArtistMusicFragment's songsRecyclerview field, and throws if that
 * id is missing or not a RecyclerView. unbind nulls the field. It can run only once, because a
 * second call finds target already null and throws.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;

@SuppressWarnings("all")
public class ArtistMusicFragment_ViewBinding implements Unbinder {
  private ArtistMusicFragment target;

  @UiThread
  public ArtistMusicFragment_ViewBinding(ArtistMusicFragment target, View source) {
    this.target = target;

    target.songsRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'songsRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songsRecyclerview = null;
  }
}
