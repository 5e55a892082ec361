/*
 * Links the album list's fast-scroll RecyclerView and its empty-state view to AlbumFragment's
 * fields. No click handlers are wired here. unbind nulls both fields once and throws on a second
 * call.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.widget.fastscroller.FastScrollRecyclerView;

@SuppressWarnings("all")
public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  @UiThread
  public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", FastScrollRecyclerView.class);
    // Looked up with no type check, since the field only needs a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
