/*
 * Binds the quick controls panel into a QuickControlsFragment: progress and seek bars, title and
 * artist text, album art, lyric view, five TimelyView digits with two colon labels, and the
 * control buttons. Six views get debouncing click listeners that call the fragment's play/pause,
 * previous, next, favourite, play queue and up-indicator handlers. Each of these six views is held
 * in its own field so unbind can detach its listener. unbind nulls every bound field, detaches all
 * six listeners and throws IllegalStateException if called a second time.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.widget.ForegroundImageView;
import com.dorlebex.listenplayer.widget.LyricView;
import com.dorlebex.listenplayer.widget.PlayPauseView;
import com.dorlebex.listenplayer.widget.timely.TimelyView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class QuickControlsFragment_ViewBinding implements Unbinder {
  private QuickControlsFragment target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can clear the listener
   * attached in the constructor.
   */
  private View view2131232728;

  private View view2131232256;

  private View view2131231685;

  private View view2131232048;

  private View view2131232200;

  private View view2131231724;

  @UiThread
  public QuickControlsFragment_ViewBinding(final QuickControlsFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so no type is checked for this ID.
    target.topContainer = Utils.findRequiredView(source, R.id.topContainer, "field 'topContainer'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.song_progress_normal, "field 'mProgress'", ProgressBar.class);
    // Same pattern for every button: look up the view, cast it into the typed field, remember it,
    // then attach a listener that calls one handler.
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'mPlayPauseView' and method 'onPlayPauseClick'");
    target.mPlayPauseView = Utils.castView(view, R.id.play_pause, "field 'mPlayPauseView'", PlayPauseView.class);
    view2131232200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'mArtist'", TextView.class);
    // The album art must be a ForegroundImageView, or the typed lookup fails.
    target.mAlbumArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'mAlbumArt'", ForegroundImageView.class);
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", MaterialIconView.class);
    view2131232256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", MaterialIconView.class);
    view2131232048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // The view with ID heart fills the field named favorite and calls onFavoriteClick.
    view = Utils.findRequiredView(source, R.id.heart, "field 'favorite' and method 'onFavoriteClick'");
    target.favorite = Utils.castView(view, R.id.heart, "field 'favorite'", MaterialIconView.class);
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_play_queue, "field 'iconPlayQueue' and method 'onPlayQueueClick'");
    target.iconPlayQueue = Utils.castView(view, R.id.ic_play_queue, "field 'iconPlayQueue'", MaterialIconView.class);
    view2131231724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayQueueClick();
      }
    });
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricView'", LyricView.class);
    target.popupMenu = Utils.findRequiredViewAsType(source, R.id.popup_menu, "field 'popupMenu'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_song_touch, "field 'mSeekBar'", SeekBar.class);
    // Five separate TimelyView fields are bound one by one; the hour and minute colon labels and
    // their enclosing songElapsedTime layout follow.
    target.timelyView11 = Utils.findRequiredViewAsType(source, R.id.timelyView11, "field 'timelyView11'", TimelyView.class);
    target.timelyView12 = Utils.findRequiredViewAsType(source, R.id.timelyView12, "field 'timelyView12'", TimelyView.class);
    target.timelyView13 = Utils.findRequiredViewAsType(source, R.id.timelyView13, "field 'timelyView13'", TimelyView.class);
    target.timelyView14 = Utils.findRequiredViewAsType(source, R.id.timelyView14, "field 'timelyView14'", TimelyView.class);
    target.timelyView15 = Utils.findRequiredViewAsType(source, R.id.timelyView15, "field 'timelyView15'", TimelyView.class);
    target.hourColon = Utils.findRequiredViewAsType(source, R.id.hour_colon, "field 'hourColon'", TextView.class);
    target.minuteColon = Utils.findRequiredViewAsType(source, R.id.minute_colon, "field 'minuteColon'", TextView.class);
    target.songElapsedTime = Utils.findRequiredViewAsType(source, R.id.song_elapsedtime, "field 'songElapsedTime'", LinearLayout.class);
    // Only a method is bound here, so the fragment gets no field for this view, but it is still
    // remembered so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.upIndicator, "method 'onUpIndicatorClick'");
    view2131232728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpIndicatorClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickControlsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.topContainer = null;
    target.mProgress = null;
    target.mPlayPauseView = null;
    target.mTitle = null;
    target.mArtist = null;
    target.mAlbumArt = null;
    target.previous = null;
    target.next = null;
    target.favorite = null;
    target.iconPlayQueue = null;
    target.mLyricView = null;
    target.popupMenu = null;
    target.mSeekBar = null;
    target.timelyView11 = null;
    target.timelyView12 = null;
    target.timelyView13 = null;
    target.timelyView14 = null;
    target.timelyView15 = null;
    target.hourColon = null;
    target.minuteColon = null;
    target.songElapsedTime = null;

    // Listeners are detached in a different order from the one they were attached in; each is
    // independent, so the order has no effect.
    view2131232200.setOnClickListener(null);
    view2131232200 = null;
    view2131232256.setOnClickListener(null);
    view2131232256 = null;
    view2131232048.setOnClickListener(null);
    view2131232048 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131231724.setOnClickListener(null);
    view2131231724 = null;
    view2131232728.setOnClickListener(null);
    view2131232728 = null;
  }
}
