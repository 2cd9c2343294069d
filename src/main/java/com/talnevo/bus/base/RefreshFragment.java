/*
 * Base fragment for a vertical, pull-to-refresh list that loads data in pages. configView asks the
 * subclass's initAdapter for an adapter, installs it with a vertical LinearLayoutManager, and
 * wires the refresh layout's listener. Pull-down resets pageIndex to 1 and calls
 * requestData(true), while load-more first advances pageIndex and then calls requestData(false).
 * The no-argument requestData is a plain refresh, and subclasses do the actual fetching in
 * requestData(boolean), with pageIndex and pageSize available as public paging state.
 */
package com.talnevo.bus.base;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshListener;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

public abstract class RefreshFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.state_layout)
    public StateLayout stateLayout;

    public MultiItemTypeAdapter mAdapter;

    /**
     * pageIndex starts at 1 and returns to 1 on every refresh; each load-more adds one, so the
     * sequence is 1, 2, 3 until the next pull-down, whatever the request's outcome.
     */
    public int pageSize = 8;
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    public void configView() {
        configRecyclerView();
    }

    protected abstract MultiItemTypeAdapter initAdapter();

    private void configRecyclerView() {
        mAdapter = initAdapter();
        // Subclasses must return a non-null adapter: a null one throws here, before the list or
        // the refresh layout is configured.
        if (mAdapter == null)
            throw new NullPointerException("未初始化adapter");
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRefreshLayout.setShowProgressBg(true);
        mRefreshLayout.setWaveShow(true);
        mRefreshLayout.setLoadMore(false);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                pageIndex = 1;
                requestData(true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Incremented before the call, so requestData(false) already sees the number of
                // the page it should fetch.
                pageIndex++;
                requestData(false);
            }
        });
    }

    @Override
    public void requestData() {
        requestData(true);
    }

    public abstract void requestData(boolean isRefresh);
}
