/*
 * An image view that keeps its own foreground drawable and paints it over the image after the
 * normal draw, stretched to the view's full size.
 */
package com.dorlebex.listenplayer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that draws a foreground drawable over its image.
 */
public class ForegroundImageView extends AppCompatImageView {
    private Drawable mForeground;

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setForeground(Drawable foreground) {
        mForeground = foreground;
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return mForeground;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mForeground != null) {
            // Bounds are set again on every draw, so the foreground follows any change of view
            // size.
            mForeground.setBounds(0, 0, getWidth(), getHeight());
            mForeground.draw(canvas);
        }
    }
}
