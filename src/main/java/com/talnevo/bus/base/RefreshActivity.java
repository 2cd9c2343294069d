/*
 * Activity base for a paged list with pull-to-refresh and load-more, using the fixed
 * refresh_layout under the shared header. BaseActivity binds recycler_view and refresh_layout
 * before calling configView, which creates the adapter and connects the refresh callbacks to
 * requestData(boolean). pageIndex and pageSize are kept here for subclass requests, and the empty
 * and error views appear only while the list has no items.
 */
package com.talnevo.bus.base;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshListener;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.R;

/**
 * 刷新列表的Activity
 */

public abstract class RefreshActivity<T extends MultiItemTypeAdapter> extends HeadActivity {

	@BindView(R.id.recycler_view)
	public RecyclerView mRecyclerView;

	@BindView(R.id.refresh_layout)
	public MaterialRefreshLayout mRefreshLayout;

	public LinearLayoutManager layoutManager;
	/**
	 * Not read or changed here; it is left for subclasses.
	 */
	public int pageSize = 10;
	/**
	 * Starts at 1: refresh sets it back to 1 and each load-more adds one, so after two load-mores
	 * it is 3.
	 */
	public int pageIndex = 1;

	public T mAdapter;


	@Override
	public void configView() {
		configRecyclerView();

	}


	public abstract void requestData(boolean isRefresh);


	public void setLoadMore(boolean loadMore) {
		if (mRefreshLayout != null) {
			mRefreshLayout.setLoadMore(loadMore);
		}
	}

	protected abstract T initAdapter();

	private void configRecyclerView() {
		mAdapter = initAdapter();
		if (null == mAdapter) {
			// initAdapter must return an adapter; null fails at once, before the list is set up.
			throw new NullPointerException("未初始化adapter");
		}
		mRecyclerView.setAdapter(mAdapter);

		layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

		mRecyclerView.setItemAnimator(new DefaultItemAnimator());


		mRecyclerView.setLayoutManager(layoutManager);


		mRecyclerView.setNestedScrollingEnabled(false);
		mRefreshLayout.setShowProgressBg(true);
		mRefreshLayout.setWaveShow(true);
		mRefreshLayout.setLoadMore(true);
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				pageIndex = 1;
				requestData(true);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				pageIndex++;
				requestData(false);
			}
		});

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				//根据recyclerview滑动不同状态控制图片的加载 正在滑动的时候不加载图片
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					Glide.with(RefreshActivity.this).resumeRequests();
				} else {
					Glide.with(RefreshActivity.this).pauseRequests();
				}
			}
		});
	}


	@Override
	public void requestData() {
		// The initial load and the StateLayout retry both arrive here as a refresh, but pageIndex
		// is left as it is.
		requestData(true);
	}

	@Override
	public void showContentView() {
		super.showContentView();
	}

	@Override
	public void showEmptyView() {
		// Empty and error views replace the list only when the adapter has no items, so a failed
		// load-more keeps the existing rows on screen.
		if (mAdapter.getItemCount() == 0) {
			super.showEmptyView();
		}
	}

	@Override
	public void showEmptyView(String emptyMsg) {
		int count = mAdapter.getItemCount();
		System.out.print("----showEmptyView-------" + count);

		if (mAdapter.getItemCount() == 0) {
			super.showEmptyView(emptyMsg);
		}
	}

	public void onComplete() {
		mRefreshLayout.onComplete();
	}

	@Override
	public void showErrorView() {
		if (mAdapter.getItemCount() == 0) {
			super.showErrorView();
		}
	}

	@Override
	public void showErrorView(String errorMsg) {
		if (mAdapter.getItemCount() == 0) {
			super.showErrorView(errorMsg);
		}
	}

	public int getLayoutId() {
		return R.layout.refresh_layout;
	}
}
