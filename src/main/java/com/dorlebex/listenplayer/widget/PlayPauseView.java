/*
 * Draws a play or pause symbol in one colour, chosen by the flag set through setPlaying.
 */
package com.dorlebex.listenplayer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a play triangle while paused and two pause bars while playing.
 */
public class PlayPauseView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPlaying;

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#E91E63"));
    }

    public void setPlaying(boolean playing) {
        mPlaying = playing;
        // The description names the opposite of the current state: pause while playing, play while
        // paused.
        setContentDescription(playing ? "pause" : "play");
        invalidate();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (mPlaying) {
            // Two bars run from 20% to 80% of the height, each 17% of the width wide, with a gap
            // from 42% to 58%.
            canvas.drawRect(w * 0.25f, h * 0.2f, w * 0.42f, h * 0.8f, mPaint);
            canvas.drawRect(w * 0.58f, h * 0.2f, w * 0.75f, h * 0.8f, mPaint);
        } else {
            Path triangle = new Path();
            // A right-pointing triangle with its left edge at 30% of the width and its tip at 80%
            // width and half height; the path is rebuilt on each draw.
            triangle.moveTo(w * 0.3f, h * 0.2f);
            triangle.lineTo(w * 0.8f, h * 0.5f);
            triangle.lineTo(w * 0.3f, h * 0.8f);
            triangle.close();
            canvas.drawPath(triangle, mPaint);
        }
    }
}
