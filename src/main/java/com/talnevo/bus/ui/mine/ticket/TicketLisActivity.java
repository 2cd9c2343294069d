/*
 * Lists the user's ticket history page by page on top of RefreshActivity, which supplies
 * mRefreshLayout, mAdapter, pageIndex and pageSize. initAdapter provides a TicketListAdapter, and
 * requestData fetches one page and passes it with the isRefresh flag to the adapter's refreshView.
 * Code "00" fills the list, "300" sends the user to login, and "200" stops further loading. Other
 * codes and failures show a message.
 */
package com.talnevo.bus.ui.mine.ticket;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.TicketInfo;
import com.talnevo.bus.ui.mine.adapter.TicketListAdapter;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketLisActivity extends RefreshActivity {

    /**
     * Holds only the most recent request, which each call to requestData overwrites after
     * registering it with putCall.
     */
    private Call<BaseModel<List<TicketInfo>>> call;

    @Override
    public void configView() {
        super.configView();
        setTitle("电子票历史记录");
    }

    protected TicketListAdapter initAdapter() {
        return new TicketListAdapter(mContext);
    }

    /**
     * A refresh restarts at page 1. For a load-more RefreshActivity has already advanced
     * pageIndex, so from pageIndex 1 the next load asks for page 2. A load-more that fails steps
     * pageIndex back, so the next one asks for the same page again.
     */
    public void requestData(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        call = Api.getInstance().service.getTicketList(pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<TicketInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<TicketInfo>>> call, Response<BaseModel<List<TicketInfo>>> response) {
                // The refresh layout is completed before any branch, so its progress indicator
                // stops on every HTTP response.
                mRefreshLayout.onComplete();
                if (response.isSuccessful()) {
                    BaseModel<List<TicketInfo>> body = response.body();
                    if (body.responseCode.equals("00")) {
                        // A short page means the end has been reached. If pageSize were 10, a page
                        // of 7 items turns load-more off, while exactly 10 keeps it on, so the
                        // next load-more may return an empty page.
                        if (body.responseData.size() < pageSize) {
                            mRefreshLayout.setLoadMore(false);
                        } else {
                            mRefreshLayout.setLoadMore(true);
                        }
                        mAdapter.refreshView(isRefresh, body.responseData);
                        // Checked after refreshView, so an empty result shows the empty view only
                        // when the adapter ends up with no items at all.
                        if (mAdapter.getItemCount() == 0) {
                            showEmptyView();
                        }
                    } else if (body.responseCode.equals("300")) {
                        LaunchUtils.launchLoginGoMain(mContext);
                    } else if (body.responseCode.equals("200")) {
                        // Code "200" only disables load-more. It neither changes the list nor
                        // rolls back pageIndex.
                        mRefreshLayout.setLoadMore(false);
                    } else {
                        // The error view only replaces an empty list. If rows are already shown,
                        // they stay and only the toast appears.
                        if (mAdapter.getItemCount() == 0) {
                            showErrorView();
                        }
                        ToastUtils.showToast(mContext, body.responseMessage);
                        if (!isRefresh) {
                            pageIndex--;
                        }
                    }
                } else if (!isRefresh) {
                    // A non-successful HTTP status shows nothing to the user; only the page
                    // rollback happens.
                    pageIndex--;
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<TicketInfo>>> call, Throwable throwable) {
                mRefreshLayout.onComplete();
                ToastUtils.showToast(mContext, throwable.getMessage());
                // Unlike the error-code branch, a transport failure shows the error view even when
                // rows are already listed.
                showErrorView();
                if (!isRefresh) {
                    pageIndex--;
                }
            }
        });
    }
}
