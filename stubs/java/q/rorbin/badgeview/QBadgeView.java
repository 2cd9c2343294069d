// Replacement for badgeview's QBadgeView (q.rorbin.badgeview), written from the app's calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a badge (a red pill with the number, "99+" above 99) over a corner of its target. It lives
 * in the overlay of the target's parent, following the target's bounds, so the layout is left as
 * it was.
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mContainer = new Rect();
    private final Rect mBadge = new Rect();
    private int mGravity = Gravity.END | Gravity.TOP;
    private int mNumber;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public Badge bindTarget(final View target) {
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                layout(left, top, right, bottom);
            }
        });
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (animate && mNumber != 0) {
            animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setAlpha(1f);
                    setBadgeNumber(0);
                }
            });
        } else {
            setBadgeNumber(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0) {
            return;
        }
        // Here a negative number is drawn as its digits with a minus sign, e.g. -1 gives "-1". In
        // the library a negative number shows a plain dot with no text.
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        int height = (int) (metrics.descent - metrics.ascent) + dp(2);
        int width = Math.max(height, (int) mTextPaint.measureText(text) + dp(8));
        mContainer.set(0, 0, getWidth(), getHeight());
        Gravity.apply(mGravity, width, height, mContainer, mBadge, getLayoutDirection());
        canvas.drawRoundRect(new RectF(mBadge), height / 2f, height / 2f, mBackgroundPaint);
        canvas.drawText(text, mBadge.exactCenterX(), mBadge.exactCenterY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
