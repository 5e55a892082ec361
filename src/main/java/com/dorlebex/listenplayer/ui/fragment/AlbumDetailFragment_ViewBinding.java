/*
 * Connects the album detail screen's toolbar, collapsing header, app bar, play button, album art
 * and song list to AlbumDetailFragment's fields. A tap on the play button calls onFabPlayClick.
 * The constructor throws if any id is absent from the source view or maps to another type. unbind
 * nulls every bound field and removes the click listener. It throws if called again.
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

@SuppressWarnings("all")
public class AlbumDetailFragment_ViewBinding implements Unbinder {
  private AlbumDetailFragment target;

  /**
   * The play button, kept so its listener can be detached in unbind.
   */
  private View view2131231441;

  @UiThread
  public AlbumDetailFragment_ViewBinding(final AlbumDetailFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // This lookup's description names both the field and the click method, so a missing view
    // reports both uses in the error.
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'fabPlay' and method 'onFabPlayClick'");
    target.fabPlay = Utils.castView(view, R.id.fab_play, "field 'fabPlay'", FloatingActionButton.class);
    view2131231441 = view;
    // Debounced so that several quick taps on the play button start playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabPlayClick();
      }
    });
    target.albumArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'albumArt'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail.
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.fabPlay = null;
    target.albumArt = null;
    target.recyclerView = null;

    // Removes the listener that captures target, so the button holds no reference to the fragment
    // after unbind.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
  }
}
