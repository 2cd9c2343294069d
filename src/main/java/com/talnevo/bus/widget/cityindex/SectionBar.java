/*
 * Splits the padded height into 27 equal slots, draws each label centred in its slot, and maps a
 * touch's y back to a slot to look up that section's first row through the list's Indexer adapter;
 * setListView must be called before touches can scroll anything.
 */
package com.talnevo.bus.widget.cityindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The side index bar of a city list: "#" then A to Z from top to bottom. Touching or sliding over
 * a letter scrolls the list to that section's first row, when it has one; the list's adapter must
 * be an Indexer.
 */
public class SectionBar extends View {
    private static final String[] SECTIONS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;

    public SectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF666666"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * Each label gets an equal share: 540 px with no padding gives 20 px per slot.
     */
    private float sectionHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SECTIONS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = sectionHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < SECTIONS.length; i++) {
            float centerY = getPaddingTop() + height * i + height / 2;
            // Moving the baseline by minus half of ascent plus descent centres the glyphs on
            // centerY.
            canvas.drawText(SECTIONS[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#22000000"));
                // With 20 px slots, y = 250 gives 12.5, truncated to 12, which is "L".
                int index = (int) ((event.getY() - getPaddingTop()) / sectionHeight());
                // Clamping keeps a slide past either end on "#" or "Z" instead of leaving the
                // array.
                index = Math.max(0, Math.min(index, SECTIONS.length - 1));
                if (listView != null) {
                    int position = ((Indexer) listView.getAdapter()).getStartPositionOfSection(SECTIONS[index]);
                    if (position != -1) {
                        listView.setSelection(position);
                    }
                }
                // Consuming ACTION_DOWN is what keeps the following move and up events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The press shading set on down and move is removed here.
                setBackgroundColor(Color.TRANSPARENT);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
