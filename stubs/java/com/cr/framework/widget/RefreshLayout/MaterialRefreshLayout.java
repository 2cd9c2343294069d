// Replacement for the framework library's RefreshLayout.MaterialRefreshLayout (com.cr.framework),
// written from the app's calls.
package com.cr.framework.widget.RefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull to refresh and pull up to load more around one content view (its first child, e.g. a
 * RecyclerView). Pulling the content down from its top (or up from its end, when load-more is on)
 * past the head height and letting go starts a refresh (or a load-more), with a spinning progress
 * in the head (or foot); onComplete ends either.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int mHeadHeight;
    private final int mTouchSlop;
    private final Head mHead;
    private final Head mFoot;
    private View mContent;
    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    /** A refresh or a load-more is running. */
    private boolean mRefreshing;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, else 0. */
    private int mDragMode;
    private ValueAnimator mAnimator;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHead = new Head(context, true);
        mFoot = new Head(context, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        addView(mHead, new LayoutParams(LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.TOP));
        addView(mFoot, new LayoutParams(LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.BOTTOM));
        setOffset(0);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    /**
     * A white circle behind the progress.
     */
    public void setShowProgressBg(boolean showProgressBg) {
        mHead.setProgressBg(showProgressBg);
        mFoot.setProgressBg(showProgressBg);
    }

    /**
     * A wave in the theme's primary colour behind the progress, deepening as it is pulled.
     */
    public void setWaveShow(boolean waveShow) {
        mHead.mWaveShow = waveShow;
        mFoot.mWaveShow = waveShow;
    }

    /**
     * Ends a running refresh or load-more: the content goes back into place.
     */
    public void onComplete() {
        mRefreshing = false;
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragMode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            updateDragMode(ev);
        }
        return mDragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0) {
                    updateDragMode(ev);
                }
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                if (mDragMode > 0) {
                    setOffset(Math.min(Math.max(offset, 0), 2 * mHeadHeight));
                } else if (mDragMode < 0) {
                    setOffset(Math.max(Math.min(offset, 0), -2 * mHeadHeight));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishDrag();
                return true;
        }
        return true;
    }

    private void updateDragMode(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            mDragMode = 1;
        } else if (dy < -mTouchSlop && mLoadMore && !mContent.canScrollVertically(1)) {
            mDragMode = -1;
        }
    }

    private void finishDrag() {
        float offset = mContent.getTranslationY();
        if (mDragMode > 0 && offset >= mHeadHeight) {
            mRefreshing = true;
            animateTo(mHeadHeight);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (mDragMode < 0 && offset <= -mHeadHeight) {
            mRefreshing = true;
            animateTo(-mHeadHeight);
            if (mListener != null) {
                mListener.onRefreshLoadMore(this);
            }
        } else {
            animateTo(0);
        }
        mDragMode = 0;
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mContent.getTranslationY(), target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * Moves the content by offset (down when positive) and slides the head (or foot) into the
     * space it leaves.
     */
    private void setOffset(float offset) {
        mContent.setTranslationY(offset);
        mHead.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHead.setTranslationY(offset - mHeadHeight);
        mHead.setRatio(offset / mHeadHeight);
        mFoot.setVisibility(offset < 0 ? VISIBLE : GONE);
        mFoot.setTranslationY(offset + mHeadHeight);
        mFoot.setRatio(-offset / mHeadHeight);
    }

    /**
     * The head (or the foot, drawn upside down): a progress, and the wave behind it.
     */
    private static class Head extends FrameLayout {

        private final boolean mTop;
        private final ProgressBar mProgress;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private boolean mWaveShow;
        private float mRatio;

        Head(Context context, boolean top) {
            super(context);
            mTop = top;
            setWillNotDraw(false);
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
            mPaint.setColor(value.data);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
            mProgress = new ProgressBar(context);
            int padding = size / 8;
            mProgress.setPadding(padding, padding, padding, padding);
            addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        }

        void setProgressBg(boolean show) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFFFFFFF);
            mProgress.setBackground(show ? circle : null);
        }

        void setRatio(float ratio) {
            mRatio = Math.max(0f, Math.min(ratio, 1f));
            mProgress.setScaleX(mRatio);
            mProgress.setScaleY(mRatio);
            mProgress.setAlpha(mRatio);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!mWaveShow) {
                return;
            }
            float w = getWidth();
            float h = getHeight();
            if (!mTop) {
                canvas.scale(1, -1, w / 2, h / 2);
            }
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(w, 0);
            mPath.lineTo(w, h * 0.5f);
            mPath.quadTo(w / 2, h * (0.5f + 0.5f * mRatio), 0, h * 0.5f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
