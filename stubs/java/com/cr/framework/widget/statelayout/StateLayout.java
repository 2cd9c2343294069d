// Replacement for the framework library's statelayout.StateLayout (com.cr.framework), written from
// the app's calls.
package com.cr.framework.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that shows either its content (the children it is given, in XML or by addView)
 * or one of its state views: empty, error or progress, each with a message. Tapping the empty or
 * the error view runs its action. The state views are built in code when first shown.
 */
public class StateLayout extends FrameLayout {

    private final List<View> mStateViews = new ArrayList<>();
    private View mEmptyView;
    private View mErrorView;
    private View mProgressView;
    private OnClickListener mEmptyAction;
    private OnClickListener mErrorAction;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyAction(OnClickListener listener) {
        mEmptyAction = listener;
    }

    public void setErrorAction(OnClickListener listener) {
        mErrorAction = listener;
    }

    public void showEmptyView() {
        showEmptyView(null);
    }

    /**
     * msg null shows the default message.
     */
    public void showEmptyView(String msg) {
        mEmptyView = replace(mEmptyView, buildStateView(msg == null ? "暂无数据" : msg, false, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmptyAction != null) {
                    mEmptyAction.onClick(v);
                }
            }
        }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(mEmptyView);
    }

    /**
     * Shows view in place of the empty view until another empty view is shown.
     */
    public void showCustomEmptyView(View view, LayoutParams params) {
        mEmptyView = replace(mEmptyView, view, params);
        show(mEmptyView);
    }

    public void showErrorView() {
        showErrorView(null);
    }

    public void showErrorView(String msg) {
        mErrorView = replace(mErrorView, buildStateView(msg == null ? "加载失败，点击重试" : msg, false, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mErrorAction != null) {
                    mErrorAction.onClick(v);
                }
            }
        }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(mErrorView);
    }

    public void showProgressView() {
        showProgressView(null);
    }

    public void showProgressView(String msg) {
        mProgressView = replace(mProgressView, buildStateView(msg == null ? "加载中..." : msg, true, null),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(mProgressView);
    }

    public void showContentView() {
        show(null);
    }

    private View replace(View old, View view, LayoutParams params) {
        if (old != null) {
            removeView(old);
            mStateViews.remove(old);
        }
        mStateViews.add(view);
        addView(view, params);
        return view;
    }

    /**
     * Shows the state view given, or the content when it is null; everything else is GONE.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = state == null ? !mStateViews.contains(child) : child == state;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private View buildStateView(String msg, boolean progress, OnClickListener action) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (progress) {
            layout.addView(new ProgressBar(getContext()));
        }
        TextView text = new TextView(getContext());
        text.setText(msg);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        if (action != null) {
            layout.setOnClickListener(action);
        }
        return layout;
    }
}
