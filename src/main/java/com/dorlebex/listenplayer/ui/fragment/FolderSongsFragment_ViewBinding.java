/*
 * Connects a FolderSongsFragment's toolbar, recycler view and empty view fields to the views with
 * the matching ids under the given root, and clears them again in unbind. The constructor needs
 * the inflated view; unbind is allowed once per binding.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.widget.fastscroller.FastScrollRecyclerView;

/**
 * Binds the toolbar, the list and the empty view.
 */
@SuppressWarnings("all")
public class FolderSongsFragment_ViewBinding implements Unbinder {
  private FolderSongsFragment target;

  @UiThread
  public FolderSongsFragment_ViewBinding(FolderSongsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderSongsFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view tree.
    target.toolbar = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
