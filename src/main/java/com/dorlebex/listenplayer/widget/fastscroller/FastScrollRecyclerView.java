/*
 * A vertical list with a grey thumb drawn on its right edge, placed by the scroll offset. A touch
 * going down near that edge is intercepted and starts a drag. While dragging, each move maps the
 * finger's height to a row through scrollToFraction, and lifting or cancelling the touch ends the
 * drag.
 */
package com.dorlebex.listenplayer.widget.fastscroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView with a thumb along its right edge; dragging the thumb scrolls straight to the
 * matching part of the list.
 */
public class FastScrollRecyclerView extends RecyclerView {
    private final Paint mThumbPaint = new Paint();
    private final int mThumbWidth;
    private final int mThumbHeight;
    private boolean mDragging;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Thumb size in pixels comes from density: at density 2 it is 16 by 96 pixels.
        mThumbWidth = (int) (8 * density);
        mThumbHeight = (int) (48 * density);
        mThumbPaint.setColor(Color.GRAY);
        // scrollToFraction casts the layout manager to LinearLayoutManager, so setting another
        // kind would make it throw.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range <= 0) return;
        // Maps offset over range onto the free track: height 1000, thumb 96 and an offset of half
        // the range give a top of 452.
        float top = (getHeight() - mThumbHeight) * computeVerticalScrollOffset() / (float) range;
        canvas.drawRect(getWidth() - mThumbWidth, top, getWidth(), top + mThumbHeight, mThumbPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The touch zone is three thumb widths wide and covers the whole height, whatever the
        // thumb's position.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getX() >= getWidth() - 3 * mThumbWidth) {
            mDragging = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mDragging) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
        } else {
            scrollToFraction(e.getY() / getHeight());
        }
        return true;
    }

    /** Scrolls so that the row at this fraction of the list is at the top. */
    public void scrollToFraction(float fraction) {
        if (getAdapter() == null || getAdapter().getItemCount() == 0) return;
        int last = getAdapter().getItemCount() - 1;
        // Rounds to a row and clamps touches above or below the view: with 10 rows, fraction 0.5
        // gives round(4.5) = 5.
        int position = Math.max(0, Math.min(last, Math.round(fraction * last)));
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        invalidate();
    }
}
