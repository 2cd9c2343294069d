/*
 * Shows the user's orders page by page in a list from RefreshActivity, and turns each server reply
 * code into content, an empty page, a login redirect or an error. Cancelling and paying are static
 * helpers shared with OrderDetailActivity. A cancel posts the "order_list_refresh" event, which
 * brings this list back to page 1, and a successful payment reloads it directly through
 * onPayCallBack. The inner adapter passes this activity both as the host for dialogs and calls and
 * as the payment listener.
 */
package com.talnevo.bus.ui.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.BaseActivity;
import com.talnevo.bus.base.ProgressCallback;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.OrderListInfo;
import com.talnevo.bus.pay.AliPay;
import com.talnevo.bus.pay.PayHelper;
import com.talnevo.bus.utils.LaunchUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的订单: the user's orders of every state, paged. An unpaid order can be cancelled or paid from
 * its row, and a row click opens the order detail.
 */
public class MineOrderActivity extends RefreshActivity implements AliPay.Builder.PayCallBackListener {

    /**
     * getOrderList state 0 lists the orders of every state.
     */
    private static final int STATE_ALL = 0;
    /**
     * An order's state: 1 waits for payment, 2 is paid, 3 is cancelled.
     */
    static final int STATE_UNPAID = 1;
    /**
     * ticketPay method 1 pays with Alipay.
     */
    private static final int PAY_METHOD_ALIPAY = 1;

    /**
     * The latest list request, registered with putCall so the base activity keeps hold of it; each
     * requestData replaces it.
     */
    private Call<BaseModel<List<OrderListInfo>>> call;

    @Override
    public void configView() {
        super.configView();
        setTitle("我的订单");
    }

    @Override
    protected OrderListAdapter initAdapter() {
        return new OrderListAdapter(mContext);
    }

    @Subscriber(tag = "order_list_refresh")
    public void onRefresh(boolean isRefresh) {
        pageIndex = 1;
        requestData(true);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void requestData(final boolean isRefresh) {
        // STATE_ALL asks for orders of every state; pageIndex and pageSize come from
        // RefreshActivity and select the page.
        call = Api.getInstance().service.getOrderList(STATE_ALL, pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<OrderListInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<OrderListInfo>>> call, Response<BaseModel<List<OrderListInfo>>> response) {
                // onComplete runs first on every path, onFailure included, before any view state
                // is chosen.
                onComplete();
                BaseModel<List<OrderListInfo>> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    showErrorView("服务器请求失败");
                    return;
                }
                // Code "00" carries a page of orders; the empty or content view is then chosen
                // from the adapter's whole item count, not from this page alone.
                if (TextUtils.equals(body.responseCode, "00")) {
                    mAdapter.refreshView(isRefresh, body.responseData);
                    // A page shorter than pageSize is the last one.
                    setLoadMore(body.responseData.size() >= pageSize);
                    if (mAdapter.getItemCount() == 0) {
                        showEmptyView();
                    } else {
                        showContentView();
                    }
                } else if (TextUtils.equals(body.responseCode, "200")) {
                    // Code "200" means no orders: the list is cleared only on a refresh, and
                    // loading more stops either way.
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setLoadMore(false);
                    showEmptyView("暂无订单");
                } else if (TextUtils.equals(body.responseCode, "300")) {
                    // Code "300" sends the user to log in and closes this screen.
                    LaunchUtils.launchLoginGoMain(mContext);
                    finish();
                } else {
                    showErrorView(body.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<OrderListInfo>>> call, Throwable t) {
                onComplete();
                showErrorView("服务器请求失败");
            }
        });
    }

    @Override
    public void onPayCallBack(int code, String status, String message) {
        ToastUtils.showToast(mContext, message);
        // Only code 9000 reloads the list from page 1; every other code just shows the message in
        // the toast.
        if (code == 9000) {
            onRefresh(true);
        }
    }

    /**
     * Maps an order state to its label; an unknown state gives an empty string, so the status text
     * goes blank.
     */
    static String stateName(int state) {
        switch (state) {
            case STATE_UNPAID:
                return "待支付";
            case 2:
                return "已支付";
            case 3:
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * Cancels the order once the user confirms. The cancelled order's lists are told through
     * "order_list_refresh".
     */
    static void cancelOrder(final BaseActivity activity, final String orderNumber) {
        // Nothing is sent until the user presses 确定; 取消 only closes the dialog.
        new MaterialDialog.Builder(activity)
                .title("取消订单")
                .content("确认取消该订单？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        activity.showProgressDialog("取消中...");
                        Call<BaseModel<String>> call = Api.getInstance().service.orderCancel(orderNumber);
                        activity.putCall(call);
                        call.enqueue(new ProgressCallback<BaseModel<String>>(activity) {
                            @Override
                            public void onSuccess(BaseModel<String> body) {
                                ToastUtils.showToast(activity, "订单已取消");
                                // Posting the event instead of reloading directly lets every
                                // subscribed screen reload, both this list and an open
                                // OrderDetailActivity.
                                EventBus.getDefault().post(true, "order_list_refresh");
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Asks the server for the order's Alipay order string and pays with it; the result reaches
     * listener.
     */
    static void payOrder(final BaseActivity activity, String orderNumber, final AliPay.Builder.PayCallBackListener listener) {
        // The progress dialog covers only the server request; the payment itself starts from
        // onSuccess, so it starts only after that request succeeds.
        activity.showProgressDialog("支付请求中...");
        Call<BaseModel<String>> call = Api.getInstance().service.ticketPay(orderNumber, PAY_METHOD_ALIPAY);
        activity.putCall(call);
        call.enqueue(new ProgressCallback<BaseModel<String>>(activity) {
            @Override
            public void onSuccess(BaseModel<String> body) {
                PayHelper.payTicket(activity, body.responseData, listener);
            }
        });
    }

    /**
     * Binds order rows; only unpaid orders show the cancel and pay buttons.
     */
    class OrderListAdapter extends CommonAdapter<OrderListInfo> {

        OrderListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void convert(ViewHolder holder, final OrderListInfo item, int position) {
            holder.setText(R.id.order_number, "订单号：" + item.orderNumber);
            holder.setText(R.id.order_status, stateName(item.state));
            holder.setText(R.id.schedule_name, item.scheduleName);
            holder.setText(R.id.price, "¥" + item.price);
            holder.setText(R.id.time, item.createTime);
            // Visibility is set both ways on every bind because rows are recycled: a row reused
            // from an unpaid order would otherwise keep its buttons.
            holder.setVisible(R.id.pay_layout, item.state == STATE_UNPAID);
            holder.setOnClickListener(R.id.order_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder(MineOrderActivity.this, item.orderNumber);
                }
            });
            holder.setOnClickListener(R.id.order_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MineOrderActivity.this is both the host activity and the listener, so the
                    // payment result comes back to this activity's onPayCallBack.
                    payOrder(MineOrderActivity.this, item.orderNumber, MineOrderActivity.this);
                }
            });
            holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order number is what the detail screen receives as its order id.
                    LaunchUtils.launchOrderDetail(mContext, item.orderNumber);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.order_list_item;
        }
    }
}
