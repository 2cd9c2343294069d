/*
 * Shows the details of one active line. initData reads the id from the intent, requestData fetches
 * the details through Api, and a successful response fills two text views from HTML and stores the
 * details. The buy button passes the stored details to the order screen and does nothing until
 * they have arrived. The customer layout requests the call permission through PermissionX and
 * dials only when it is granted.
 */
package com.talnevo.bus.ui.custom.activity;

import android.Manifest;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.ActiveLineDetail;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.ui.custom.fragment.CustomDialogFragment;
import com.talnevo.bus.utils.LaunchUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveLineDetailActivity extends HeadActivity {

    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.arrange)
    TextView arrange;

    /**
     * Set from the active_line_id extra; it is -1 when the extra is missing, and requestData still
     * sends that value.
     */
    private int mId;
    private Call<BaseModel<ActiveLineDetail>> call;
    /**
     * Null until a successful response arrives; onViewClicked checks it before launching the order
     * screen.
     */
    private ActiveLineDetail mActiveDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activeline_detail_activity;
    }

    @Override
    public void configView() {
        setTitle("专线详情");
    }

    @Override
    public void initData() {
        mId = getIntent().getIntExtra("active_line_id", -1);
    }

    @Override
    public void requestData() {
        // The new call is stored in call and handed to putCall before it is enqueued.
        putCall(call = Api.getInstance().service.getActiveLineDetailById(mId));
        call.enqueue(new Callback<BaseModel<ActiveLineDetail>>() {
            @Override
            public void onResponse(Call<BaseModel<ActiveLineDetail>> call, Response<BaseModel<ActiveLineDetail>> response) {
                BaseModel<ActiveLineDetail> body = response.body();
                // There are three outcomes: HTTP success with a body and code "00" shows the data
                // or the empty view; a body with any other code shows its responseMessage; an HTTP
                // error or a missing body shows the default error view.
                if (response.isSuccessful() && body != null) {
                    if (TextUtils.equals(body.responseCode, "00")) {
                        // A success code with no data counts as empty rather than as an error.
                        if (body.responseData == null) {
                            showEmptyView();
                            return;
                        }
                        ActiveLineDetailActivity.this.setData(body.responseData);
                    } else {
                        showErrorView(body.responseMessage);
                    }
                } else {
                    showErrorView();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<ActiveLineDetail>> call, Throwable t) {
                // Network and parsing failures show a fixed message, not the text of the
                // throwable.
                showErrorView("服务器请求失败");
            }
        });
    }

    private void setData(ActiveLineDetail data) {
        // The details are stored before the text is set; only this stored object, not the text
        // views, is what the buy button sends on.
        mActiveDetail = data;
        // 简介
        introduce.setText(Html.fromHtml(data.introduce));
        // 安排
        arrange.setText(Html.fromHtml(data.arrange));

    }

    @OnClick(R.id.buy)
    public void onViewClicked() {
        // Clicks that come before the details have loaded are ignored.
        if (mActiveDetail == null) return;
        LaunchUtils.launchActiveLineOrder(mContext, mActiveDetail);
    }

    @OnClick(R.id.customer_layout)
    public void callPhone() {
        // PermissionX shows the explanation dialog before the system prompt, shows the settings
        // dialog when the permission can only be granted there, and reports the final state in
        // onResult.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "请允许以下权限，以正常使用拨打电话功能。", "允许", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(new CustomDialogFragment("请在设置中允许以下权限", deniedList));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // Dials only when every requested permission, here just CALL_PHONE, was
                        // granted; otherwise a long toast is shown.
                        if (allGranted) {
                            LaunchUtils.launchCallPhone(mContext, "13800000000");
                        } else {
                            Toast.makeText(mContext, "未授权拨打电话权限~", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
