/*
 * Binds the detail screen's toolbar, collapsing toolbar, app bar, play button, art image and list
 * into a PlaylistDetailFragment. Clicks on the play button reach onFabPlayClick through a
 * debouncing listener. The button view is kept in a field so unbind can detach that listener;
 * unbind clears the fields, the listener and the target, and throws IllegalStateException when
 * called twice.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;

public class PlaylistDetailFragment_ViewBinding implements Unbinder {
  private PlaylistDetailFragment target;

  /**
   * Holds the play button view only so unbind can remove its click listener.
   */
  private View view2131231441;

  @UiThread
  public PlaylistDetailFragment_ViewBinding(final PlaylistDetailFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // Looked up as a plain View because it serves both as the listener host and, after castView,
    // as the typed fabPlay field; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'fabPlay' and method 'onFabPlayClick'");
    target.fabPlay = Utils.castView(view, R.id.fab_play, "field 'fabPlay'", FloatingActionButton.class);
    view2131231441 = view;
    // The ButterKnife debouncing listener drops rapid repeated clicks, so a quick double tap calls
    // onFabPlayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabPlayClick();
      }
    });
    target.playlistArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'playlistArt'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.fabPlay = null;
    target.playlistArt = null;
    target.recyclerView = null;

    // The listener must be removed here, because once this field is nulled nothing else refers to
    // the view.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
  }
}
