/*
 * Shows the user's boarding reminders and lets them add, delete, and turn reminders on or off.
 * requestData loads one page and also runs when an event tagged "remind_list_refresh" is posted. A
 * long press asks for confirmation and then deletes; the row's switch calls the enable endpoint.
 * Both read the reminder from the adapter before their request and change the local list only on a
 * "00" reply. All three requests handle replies the same way: "200" means empty, "300" sends the
 * user to log in, and other codes show the server message as a toast.
 */
package com.talnevo.bus.ui.remind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.ui.remind.adapter.RemindListAdapter;
import com.talnevo.bus.ui.remind.model.RemindInfo;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 提醒列表页面
 */

public class RemindListActivity extends RefreshActivity<RemindListAdapter> {

    /**
     * Each field holds the most recent request of its kind; a new request overwrites the previous
     * one.
     */
    private Call<BaseModel<List<RemindInfo>>> call;
    private Call<BaseModel<String>> delCall;
    private Call<BaseModel<String>> enableCall;

    @Override
    protected RemindListAdapter initAdapter() {
        return new RemindListAdapter(mContext);
    }

    @Override
    public void configView() {
        super.configView();
        setTitle("上车提醒");
        setRightImage(R.mipmap.icon_create_chat);
        // A large page, so one page usually holds every reminder. Example: 37 reminders come back,
        // 37 < 100, so load-more is turned off.
        pageSize = 100;
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchRemindInputLineNumber(mContext);
            }
        });
        // The adapter reports long presses and switch taps by row position only.
        mAdapter.setOnRemindListener(new OnRemindListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(mContext).title("提醒删除").content("确定要删除这个提醒么？").negativeText("取消").positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Runs only on the positive button; cancelling does nothing.
                                deleteRemind(position);
                            }
                        }).show();

            }

            @Override
            public void onSwitchButtonClick(int position) {
                enableRemind(position);
            }
        });

    }

    @Override
    @Subscriber(tag = "remind_list_refresh")
    public void requestData(final boolean isRefresh) {
        call = Api.getInstance().service.remindList(pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<RemindInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<RemindInfo>>> call, Response<BaseModel<List<RemindInfo>>> response) {
                // Stops the refresh indicator before any branch, for every reply that reaches
                // onResponse.
                mRefreshLayout.onComplete();
                BaseModel<List<RemindInfo>> model = response.body();
                if (!response.isSuccessful() || model == null) {
                    // A missing body shows a fixed message; otherwise the server's responseMessage
                    // is shown.
                    showErrorView(model == null ? "数据返回异常" : model.responseMessage);
                } else if (TextUtils.equals(model.responseCode, "00")) {
                    // isRefresh is passed on so the adapter can either replace or append the rows.
                    mAdapter.refreshView(isRefresh, model.responseData);
                    // A null or short page means there are no further pages. Example: 100 rows
                    // keep load-more on, 99 rows turn it off.
                    if (model.responseData == null || model.responseData.size() < pageSize) {
                        setLoadMore(false);
                    }
                } else if (TextUtils.equals(model.responseCode, "200")) {
                    showEmptyView();
                    setLoadMore(false);
                } else if (TextUtils.equals(model.responseCode, "300")) {
                    // "300" leaves this screen for login instead of showing a message.
                    LaunchUtils.launchLoginGoMain(mContext);
                } else {
                    ToastUtils.showToast(mContext, model.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<RemindInfo>>> call, Throwable t) {
                // Network failures show the error view only when no rows are shown, so existing
                // rows stay visible.
                if (mAdapter.isEmpty()) {
                    showErrorView(t.getMessage());
                }
            }
        });
    }

    /**
     * 删除
     */
    public void deleteRemind(final int position) {
        // position indexes the adapter's list as it was when the dialog was confirmed, and the
        // reminder is read before the request is sent.
        final RemindInfo remindInfo = mAdapter.getDatas().get(position);
        delCall = Api.getInstance().service.remindDel(remindInfo.id);
        putCall(delCall);
        delCall.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                mRefreshLayout.onComplete();
                BaseModel<String> model = response.body();
                if (!response.isSuccessful() || model == null) {
                    showErrorView(model == null ? "数据返回异常" : model.responseMessage);
                } else if (TextUtils.equals(model.responseCode, "00")) {
                    ToastUtils.showToast(mContext, "删除成功");
                    // Removes the object read before the request, not whatever now sits at the old
                    // position.
                    mAdapter.getDatas().remove(remindInfo);
                    mAdapter.notifyDataSetChanged();
                    // Deleting the last reminder switches the screen to the empty state.
                    if (mAdapter.isEmpty()) {
                        showEmptyView();
                    }
                } else if (TextUtils.equals(model.responseCode, "200")) {
                    showEmptyView();
                } else if (TextUtils.equals(model.responseCode, "300")) {
                    LaunchUtils.launchLoginGoMain(mContext);
                } else {
                    ToastUtils.showToast(mContext, model.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                if (mAdapter.isEmpty()) {
                    showErrorView(t.getMessage());
                }
            }
        });
    }

    /**
     * 启动关闭
     */
    public void enableRemind(final int position) {
        final RemindInfo remindInfo = mAdapter.getDatas().get(position);
        // The request carries only the reminder's id, not the wanted state.
        enableCall = Api.getInstance().service.remindEnable(remindInfo.id);
        putCall(enableCall);
        enableCall.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                mRefreshLayout.onComplete();
                BaseModel<String> model = response.body();
                if (!response.isSuccessful() || model == null) {
                    showErrorView(model == null ? "数据返回异常" : model.responseMessage);
                } else if (TextUtils.equals(model.responseCode, "00")) {
                    ToastUtils.showToast(mContext, "设置成功");
                    // The local flag is inverted only after a "00" reply, to match the server.
                    remindInfo.isEnable = !remindInfo.isEnable;
                } else if (TextUtils.equals(model.responseCode, "200")) {
                    showEmptyView();
                } else if (TextUtils.equals(model.responseCode, "300")) {
                    LaunchUtils.launchLoginGoMain(mContext);
                } else {
                    ToastUtils.showToast(mContext, model.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                if (mAdapter.isEmpty()) {
                    showErrorView(t.getMessage());
                }
            }
        });
    }

    @Override
    public void showEmptyView() {
        // The custom empty layout is shown only when the adapter has no rows, so a "200" reply on
        // delete or enable leaves existing rows in place. Its add button opens the same line-input
        // screen as the title bar's right image.
        if (mAdapter.isEmpty()){
            View notContentView = LayoutInflater.from(mContext).inflate(R.layout.remind_empty_layout, null);
            getStateLayout().showCustomEmptyView(notContentView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
            notContentView.findViewById(R.id.add_remind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LaunchUtils.launchRemindInputLineNumber(mContext);
                }
            });
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
