/*
 * Activity base that puts a shared header bar above the subclass layout and wraps that layout in a
 * StateLayout for progress, empty, error and content states. BaseActivity.onCreate calls
 * setContentView(getLayoutId()), and the override here builds the HeadHelper at that point, so the
 * header and state methods work only once onCreate has reached that call.
 */
package com.talnevo.bus.base;

import android.view.View;

import com.cr.framework.widget.statelayout.StateLayout;

/**
 * 公共头的Activity
 */
public abstract class HeadActivity extends BaseActivity {


	private HeadHelper mHeadHelper;

	private StateLayout stateLayout;


	@Override
	public void setContentView(int layoutId) {
		mHeadHelper = new HeadHelper(this, layoutId);
		stateLayout = mHeadHelper.getStateLayout();
		// Hands the built root to the View overload of setContentView, so this int override is not
		// re-entered.
		setContentView(mHeadHelper.getContentView());
		// By default both the empty and the error view retry by calling requestData again;
		// setEmptyAction and setErrorAction replace this.
		stateLayout.setEmptyAction(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestData();
			}
		});
		stateLayout.setErrorAction(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestData();
			}
		});
	}

	public void setTitle(String title) {
		mHeadHelper.setTitle(title);
	}

	public void setLeftLabel(String text) {
		mHeadHelper.setLeftText(text);
	}

	public void setLeftImage(int resid) {
		mHeadHelper.setLeftImage(resid);
	}

	public void setRightLabel(String text) {
		// The right text is forced visible before its text is set.
		mHeadHelper.headRightText.setVisibility(View.VISIBLE);
		mHeadHelper.setRightText(text);
	}

	public void setRightImage(int resid) {
		mHeadHelper.setRightImage(resid);
	}

	public void setLeftOnClickListener(View.OnClickListener listener) {
		// A null listener restores the default of finishing the activity.
		if (listener == null) {
			mHeadHelper.setLeftOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			mHeadHelper.setLeftOnClickListener(listener);
		}
	}

	public void setRightOnClickListener(View.OnClickListener listener) {
		mHeadHelper.setRightOnClickListener(listener);
	}

	public void showEmptyView(String emptyMsg) {
		stateLayout.showEmptyView(emptyMsg);
	}

	public void showEmptyView() {
		stateLayout.showEmptyView();
	}

	public void setErrorAction(View.OnClickListener listener) {
		stateLayout.setErrorAction(listener);
	}

	public void setEmptyAction(View.OnClickListener listener) {
		stateLayout.setEmptyAction(listener);
	}


	public void showErrorView(String errorMsg) {
		stateLayout.showErrorView(errorMsg);
	}

	public void showErrorView() {
		stateLayout.showErrorView();
	}

	public void showProgressView() {
		stateLayout.showProgressView();
	}

	public void showProgressView(String progressMsg) {
		stateLayout.showProgressView(progressMsg);
	}


	public void showContentView() {
		stateLayout.showContentView();
	}

	public StateLayout getStateLayout() {
		return stateLayout;
	}

}
