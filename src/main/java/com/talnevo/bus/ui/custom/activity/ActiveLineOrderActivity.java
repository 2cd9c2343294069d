/*
 * Shows a purchase form for one active line passed in through the intent, lets the user enter a
 * passenger count, asks the server for an order string and hands it to the payment helper.
 * initData must run before configView, because configView reads mActiveLineDetail to fill the
 * labels and to preselect the first and last sites as boarding and alighting stops. A tap on
 * submit validates the count and calls onSubmitOrder, which shows a progress dialog that stays up
 * through the network call. Each branch that does not start payment dismisses the dialog, and
 * onPayCallBack dismisses it once payment reports back.
 */
package com.talnevo.bus.ui.custom.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.ActiveLineDetail;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.SiteInfo;
import com.talnevo.bus.pay.AliPay;
import com.talnevo.bus.pay.PayHelper;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the payment listener, so PayHelper.payTicket can report the result back
 * through onPayCallBack.
 */
public class ActiveLineOrderActivity extends HeadActivity implements AliPay.Builder.PayCallBackListener {

    @BindView(R.id.active_name)
    TextView activeName;
    @BindView(R.id.active_price)
    TextView activePrice;
    @BindView(R.id.active_time)
    TextView activeTime;
    @BindView(R.id.up_station_name)
    TextView upStationName;
    @BindView(R.id.down_station_name)
    TextView downStationName;
    @BindView(R.id.person_count)
    EditText personCount;

    /**
     * Read from the "active_line_detail" intent extra in initData; configView dereferences it
     * without a check, so the launching screen must supply that extra.
     */
    private ActiveLineDetail mActiveLineDetail;
    //所选的上下车站点
    private SiteInfo upSite;
    private SiteInfo downSite;

    @Override
    public void initData() {
        mActiveLineDetail = (ActiveLineDetail) getIntent().getSerializableExtra("active_line_detail");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void configView() {
        setTitle("立即购买");
        activeName.setText(mActiveLineDetail.name);
        activePrice.setText("￥" + mActiveLineDetail.price);
        activeTime.setText(mActiveLineDetail.startDate);
        List<SiteInfo> sites = mActiveLineDetail.sites;
        // At least two sites are needed so that the first and last are different stops; a list of
        // 4 sites picks indices 0 and 3, while 0 or 1 sites leave upSite, downSite and both
        // station labels unset.
        if (sites != null && sites.size() > 1) {
            upSite = sites.get(0);
            downSite = sites.get(sites.size() - 1);
            upStationName.setText(upSite.name);
            downStationName.setText(downSite.name);
        }

        // Defaults the count to 1, so submitting without editing orders for one passenger.
        personCount.setText("1");
    }


    @OnClick(R.id.submit_order)
    public void onViewClicked() {
        // Empty text is caught before parsing so the user gets the "enter a count" prompt rather
        // than the generic number error.
        if (TextUtils.isEmpty(personCount.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入乘车人数！");
            personCount.requestFocus();
            return;
        }

        int count;
        try {
            // parseInt rejects text such as "12a" or a value beyond int range; zero and negative
            // numbers parse fine and go on to onSubmitOrder as they are.
            count = Integer.parseInt(personCount.getText().toString());
        } catch (Exception e) {
            ToastUtils.showToast(mContext, "请输入正确的数字！");
            personCount.requestFocus();
            return;
        }
        onSubmitOrder(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activeline_order_activity;
    }

    /**
     * 获取订单
     */
    private void onSubmitOrder(final int count) {
        // The dialog is shown before the sites check, so the empty-sites branch has to dismiss it
        // itself.
        showProgressDialog("订单提交中");
        List<SiteInfo> sites = mActiveLineDetail.sites;
        if (sites == null || sites.isEmpty()) {
            dismissProgressDialog();
            ToastUtils.showToast(mContext, "该线路没有起始站点，无法购买");
            return;
        }
        // The request carries the line id, the first site's id and the count; the chosen upSite
        // and downSite are not sent.
        Call<BaseModel<String>> call = Api.getInstance().service.getActiveOrderId(mActiveLineDetail.id, sites.get(0).id, count);
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel<String> model;
                if (response.isSuccessful()) {
                    model = response.body();
                    if (model != null) {
                        // On "00" with a non-empty payload, that payload is passed to PayHelper as
                        // the order string and the dialog is left showing until onPayCallBack.
                        if (TextUtils.equals(model.responseCode, "00")) {
                            String orderStr = model.responseData;
                            if (!TextUtils.isEmpty(orderStr)) {
                                PayHelper.payTicket(ActiveLineOrderActivity.this, orderStr, ActiveLineOrderActivity.this);
                            } else {
                                dismissProgressDialog();
                                ToastUtils.showToast(mContext, model.responseMessage);
                            }
                        } else if (TextUtils.equals(model.responseCode, "300")) {
                            dismissProgressDialog();
                            finish();
                            LaunchUtils.launchLoginGoMain(mContext);
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showToast(mContext, model.responseMessage);
                        }
                    } else {
                        // Reached when the HTTP status is successful but the body is null.
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "数据解析失败,请重试!");
                    }
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "服务器请求失败,请重试!");
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "服务器请求失败,请检查网络!");
            }
        });
    }

    @Override
    public void onPayCallBack(int payStatus, String resultStatus, String memo) {
        dismissProgressDialog();
        ToastUtils.showToast(mContext, memo);
        if (payStatus == 9000) {
            finish();
        }
    }

}
