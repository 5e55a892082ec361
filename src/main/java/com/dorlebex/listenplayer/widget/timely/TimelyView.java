/*
 * Draws one digit that cross-fades when animate gets a different digit. mFrom keeps the previous
 * digit, and mFraction, driven from 0 to 1 over 300 ms, sets how far the new digit has faded in. A
 * value of -1 in either digit field means that digit is not drawn.
 */
package com.dorlebex.listenplayer.widget.timely;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One digit of a clock; a change of digit fades the old one out and the new one in.
 */
public class TimelyView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFrom = -1;
    private int mDigit = -1;
    private float mFraction = 1f;

    public TimelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#212121"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Moves from the digit shown to the given one. */
    public void animate(int digit) {
        // Passing the digit already shown starts no animation.
        if (digit == mDigit) return;
        mFrom = mDigit;
        mDigit = digit;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(a -> {
            mFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int getDigit() {
        return mDigit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text size and baseline are both 80% of the height.
        mPaint.setTextSize(getHeight() * 0.8f);
        float y = getHeight() * 0.8f;
        if (mFrom >= 0 && mFraction < 1f) {
            // The two alphas add up to about 255: at fraction 0.25 the old digit gets 191 and the
            // new one 63.
            mPaint.setAlpha((int) (255 * (1 - mFraction)));
            canvas.drawText(String.valueOf(mFrom), getWidth() / 2f, y, mPaint);
        }
        if (mDigit >= 0) {
            mPaint.setAlpha((int) (255 * mFraction));
            canvas.drawText(String.valueOf(mDigit), getWidth() / 2f, y, mPaint);
        }
    }
}
