/*
 * Draws a fixed, repeating waveform whose bar count follows the view's width, and marks the share
 * progress/max of the bars as played. setMax and setProgress clamp negative values to zero and
 * request a redraw. onDraw recomputes the layout from the current size and padding each time, so
 * resizing needs no extra call.
 */
package com.dorbetra.ramachat.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice-note bar: a row of rounded bars whose played part (progress of max) is drawn in the
 * accent colour and the rest greyed out.
 */
public class WaveformView extends View {
    /** Bar heights as a fraction of the view height, repeated across the width. */
    private static final float[] BAR_HEIGHTS = {0.35f, 0.6f, 0.9f, 0.5f, 0.75f, 0.4f, 1f, 0.55f, 0.7f, 0.3f, 0.85f, 0.45f};

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pendingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Starts at 100, so progress acts as a percentage until setMax is called.
     */
    private int max = 100;
    private int progress;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playedPaint.setColor(Color.parseColor("#FF6D00"));
        pendingPaint.setColor(Color.parseColor("#BDBDBD"));
    }

    public void setMax(int max) {
        // A max of 0 makes onDraw treat every bar as pending.
        this.max = Math.max(max, 0);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(progress, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bar width 3dp and gap 2dp are turned into pixels, so the bar count depends on screen
        // density as well as view width.
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 3f * density;
        float gap = 2f * density;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0f || height <= 0f) {
            return;
        }
        // Adding one gap lets the last bar stand without a trailing gap. At density 1 and width 98
        // this gives (98 + 2) / 5 = 20 bars, and a view narrower than one bar still gets one.
        int count = Math.max(1, (int) ((width + gap) / (barWidth + gap)));
        // played is counted in bars. Progress 30 of max 100 over 20 bars gives 6, so bars 0 to 5
        // use playedPaint. Progress above max is capped at every bar.
        float played = max > 0 ? Math.min(1f, progress / (float) max) * count : 0f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < count; i++) {
            // Heights cycle through the table every 12 bars and never drop below the bar width, so
            // a low bar still draws as a dot.
            float barHeight = Math.max(barWidth, BAR_HEIGHTS[i % BAR_HEIGHTS.length] * height);
            float x = left + i * (barWidth + gap);
            bar.set(x, centerY - barHeight / 2f, x + barWidth, centerY + barHeight / 2f);
            // A corner radius of half the width rounds each end fully.
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, i < played ? playedPaint : pendingPaint);
        }
    }
}
