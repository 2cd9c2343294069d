/*
 * Shows a ticket purchase screen for one schedule, submits the order, and hands the returned order
 * id to payment. initData reads the schedule and ticket type from the launching intent. configView
 * fills in the route name, the fare, and the first and last station names. A tap on the submit
 * view requests an order id for the first-to-last station trip. On a non-empty id the activity
 * passes itself to PayHelper as the pay callback, and onPayCallBack then closes the progress
 * dialog opened at submit time.
 */
package com.talnevo.bus.ui.custom.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.manager.ActivityStackManager;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.pay.AliPay;
import com.talnevo.bus.pay.PayHelper;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车票下单界面
 */
public class ScheduleOrderActivity extends HeadActivity implements AliPay.Builder.PayCallBackListener {


    @BindView(R.id.route_name)
    TextView routeName;
    @BindView(R.id.route_price)
    TextView routePrice;
    @BindView(R.id.submit_order)
    TextView submitOrder;
    @BindView(R.id.up_station_name)
    TextView upStationName;
    @BindView(R.id.down_station_name)
    TextView downStationName;

    /**
     * Set from the intent extra "schedule_detail" and dereferenced in configView and
     * onSubmitOrder, so the launching intent has to carry it.
     */
    private ScheduleDetail mScheduleDetail;
    /**
     * Read from "ticket_type" with a default of 0. configView uses it to choose the fare, and the
     * order request receives it unchanged.
     */
    private int ticketType;


    @Override
    public void initData() {
        mScheduleDetail = (ScheduleDetail) getIntent().getSerializableExtra("schedule_detail");
        ticketType = getIntent().getIntExtra("ticket_type", 0);
    }

    @Override
    public void configView() {
        setTitle("购买车票");
        routeName.setText(mScheduleDetail.getRouteName());
        // Type 0 shows the daily fare and types 1 and 2 show the monthly fare. Any other value
        // leaves the price view untouched.
        switch (ticketType) {
            case 0:
                routePrice.setText("¥" + mScheduleDetail.getDailyFare());
                break;
            case 1:
            case 2:
                routePrice.setText("¥" + mScheduleDetail.getMonthlyFare());
                break;

        }
        // With no sites, the submit view is hidden, so the tap that leads to onSubmitOrder, which
        // reads the first and last site, cannot happen on this screen.
        if (mScheduleDetail.getSites() != null && mScheduleDetail.getSites().size() > 0) {
            List<ScheduleDetail.SitesBean> sitesBeans = mScheduleDetail.getSites();
            // The boarding station is the first site and the alighting station is the last, so
            // with a single site both views show the same name.
            upStationName.setText(sitesBeans.get(0).getName());
            downStationName.setText(sitesBeans.get(sitesBeans.size() - 1).getName());
        } else {
            ToastUtils.showToast(mContext, "当前线路无站点信息");
            submitOrder.setVisibility(View.GONE);
        }
    }




    @Override
    public void requestData() {

    }



    @OnClick(R.id.submit_order)
    public void onViewClicked() {
        onSubmitOrder();
    }

    // 提交订单
    private void onSubmitOrder() {
        // The dialog stays open while the request and payment run. Each failure branch below
        // dismisses it, and on the payment path onPayCallBack does.
        showProgressDialog("订单提交中");
        List<ScheduleDetail.SitesBean> sitesBeans = mScheduleDetail.getSites();
        // The order spans the whole route, from the first site's station id to the last site's,
        // with the selected ticket type.
        Call<BaseModel<String>> submitTicket = Api.getInstance().service.getTicketOrderId(mScheduleDetail.getScheduleId(),sitesBeans.get(0).getStationId(),sitesBeans.get(sitesBeans.size()-1).getStationId(),ticketType);
        putCall(submitTicket);
        submitTicket.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                if (response.isSuccessful()) {
                    final BaseModel<String> model = response.body();
                    if (model != null) {
                        // Code "00" with a non-empty order id is the only branch that starts
                        // payment without dismissing the dialog.
                        if (TextUtils.equals(model.responseCode, "00")) {
                            String orderId = model.responseData;
                            if (!TextUtils.isEmpty(orderId)) {
                                // 调取支付
                                PayHelper.payTicket(ScheduleOrderActivity.this, orderId, ScheduleOrderActivity.this);
                            } else {

                                dismissProgressDialog();
                                ToastUtils.showToast(mContext, model.responseMessage);

                            }

                        } else if (TextUtils.equals(model.responseCode, "300")) {

                            // For code "300", the dialog is dismissed and this screen is finished
                            // before the login flow is launched.
                            dismissProgressDialog();
                            //未登录--->登录页面
                            finish();
                            LaunchUtils.launchLoginGoMain(mContext);

                        } else {
                            dismissProgressDialog();
                            ToastUtils.showToast(mContext, model.responseMessage);
                        }
                    } else {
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

    /**
     * Receives the payment outcome. The message is always shown, but only result code 9000 also
     * removes ScheduleDetailActivity from the activity stack and finishes this screen, so the user
     * does not land back on the detail or order page.
     */
    @Override
    public void onPayCallBack(int resultCode, String resultStatus, String message) {
        dismissProgressDialog();
        ToastUtils.showToast(mContext, message);
        if (resultCode == 9000) {
            ActivityStackManager.getInstance().killActivity(ScheduleDetailActivity.class);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ticket_order_activity;
    }
}
