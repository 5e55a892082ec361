/*
 * Binds the play-queue dialog's views from a source view onto the dialog's fields, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. The two clickable views are kept in fields so unbind can
 * detach their listeners. unbind works once only: a second call throws because target has already
 * been cleared.
 */
package com.dorlebex.listenplayer.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;

@SuppressWarnings("all")
public class PlayqueueDialog_ViewBinding implements Unbinder {
  private PlayqueueDialog target;

  /**
   * Holds the play-mode icon so unbind can remove its click listener.
   */
  private View view2131231778;

  /**
   * Holds the clear-all icon for the same reason.
   */
  private View view2131231170;

  @UiThread
  public PlayqueueDialog_ViewBinding(PlayqueueDialog target, View source) {
    this.target = target;

    View view;
    target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onPlayModeClick'");
    target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    view2131231778 = view;
    // A debouncing listener stops a burst of rapid taps from running onPlayModeClick more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllClick'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", ImageView.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAllClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayqueueDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check rather than null
    // the fields a second time.
    this.target = null;

    target.tvPlayMode = null;
    target.ivPlayMode = null;
    target.clearAll = null;
    target.recyclerView = null;
    target.root = null;

    // Detaching the listeners drops the anonymous classes that still point at the dialog, so the
    // views no longer keep it reachable.
    view2131231778.setOnClickListener(null);
    view2131231778 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
  }
}
