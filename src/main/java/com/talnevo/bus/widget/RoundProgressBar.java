/*
 * Keeps max and value in volatile fields that any thread may write, asks for a redraw with
 * postInvalidate, and works out the whole picture in onDraw from the view's current size and
 * padding.
 */
package com.talnevo.bus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talnevo.bus.R;

/**
 * A round progress bar: a grey ring, an arc over it from the top, clockwise, for value / max, and
 * the percentage in the middle. setMax and setValue may be called from any thread (the download
 * thread of UpdateDialog calls them).
 */
public class RoundProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Volatile so a write from a background thread is seen by the next onDraw on the UI thread.
     */
    private volatile int max = 100;
    private volatile int value;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#FFE5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.line_blue));
        textPaint.setColor(ContextCompat.getColor(context, R.color.line_blue));
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        // postInvalidate rather than invalidate, since the caller may be off the UI thread.
        postInvalidate();
    }

    public void setValue(int value) {
        this.value = value;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the radius is cut by half the stroke width to keep
        // the ring inside the content box: 100 x 80 px with no padding and density 2 gives stroke
        // 8, size 80, radius 36, centre (50, 40).
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2 - half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // Integer division truncates, and a max of 0 or less shows 0%: value 37 of max 200 gives
        // 3700 / 200 = 18.
        int percent = max > 0 ? value * 100 / max : 0;
        // Angle -90 is twelve o'clock; 18% sweeps 64.8 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * percent / 100, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so moving the baseline by minus their half-sum
        // centres the glyphs on cy.
        canvas.drawText(percent + "%", cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
