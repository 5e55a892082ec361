/*
 * Drives the now-playing panel inside MainActivity's bottom sheet. Once the views are bound,
 * updateNowPlaying reads the current song, play state and duration from MusicPlayer, and it runs
 * again on every MetaChangedEvent from RxBus. It then starts mUpdateProgress, which copies the
 * playback position into the progress bar, seek bar, lyric view and elapsed-time digits every 500
 * ms while playing. Lyrics are requested from the injected presenter once per song id and arrive
 * through show or showEmptyView. onDestroyView stops the timer, the event subscription, the
 * presenter and the bindings, in that order.
 */
package com.dorlebex.listenplayer.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlebex.listenplayer.ListenerApp;
import com.dorlebex.listenplayer.MusicPlayer;
import com.dorlebex.listenplayer.R;
import com.dorlebex.listenplayer.RxBus;
import com.dorlebex.listenplayer.event.MetaChangedEvent;
import com.dorlebex.listenplayer.injector.component.DaggerQuickControlsComponent;
import com.dorlebex.listenplayer.injector.module.QuickControlsModule;
import com.dorlebex.listenplayer.mvp.contract.QuickControlsContract;
import com.dorlebex.listenplayer.mvp.model.Song;
import com.dorlebex.listenplayer.ui.activity.MainActivity;
import com.dorlebex.listenplayer.ui.dialogs.CreatePlaylistDialog;
import com.dorlebex.listenplayer.ui.dialogs.PlayqueueDialog;
import com.dorlebex.listenplayer.util.ListenerUtil;
import com.dorlebex.listenplayer.widget.ForegroundImageView;
import com.dorlebex.listenplayer.widget.LyricView;
import com.dorlebex.listenplayer.widget.PlayPauseView;
import com.dorlebex.listenplayer.widget.timely.TimelyView;

import net.steamcrafted.materialiconlib.MaterialIconView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Now playing, in the main screen's bottom sheet: the mini bar, the controls, the elapsed time,
 * the seek bar and the lyrics of the playing song.
 */
public class QuickControlsFragment extends Fragment implements QuickControlsContract.View {
    /**
     * Heart tint for a favourite song. NOT_FAVOURITE_COLOR is also used when nothing is playing.
     */
    public static final int FAVOURITE_COLOR = Color.parseColor("#E91E63");
    public static final int NOT_FAVOURITE_COLOR = Color.GRAY;

    /**
     * Injected in onCreate and attached in onViewCreated, before the first lyric request.
     */
    @Inject
    QuickControlsContract.Presenter mPresenter;

