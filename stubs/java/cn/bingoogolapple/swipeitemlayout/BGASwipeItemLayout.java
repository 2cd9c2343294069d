// Replacement for BGA's BGASwipeItemLayout (cn.bingoogolapple.swipeitemlayout), written from the
// app's calls.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A row that swipes open to the left: its first child is the bottom view (the actions, at the
 * right), its second the top view that covers it. Dragging the top view left past half the bottom
 * view's width and letting go opens the row; otherwise it closes again. The delegate hears when a
 * closed row starts opening, and when it has opened or closed.
 */
public class BGASwipeItemLayout extends RelativeLayout {

    private final int mTouchSlop;
    private BGASwipeItemLayoutDelegate mDelegate;
    private boolean mSwipeAble = true;
    private boolean mOpened;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setSwipeAble(boolean swipeAble) {
        mSwipeAble = swipeAble;
    }

    public void closeWithAnim() {
        settle(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mStartTranslation = topView().getTranslationX();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = startsDrag(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev)) {
            mDragging = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!mDragging) {
            super.onTouchEvent(ev);
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float translation = mStartTranslation + ev.getX() - mDownX;
                topView().setTranslationX(Math.max(-bottomWidth(), Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                settle(topView().getTranslationX() < -bottomWidth() / 2f);
                break;
        }
        return true;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (!mSwipeAble || Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(ev.getY() - mDownY)) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        if (!mOpened && dx < 0 && mDelegate != null) {
            mDelegate.onBGASwipeItemLayoutStartOpen(this);
        }
        return true;
    }

    /**
     * Animates the top view open or closed; the delegate hears of the change when it ends.
     */
    private void settle(final boolean open) {
        topView().animate().translationX(open ? -bottomWidth() : 0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (open != mOpened) {
                    mOpened = open;
                    if (mDelegate != null) {
                        if (open) {
                            mDelegate.onBGASwipeItemLayoutOpened(BGASwipeItemLayout.this);
                        } else {
                            mDelegate.onBGASwipeItemLayoutClosed(BGASwipeItemLayout.this);
                        }
                    }
                }
            }
        });
    }

    private View topView() {
        return getChildAt(1);
    }

    private int bottomWidth() {
        return getChildAt(0).getWidth();
    }

    public interface BGASwipeItemLayoutDelegate {

        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }
}
