/*
 * Builds a vertical root holding the layout_head header followed by a StateLayout that wraps the
 * caller's layout, and offers setters for header text, icons and click handlers. The constructor
 * steps must run in order: the root must exist before the header is inflated into it, and the user
 * view before it is placed in the StateLayout. HeadActivity and HeadFragment each create one and
 * use getContentView() as their content.
 */
package com.talnevo.bus.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

/**
 * Describe: 提供Head的通用帮助类
 */
public class HeadHelper {


	private Context mContext;
	private LayoutInflater mInflater;

	@BindView(R.id.head_title)
	TextView headTitle;
	@BindView(R.id.head_left_text)
	TextView headLeftText;
	@BindView(R.id.head_right_text)
	TextView headRightText;
	@BindView(R.id.head_layout)
	RelativeLayout headLayout;
	@BindView(R.id.lin_right)
	LinearLayout linRight;

	/**
	 * 公共头根布局
	 */
	private LinearLayout mContentView;

	/**
	 * 实际内容页面
	 */
	private View mUserView;
	private StateLayout stateLayout;

	public HeadHelper(Context context, int layoutId) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		initContentView();
		initHeadView();
		initUserView(layoutId);
		initStateLayout();
	}

	private void initContentView() {
		mContentView = new LinearLayout(mContext);
		mContentView.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mContentView.setLayoutParams(params);
	}

	private void initHeadView() {
		// Inflating with the root as parent attaches the header and returns the root, so the bind
		// below searches the root, which at this point holds only the header.
		View view = mInflater.inflate(R.layout.layout_head, mContentView);
		ButterKnife.bind(this, view);

		// The default left action finishes the host by casting mContext to BaseActivity;
		// setLeftOnClickListener replaces it.
		headLeftText .setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((BaseActivity) mContext).finish();
			}
		});
	}

	private void initUserView(int layoutId) {
		// With a null parent, the layout's root params are dropped; userViewParams replaces them
		// when it is added.
		mUserView = mInflater.inflate(layoutId, null);
	}

	private void initStateLayout() {
		LinearLayout.LayoutParams stateParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		stateLayout = new StateLayout(mContext);
		ViewGroup.LayoutParams userViewParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The StateLayout is added after the header, so it sits below it and MATCH_PARENT fills
		// the remaining height.
		stateLayout.addView(mUserView, userViewParams);
		mContentView.addView(stateLayout, stateParams);
	}

	public StateLayout getStateLayout() {
		return stateLayout;
	}

	public LinearLayout getContentView() {
		return mContentView;
	}

	public void isLeftVisibility(boolean visibility) {
		headLeftText.setVisibility(visibility ? View.VISIBLE : View.GONE);

	}

	public void setTitle(String title) {
		headTitle.setText(title);
	}
	public void setLeftText(String leftText) {
		// Text and icon exclude each other on the left item: setting text clears the left
		// drawable, and setLeftImage sets it.
		headLeftText .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		headLeftText .setText(leftText);
	}

	public void setRightText(String rightText) {
		headRightText.setText(rightText);

	}

	public void setLeftImage(int resid) {
		headLeftText .setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
	}

	public void setRightImage(int resid) {
		// The right image is applied as the text view's background, not as a compound drawable.
		headRightText.setBackgroundResource(resid);
	}

	public void setLeftOnClickListener(final View.OnClickListener listener) {
		headLeftText .setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
	}

	public void setRightOnClickListener(final View.OnClickListener listener) {
		// The listener goes on the linRight container rather than the text view, so a tap anywhere
		// in that area fires it.
		linRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);

			}
		});
	}

}
