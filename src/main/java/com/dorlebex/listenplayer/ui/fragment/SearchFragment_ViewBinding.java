/*
 * Connects a SearchFragment's toolbar, query field, result list and empty view to the views under
 * the given root, and clears all four on unbind. The constructor needs the inflated view, and
 * unbind may run only once.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.widget.fastscroller.FastScrollRecyclerView;

/**
 * Binds the toolbar, the query field, the result list and the empty view.
 */
@SuppressWarnings("all")
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Like the other lookups, this throws with the quoted field name if search_input is missing or
    // is not an EditText.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    // searchInput is cleared along with the rest, so no field keeps a view from the destroyed
    // layout.
    target.searchInput = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
