// Replacement for rollviewpager's RollPagerView (com.jude.rollviewpager), written from the app's calls.
package com.jude.rollviewpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * A banner: a ViewPager that rolls on to the next page every few seconds while it is in a window
 * and not touched, with a dot per page at its bottom, the current one white.
 */
public class RollPagerView extends FrameLayout {

    private static final long DELAY = 3000;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private PagerAdapter mAdapter;

    private final Runnable mRoll = new Runnable() {
        @Override
        public void run() {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
            postDelayed(this, DELAY);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        // Here attrs only reach FrameLayout, so the rollviewpager_* XML attributes such as play
        // delay and hint mode change nothing, unlike the library, which reads them. The delay
        // stays DELAY and the dots stay white.
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        int margin = dp(8);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(mDots, params);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mPager.setAdapter(adapter);
        onDataChanged();
    }

    /**
     * After the adapter's data changed: one dot per real page, the pager to a middle page (so it
     * can be swiped both ways), and rolling when there is more than one page.
     */
    public void onDataChanged() {
        int real = realCount();
        mDots.removeAllViews();
        if (real > 1) {
            for (int i = 0; i < real; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = params.rightMargin = dp(3);
                mDots.addView(new View(getContext()), params);
            }
            int middle = mAdapter.getCount() / 2;
            mPager.setCurrentItem(middle - middle % real, false);
        }
        selectDot(mPager.getCurrentItem());
        restartRolling();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mRoll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartRolling();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartRolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRoll);
        super.onDetachedFromWindow();
    }

    private void restartRolling() {
        removeCallbacks(mRoll);
        if (mAdapter != null && realCount() > 1 && isAttachedToWindow()) {
            postDelayed(mRoll, DELAY);
        }
    }

    private int realCount() {
        return mAdapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) mAdapter).getRealCount() : mAdapter.getCount();
    }

    private void selectDot(int position) {
        int real = mDots.getChildCount();
        for (int i = 0; i < real; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position % real ? 0xFFFFFFFF : 0x80FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
