/*
 * Reuses the order row layout as a whole page. configView binds it and wires cancel and pay to
 * MineOrderActivity's static helpers, requestData loads the order by orderId, and setData fills
 * the card the same way the list adapter does. orderId must be read in initData before requestData
 * uses it. Any "order_list_refresh" post reloads the page, including the one this activity sends
 * after a successful payment.
 */
package com.talnevo.bus.ui.mine.order;

import android.text.TextUtils;
import android.view.View;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.databinding.OrderListItemBinding;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.OrderDetailInfo;
import com.talnevo.bus.pay.AliPay;
import com.talnevo.bus.utils.LaunchUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of the order in the "order_id" extra, shown in the order card; an unpaid order can be
 * cancelled or paid here. The page reloads whenever an order changes.
 */
public class OrderDetailActivity extends HeadActivity implements AliPay.Builder.PayCallBackListener {

    private String orderId;
    private OrderListItemBinding binding;
    private Call<BaseModel<OrderDetailInfo>> call;

    @Override
    public int getLayoutId() {
        return R.layout.order_list_item;
    }

    @Override
    public void initData() {
        // Holds the order number: the list opens this screen with item.orderNumber, and the cancel
        // and pay helpers take it as orderNumber.
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    public void configView() {
        setTitle("订单详情");
        // The page's layout is the list row itself, so the binding is made from its root view with
        // id layout.
        binding = OrderListItemBinding.bind(findViewById(R.id.layout));
        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineOrderActivity.cancelOrder(OrderDetailActivity.this, orderId);
            }
        });
        binding.orderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineOrderActivity.payOrder(OrderDetailActivity.this, orderId, OrderDetailActivity.this);
            }
        });
    }

    @Override
    public void requestData() {
        // The progress view shows on every load, reloads from onRefresh included.
        showProgressView();
        call = Api.getInstance().service.getOrderDetail(orderId);
        putCall(call);
        call.enqueue(new Callback<BaseModel<OrderDetailInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<OrderDetailInfo>> call, Response<BaseModel<OrderDetailInfo>> response) {
                BaseModel<OrderDetailInfo> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    showErrorView("服务器请求失败");
                } else if (TextUtils.equals(body.responseCode, "00")) {
                    setData(body.responseData);
                    showContentView();
                } else if (TextUtils.equals(body.responseCode, "300")) {
                    LaunchUtils.launchLoginGoMain(mContext);
                    finish();
                } else {
                    showErrorView(body.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<OrderDetailInfo>> call, Throwable t) {
                showErrorView("服务器请求失败");
            }
        });
    }

    private void setData(OrderDetailInfo info) {
        binding.orderNumber.setText("订单号：" + info.orderNumber);
        binding.orderStatus.setText(MineOrderActivity.stateName(info.state));
        binding.scheduleName.setText(info.scheduleName);
        binding.price.setText("¥" + info.price);
        binding.time.setText(info.createTime);
        // Only STATE_UNPAID keeps the cancel and pay buttons, so the reload after a cancel or
        // payment hides them.
        binding.payLayout.setVisibility(info.state == MineOrderActivity.STATE_UNPAID ? View.VISIBLE : View.GONE);
    }

    @Subscriber(tag = "order_list_refresh")
    public void onRefresh(boolean isRefresh) {
        requestData();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onPayCallBack(int code, String status, String message) {
        ToastUtils.showToast(mContext, message);
        if (code == 9000) {
            // Posting instead of calling requestData reloads both this page and
            // MineOrderActivity's list, since both subscribe to the tag.
            EventBus.getDefault().post(true, "order_list_refresh");
        }
    }
}
