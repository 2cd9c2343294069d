/*
 * Lists the user's saved collection items page by page through CollectionAdapter, on top of the
 * refresh and load-more handling of RefreshActivity. requestData asks collectionList for pageIndex
 * and pageSize and, by responseCode, shows the data, shows the empty view, sends the user to
 * login, or shows a toast. A collect_list_refresh event resets to the first page and reloads.
 */
package com.talnevo.bus.ui.mine;

import android.text.TextUtils;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.CollectionInfo;
import com.talnevo.bus.ui.mine.adapter.CollectionAdapter;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionActivity extends RefreshActivity {

    /**
     * Holds only the latest request; each requestData call replaces it.
     */
    private Call<BaseModel<List<CollectionInfo>>> call;

    @Override
    public void configView() {
        setTitle("我的收藏");
        super.configView();
    }

    @Override
    protected MultiItemTypeAdapter initAdapter() {
        return new CollectionAdapter(mContext);
    }

    @Subscriber(tag = "collect_list_refresh")
    public void onRefresh(boolean isRefresh) {
        pageIndex = 1;
        requestData(true);
    }

    @Override
    public void requestData(final boolean isRefresh) {
        call = Api.getInstance().service.collectionList(pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<CollectionInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<CollectionInfo>>> call, Response<BaseModel<List<CollectionInfo>>> response) {
                mRefreshLayout.onComplete();
                BaseModel<List<CollectionInfo>> baseModel = response.body();
                if (!response.isSuccessful() || null == baseModel) {
                    // Retrofit gives a null body for a non-2xx reply, so the HTTP status message
                    // is what the error view usually shows.
                    showErrorView(null == baseModel ? response.message() : baseModel.responseMessage);
                    return;
                }
                if (TextUtils.equals(baseModel.responseCode, "00")) {
                    mAdapter.refreshView(isRefresh, baseModel.responseData);
                    // Load-more is switched off once a page comes back short, e.g. 4 items with
                    // pageSize 10; a full page leaves it as it was.
                    if (baseModel.responseData.size() < pageSize) {
                        setLoadMore(false);
                    }
                } else if (TextUtils.equals(baseModel.responseCode, "200")) {
                    // Code 200 still passes its data to the adapter before it shows the empty view
                    // and ends paging.
                    mAdapter.refreshView(isRefresh, baseModel.responseData);
                    showEmptyView();
                    setLoadMore(false);
                } else if (TextUtils.equals(baseModel.responseCode, "300")) {
                    //先去登录页面，然后跳转到首页
                    LaunchUtils.launchLoginGoMain(mContext);
                } else {
                    // Any other code only shows the server message as a toast, and the list stays
                    // as it was.
                    ToastUtils.showToast(mContext, baseModel.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<CollectionInfo>>> call, Throwable t) {
                // A network failure ends the refresh and shows the error view only when nothing
                // is listed, so items already on screen stay visible under a toast.
                mRefreshLayout.onComplete();
                if (mAdapter.isEmpty()) {
                    showErrorView(t.getMessage());
                } else {
                    ToastUtils.showToast(mContext, "网络错误，请重试");
                }
            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true turns on event bus use for this screen, which the onRefresh subscription
        // relies on.
        return true;
    }
}
