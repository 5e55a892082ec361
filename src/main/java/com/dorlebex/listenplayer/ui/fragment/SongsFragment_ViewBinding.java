/*
 * Binds the song fragment's list and empty view by id when constructed, and clears them in unbind.
 * The findRequired calls throw when the layout lacks either id, and a second unbind throws rather
 * than clearing twice.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.widget.fastscroller.FastScrollRecyclerView;

/**
 * Binds the song list and the empty view.
 */
@SuppressWarnings("all")
public class SongsFragment_ViewBinding implements Unbinder {
  private SongsFragment target;

  @UiThread
  public SongsFragment_ViewBinding(SongsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SongsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
