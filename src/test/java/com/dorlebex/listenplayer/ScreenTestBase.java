/*
 * Gives screen tests a MainActivity started through Robolectric and helpers that read and tap its
 * lists as a user would. startMain must run before idle, shown, title, tap or click, since they
 * use the activity field it sets. The row helpers lay a RecyclerView out at 480 by 4000 pixels
 * before they read or click its view holders. tap and click then idle the main looper so that the
 * work a click starts has run. titles turns songs into title strings, the same shape that rows
 * returns.
 */
package com.dorlebex.listenplayer;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlebex.listenplayer.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the main screen as a person would: what the rows show, and taps on them.
 */
public abstract class ScreenTestBase extends AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and views exist once this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    protected void idle() {
        // Pending fragment transactions run first, then queued main-looper tasks; skipping either
        // could leave a test looking at the previous fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shown() {
        idle();
        // Null when no fragment sits in fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected String title() {
        // String.valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** The titles of the rows, laid out in a tall window so every row has its view. */
    protected static List<String> rows(RecyclerView list) {
        layOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a row that was not laid out, so rows
            // past what fits in 4000 pixels would throw NullPointerException here.
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_title)).getText().toString());
        }
        return titles;
    }

    protected static String subtitle(RecyclerView list, int row) {
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.text_subtitle)).getText().toString();
    }

    protected void tap(RecyclerView list, int row) {
        layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idling after the click lets a fragment change or posted work it started finish before
        // the test looks.
        idle();
    }

    /** Clicks a view; idling lets ButterKnife's debounced clicks take the next click. */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    private static void layOut(RecyclerView list) {
        // EXACTLY specs force a 480 by 4000 size whatever the layout params say, so the adapter
        // binds every row that fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    protected static List<String> titles(List<? extends com.dorlebex.listenplayer.mvp.model.Song> songs) {
        List<String> titles = new ArrayList<>();
        // Keeps the order of the songs, one entry each, duplicates included.
        for (com.dorlebex.listenplayer.mvp.model.Song song : songs) titles.add(song.title);
        return titles;
    }
}
