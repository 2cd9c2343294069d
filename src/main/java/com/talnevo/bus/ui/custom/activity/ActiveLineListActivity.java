/*
 * Shows the list of active lines in a refreshable list with paging turned off. Each requestData
 * call fetches the whole list, passes it to the adapter together with the refresh flag, and picks
 * the empty, content or error view from the adapter's item count. Error views appear only while
 * the list is empty, so a failed refresh leaves earlier items on screen.
 */
package com.talnevo.bus.ui.custom.activity;

import android.text.TextUtils;

import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.model.ActiveLineListItem;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.ui.custom.adapter.ActiveLineAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveLineListActivity extends RefreshActivity {

    private Call<BaseModel<List<ActiveLineListItem>>> call;

    @Override
    protected MultiItemTypeAdapter initAdapter() {
        return new ActiveLineAdapter(mContext);
    }

    @Override
    public void configView() {
        super.configView();
        setTitle("活动专线");
        // Load more is turned off; getActiveLine takes no paging argument.
        setLoadMore(false);
    }

    @Override
    public void requestData(boolean isRefresh) {
        putCall(call = Api.getInstance().service.getActiveLine());
        call.enqueue(new Callback<BaseModel<List<ActiveLineListItem>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<ActiveLineListItem>>> call, Response<BaseModel<List<ActiveLineListItem>>> response) {
                // onComplete runs before any branch here and also first in onFailure, so every
                // finished request reaches it whatever the outcome.
                onComplete();
                if (response.isSuccessful()) {
                    BaseModel<List<ActiveLineListItem>> responseBody = response.body();
                    if (responseBody != null) {
                        if (TextUtils.equals(responseBody.responseCode, "00")) {
                            mAdapter.refreshView(isRefresh, responseBody.responseData);
                            // The count is checked after refreshView, so it reflects the list as
                            // updated with this response.
                            if (mAdapter.getItemCount() == 0) {
                                showEmptyView();
                            } else {
                                showContentView();
                            }
                        } else {
                            // Example: the adapter holds 5 items and a later response carries a
                            // code other than "00"; the count stays 5, so no error view is shown
                            // and the old items remain.
                            if (mAdapter.getItemCount() == 0) {
                                showErrorView(responseBody.responseMessage);
                            }
                        }
                    } else {
                        if (mAdapter.getItemCount() == 0) {
                            showErrorView("返回错误");
                        }
                    }
                } else if (mAdapter.getItemCount() == 0) {
                    showErrorView("服务器请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<ActiveLineListItem>>> call, Throwable t) {
                onComplete();
                if (mAdapter.getItemCount() == 0) {
                    showErrorView("服务器请求失败");
                }
            }
        });
    }
}
