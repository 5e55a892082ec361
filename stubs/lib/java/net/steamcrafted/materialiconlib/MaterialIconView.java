/*
 * Stand-in for net.steamcrafted.materialiconlib.MaterialIconView, which no registry serves: an
 * ImageView that shows the icon named by app:materialIcon as a plain placeholder, a solid circle
 * in the icon colour with the icon's word on it. setColor changes that colour.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dorlebex.listenplayer.R;

public class MaterialIconView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String word = "";
    private int color = Color.DKGRAY;

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialIconView);
        if (a.getString(R.styleable.MaterialIconView_materialIcon) != null) {
            word = a.getString(R.styleable.MaterialIconView_materialIcon).replace('_', ' ').toLowerCase();
        }
        color = a.getColor(R.styleable.MaterialIconView_materialIconColor, color);
        a.recycle();
        setImageDrawable(new Placeholder());
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    private class Placeholder extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            paint.setColor(color);
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), r, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(r / 2);
            canvas.drawText(word, getBounds().exactCenterX(), getBounds().exactCenterY() + r / 6, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) (32 * getResources().getDisplayMetrics().density);
        }

        @Override
        public int getIntrinsicHeight() {
            return getIntrinsicWidth();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
