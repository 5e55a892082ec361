/*
 * Binds the artist detail screen's art image, toolbar, collapsing header, app bar and play button
 * to ArtistDetailFragment's fields. A tap on the play button calls onFabPlayClick. Every lookup is
 * required, so a layout without one of these ids fails as soon as the binding is built. unbind
 * nulls the fields and removes the listener, and it throws when called twice.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;

@SuppressWarnings("all")
public class ArtistDetailFragment_ViewBinding implements Unbinder {
  private ArtistDetailFragment target;

  /**
   * The play button, saved so unbind can detach the click listener.
   */
  private View view2131231441;

  @UiThread
  public ArtistDetailFragment_ViewBinding(final ArtistDetailFragment target, View source) {
    this.target = target;

    View view;
    target.artistArt = Utils.findRequiredViewAsType(source, R.id.artist_art, "field 'artistArt'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'fabPlay' and method 'onFabPlayClick'");
    target.fabPlay = Utils.castView(view, R.id.fab_play, "field 'fabPlay'", FloatingActionButton.class);
    view2131231441 = view;
    // The debounced listener keeps a fast double tap from calling onFabPlayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabPlayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artistArt = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.fabPlay = null;

    // Releases the listener, which captures the fragment, so the button no longer refers to it.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
  }
}
