/*
 * Shows a paged list of notifications of a single type, where the type comes from the launching
 * intent. initData stores the type, configView picks the title from it, and initAdapter hands it
 * to the adapter. requestData fetches the current page using pageIndex and pageSize from
 * RefreshActivity. Each response first ends the refresh state, and then the response code chooses
 * between content, empty, error or a return to login.
 */
package com.talnevo.bus.ui.real;

import android.text.TextUtils;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.NotifyInfo;
import com.talnevo.bus.ui.real.adapter.NotifyListAdapter;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifyListActivity extends RefreshActivity<NotifyListAdapter> {

    private int notifyType;

    @Override
    protected NotifyListAdapter initAdapter() {
        return new NotifyListAdapter(mContext,notifyType);
    }

    @Override
    public void initData() {
        // The "notify_type" extra defaults to 2 when it is absent, so a bare launch shows the
        // third title and the type-2 list.
        notifyType=getIntent().getIntExtra("notify_type",2);
    }

    @Override
    public void configView() {
        super.configView();
        // Only 0, 1 and 2 set a title; any other value leaves the title the base class gave.
        switch (notifyType){
            case 0:
                setTitle("订单消息");
                break;
            case 1:
                setTitle("互动消息");
                break;
            case 2:
                setTitle("系统消息");
                break;
        }
    }

    @Override
    public void requestData(boolean isjump) {
        Call<BaseModel<List<NotifyInfo>>> call = Api.getInstance().service.getNotifyList(notifyType, pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<NotifyInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<NotifyInfo>>> call, Response<BaseModel<List<NotifyInfo>>> response) {
                dismissProgressDialog();
                // Runs before the body checks so that the refresh or load-more state ends on every
                // response path.
                onComplete();
                BaseModel<List<NotifyInfo>> body = response.body();
                // A missing body shows the raw response text as the error and stops here.
                if (body == null) {
                    showErrorView(response.toString());
                    return;
                }
                if (!response.isSuccessful() || body == null) {
                    showErrorView();
                } else if (TextUtils.equals(body.responseCode, "00")) {
                    showContentView();
                    // A short page marks the end: with a pageSize of 10, a page of 7 items turns
                    // off load-more before the items are passed on. isjump goes to the adapter
                    // unchanged.
                    if(body.responseData.size()<pageSize){
                        setLoadMore(false);
                    }
                    mAdapter.refreshView(isjump,body.responseData);
                } else if (TextUtils.equals(body.responseCode, "200")) {
                    // Code "200" is handled as no data: paging stops and the empty view is shown.
                    setLoadMore(false);
                    showEmptyView();
                } else if (TextUtils.equals(body.responseCode, "300")) {
                    // Code "300" opens the login flow and closes this screen.
                    LaunchUtils.launchLoginGoMain(mContext);
                    finish();
                } else {
                    ToastUtils.showToast(mContext, body.responseMessage);
                    showErrorView();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<NotifyInfo>>> call, Throwable t) {
                onComplete();
                dismissProgressDialog();
                // Network or conversion failures show a fixed error message in place of the list.
                showErrorView("服务器请求失败!");
            }
        });
    }
}