    /**
     * Tapping it expands the bottom sheet; the listener is set in onViewCreated.
     */
    @BindView(R.id.topContainer) View topContainer;
    @BindView(R.id.song_progress_normal) ProgressBar mProgress;
    @BindView(R.id.play_pause) PlayPauseView mPlayPauseView;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.artist) TextView mArtist;
    @BindView(R.id.album_art) ForegroundImageView mAlbumArt;
    @BindView(R.id.previous) MaterialIconView previous;
    @BindView(R.id.next) MaterialIconView next;
    @BindView(R.id.heart) MaterialIconView favorite;
    @BindView(R.id.ic_play_queue) MaterialIconView iconPlayQueue;
    @BindView(R.id.lyric_view) LyricView mLyricView;
    @BindView(R.id.popup_menu) ImageView popupMenu;
    @BindView(R.id.seek_song_touch) SeekBar mSeekBar;
    /**
     * timelyView11 to timelyView15 show, in order, the hour digit, the two minute digits and the
     * two second digits; showElapsedTime fills them.
     */
    @BindView(R.id.timelyView11) TimelyView timelyView11;
    @BindView(R.id.timelyView12) TimelyView timelyView12;
    @BindView(R.id.timelyView13) TimelyView timelyView13;
    @BindView(R.id.timelyView14) TimelyView timelyView14;
    @BindView(R.id.timelyView15) TimelyView timelyView15;
    @BindView(R.id.hour_colon) TextView hourColon;
    @BindView(R.id.minute_colon) TextView minuteColon;
    @BindView(R.id.song_elapsedtime) LinearLayout songElapsedTime;

    /**
     * Bound to the looper of the thread that creates the fragment; mUpdateProgress posts itself to
     * it.
     */
    private final Handler mHandler = new Handler();
    /**
     * Each run updates the displays once and schedules another run only while MusicPlayer reports
     * playing. After a pause the chain ends until updateNowPlaying starts it again.
     */
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // The check comes after the update, so a paused song still shows its final position
            // once.
            if (MusicPlayer.isPlaying()) mHandler.postDelayed(this, 500);
        }
    };
    private Unbinder mUnbinder;
    private Subscription mEvents;
    /**
     * Id of the song whose lyric was last requested, compared against each new song so lyrics load
     * only when the song changes. The value -1 marks that no lyric has been requested.
     */
    private long mLyricSongId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built straight from ListenerApp's application component. getActivity is attached by the
        // time onCreate runs.
        DaggerQuickControlsComponent.builder()
                .applicationComponent(((ListenerApp) getActivity().getApplication()).getApplicationComponent())
                .quickControlsModule(new QuickControlsModule()).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_playback_controls, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches them.
        mUnbinder = ButterKnife.bind(this, view);
        // Attached before updateNowPlaying runs, so the lyric request made there has a view to
        // answer.
        mPresenter.attachView(this);
        mLyricView.setEmptyText(getString(R.string.no_lyric));
        // This listener expands the sheet, and onUpIndicatorClick collapses it.
        topContainer.setOnClickListener(v -> bottomSheet().setState(BottomSheetBehavior.STATE_EXPANDED));
        popupMenu.setOnClickListener(v -> showPopupMenu());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from updateProgress also reach this listener, but with
                // fromUser false. Only real drags seek, so the player is never sent back to the
                // position just read.
                if (fromUser) MusicPlayer.seek(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Events are observed on the main thread because updateNowPlaying changes views. mEvents
        // keeps the subscription so onDestroyView can end it.
        mEvents = RxBus.getInstance().toObservable(MetaChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> updateNowPlaying());
        // Fills the panel once now instead of waiting for the first event.
        updateNowPlaying();
    }

    /**
     * Refreshes every now-playing view from MusicPlayer, requests lyrics only for a new song id,
     * and restarts the progress loop.
     */
    private void updateNowPlaying() {
        Song song = MusicPlayer.getCurrentSong();
        mPlayPauseView.setPlaying(MusicPlayer.isPlaying());
        // With no song, the text and art are reset, the heart turns grey and the lyric is cleared.
        // mLyricSongId goes back to -1, so whichever song plays next gets its lyric requested.
        if (song == null) {
            mTitle.setText("");
            mArtist.setText("");
            mAlbumArt.setImageResource(R.drawable.ic_empty_music);
            favorite.setColor(NOT_FAVOURITE_COLOR);
            mLyricSongId = -1;
            mPresenter.unsubscribe();
            mLyricView.setLyricText(null);
        } else {
            mTitle.setText(song.title);
            mArtist.setText(song.artistName);
            ListenerUtil.loadAlbumArt(mAlbumArt, song.albumId);
            favorite.setColor(MusicPlayer.isFavourite() ? FAVOURITE_COLOR : NOT_FAVOURITE_COLOR);
            // For the same song, for example a pause event for song 42 while mLyricSongId is 42,
            // the loaded lyric is kept and no new request is made.
            if (song.id != mLyricSongId) {
                mLyricSongId = song.id;
                // The presenter is unsubscribed and the view cleared before the new request, so
                // the old song's lyric does not stay on screen for the new song.
                mPresenter.unsubscribe();
                mLyricView.setLyricText(null);
                mPresenter.loadLyric(song);
            }
        }
        // Both bars take the duration as their maximum, so their progress uses the same
        // millisecond scale as position() and seek().
        mProgress.setMax(MusicPlayer.duration());
        mSeekBar.setMax(MusicPlayer.duration());
        // Removing any pending run first keeps a single loop. Without it, every event would start
        // another 500 ms chain.
        mHandler.removeCallbacks(mUpdateProgress);
        // Called directly, so the first update is immediate, and it reschedules itself only while
        // playing.
        mUpdateProgress.run();
    }

    private void updateProgress() {
        // One reading feeds all four displays, so they always show the same instant.
        int position = MusicPlayer.position();
        mProgress.setProgress(position);
        mSeekBar.setProgress(position);
        mLyricView.setCurrentTimeMillis(position);
        showElapsedTime(position);
    }

    /** h:mm:ss in the five digits; the hour digit and its colon only from an hour on. */
    private void showElapsedTime(int millis) {
        // Example: 3725000 ms gives 3725 seconds and 1 hour, and the digits read 1:02:05.
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        // Dividing by 60 and taking the remainder by 60 drops whole hours: 3725 s is 62 minutes,
        // shown as 02.
        int minutes = seconds / 60 % 60;
        int visibility = hours > 0 ? View.VISIBLE : View.GONE;
        timelyView11.setVisibility(visibility);
        hourColon.setVisibility(visibility);
        timelyView11.animate(hours % 10);
        timelyView12.animate(minutes / 10);
        timelyView13.animate(minutes % 10);
        timelyView14.animate(seconds % 60 / 10);
        timelyView15.animate(seconds % 10);
    }

    private void showPopupMenu() {
        // The song is captured when the menu opens, so the dialog receives that song even if
        // playback moves on.
        final Song song = MusicPlayer.getCurrentSong();
        // With nothing playing, no menu is shown.
        if (song == null) return;
        PopupMenu menu = new PopupMenu(getActivity(), popupMenu);
        menu.getMenu().add(R.string.add_to_new_playlist);
        menu.setOnMenuItemClickListener(item -> {
            // The menu has a single item, so the listener does not check which item was clicked.
            CreatePlaylistDialog.newInstance(song).show(getChildFragmentManager(), "create_playlist");
            return true;
        });
        menu.show();
    }

    @Override
    public void show(String lyric) {
        // The lyric view is set to the current position right away, rather than at the next 500 ms
        // tick, which never comes while paused.
        mLyricView.setLyricText(lyric);
        mLyricView.setCurrentTimeMillis(MusicPlayer.position());
    }

    @Override
    public void showEmptyView() {
        // Uses the same null lyric that updateNowPlaying sets when nothing is playing.
        mLyricView.setLyricText(null);
    }

    @OnClick(R.id.play_pause)
    public void onPlayPauseClick() {
        // The play/pause icon is set only in updateNowPlaying, so it changes when that method runs
        // again, for example on the next MetaChangedEvent.
        MusicPlayer.playOrPause();
    }

    @OnClick(R.id.previous)
    public void onPreviousClick() {
        MusicPlayer.previous();
    }

    @OnClick(R.id.next)
    public void onNextClick() {
        MusicPlayer.next();
    }

    @OnClick(R.id.heart)
    public void onFavoriteClick() {
        // The heart's color is likewise refreshed only by updateNowPlaying.
        MusicPlayer.toggleFavourite();
    }

    @OnClick(R.id.ic_play_queue)
    public void onPlayQueueClick() {
        // Each tap creates a new dialog under the tag "playqueue".
        new PlayqueueDialog().show(getChildFragmentManager(), "playqueue");
    }

    @OnClick(R.id.upIndicator)
    public void onUpIndicatorClick() {
        bottomSheet().setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private BottomSheetBehavior<?> bottomSheet() {
        // Works only when the host is MainActivity; under any other activity this cast throws
        // ClassCastException.
        return ((MainActivity) getActivity()).getBottomSheet();
    }

    @Override
    public void onDestroyView() {
        // The timer and the event stream are stopped first, so neither touches views after unbind
        // nulls the bound fields.
        mHandler.removeCallbacks(mUpdateProgress);
        mEvents.unsubscribe();
        mPresenter.unsubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
