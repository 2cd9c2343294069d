/*
 * Fragment base that builds its view through HeadHelper instead of plain inflation, so the
 * getLayoutId layout sits under the shared header inside a StateLayout. It uses mContext from
 * onAttach, which runs before onCreateView.
 */
package com.talnevo.bus.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class HeadFragment extends BaseFragment {

	private HeadHelper headHelper;

	private Unbinder unbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		headHelper = new HeadHelper(mContext, getLayoutId());
		mView = headHelper.getContentView();
		unbinder = ButterKnife.bind(this, mView);
		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bindings made in onCreateView when the view is torn down.
		unbinder.unbind();
	}

	public void isLeftVisibility(boolean visibility) {
		headHelper.isLeftVisibility(visibility);
	}


	public void setRightText(String rightText) {
		headHelper.headRightText.setText(rightText);

	}

	public void setTitle(String title) {
		headHelper.setTitle(title);
	}
}
