/*
 * Parses LRC text into time-sorted lines and draws them centred, with the line for the playing
 * time highlighted in the middle. setLyricText fills the parallel lists mTimes and mLines, which
 * are only added to and cleared together, so they share length and order. setCurrentTimeMillis
 * picks mCurrentLine from mTimes, and onDraw spaces mLines above and below it.
 */
package com.dorlebex.listenplayer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows LRC lyrics, the line at the playing time highlighted and kept in the middle.
 */
public class LyricView extends View {
    /**
     * Matches [mm:ss], [mm:ss.xx] or [mm:ss:xx]; the optional fraction is group 3.
     */
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#E91E63");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mTimes = new ArrayList<>();
    private final List<String> mLines = new ArrayList<>();
    private int mCurrentLine = -1;
    private String mEmptyText = "";

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Parses LRC text into timed lines, in time order; null or text without times shows none. */
    public void setLyricText(String lrc) {
        mTimes.clear();
        mLines.clear();
        mCurrentLine = -1;
        if (lrc != null) {
            for (String line : lrc.split("\\r?\\n")) {
                Matcher m = TIME.matcher(line);
                List<Long> stamps = new ArrayList<>();
                int end = 0;
                // Only stamps that follow one another from the start of the line count. A line
                // with no leading stamp adds nothing, and a line with several stamps adds its text
                // once per stamp.
                while (m.find() && m.start() == end) {
                    // Pads the fraction and keeps three digits as milliseconds: 5 gives 500, 45
                    // gives 450 and 12345 gives 123. So [01:02.45] becomes 60000 + 2000 + 450 =
                    // 62450.
                    String fraction = m.group(3) == null ? "0" : (m.group(3) + "00").substring(0, 3);
                    stamps.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + Long.parseLong(fraction));
                    end = m.end();
                }
                for (Long stamp : stamps) {
                    // Inserts after every entry with an equal or earlier time, so lines with equal
                    // times keep their order in the text.
                    int at = 0;
                    while (at < mTimes.size() && mTimes.get(at) <= stamp) at++;
                    mTimes.add(at, stamp);
                    mLines.add(at, line.substring(end).trim());
                }
            }
        }
        invalidate();
    }

    public void setEmptyText(String text) {
        mEmptyText = text;
        invalidate();
    }

    /** Highlights the last line whose time has come. */
    public void setCurrentTimeMillis(long time) {
        // Finds the last index whose time is at or before the given one. With times 1000 and 5000,
        // time 4000 gives 0, and time 500 gives -1 with no line highlighted.
        int line = -1;
        while (line + 1 < mTimes.size() && mTimes.get(line + 1) <= time) line++;
        if (line != mCurrentLine) {
            mCurrentLine = line;
            invalidate();
        }
    }

    public int getLineCount() {
        return mLines.size();
    }

    public String getLine(int index) {
        return mLines.get(index);
    }

    public int getCurrentLine() {
        return mCurrentLine;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineHeight = mPaint.getTextSize() * 1.8f;
        float centre = getHeight() / 2f;
        if (mLines.isEmpty()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawText(mEmptyText, getWidth() / 2f, centre, mPaint);
            return;
        }
        for (int i = 0; i < mLines.size(); i++) {
            mPaint.setColor(i == mCurrentLine ? HIGHLIGHT_COLOR : Color.DKGRAY);
            canvas.drawText(mLines.get(i), getWidth() / 2f, centre + (i - Math.max(mCurrentLine, 0)) * lineHeight, mPaint);
        }
    }
}
