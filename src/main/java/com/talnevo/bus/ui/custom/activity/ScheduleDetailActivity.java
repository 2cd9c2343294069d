/*
 * Shows one schedule, identified by the "schedule_id" intent extra. It loads the detail from the
 * server, fills the labels, the stock state and the station list, and offers either a sign-up or a
 * ticket purchase. requestData runs the load behind a progress view and stores mDetail only on
 * response code "00". setData then renders it. The buy button is active only after mDetail is set
 * and the user is logged in, and its action depends on whether the detail allows sign-up.
 */
package com.talnevo.bus.ui.custom.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.ui.custom.adapter.ScheduleDetailStationAdapter;
import com.talnevo.bus.utils.LaunchUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleDetailActivity extends HeadActivity {

    @BindView(R.id.route_name)
    TextView routeName;
    @BindView(R.id.buy)
    TextView buyTV;
    @BindView(R.id.route_mileage)
    TextView routeMileage;
    @BindView(R.id.route_price)
    TextView routePrice;
    @BindView(R.id.is_can_buy)
    TextView isCanBuy;
    @BindView(R.id.cycle)
    TextView cycle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Null when the intent has no "schedule_id" extra.
     */
    private String mScheduleId;
    private ScheduleDetailStationAdapter mAdapter;
    /**
     * Stays null until a load succeeds; onViewClicked does nothing while it is null.
     */
    private ScheduleDetail mDetail;


    @Override
    public void configView() {
        setTitle("线路详情");
        configRecycleView();
    }

    private void configRecycleView() {
        mAdapter = new ScheduleDetailStationAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        // Turned off so the station list scrolls with its parent instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        mScheduleId = getIntent().getStringExtra("schedule_id");
    }

    @Override
    public void requestData() {
        // Only an empty string stops the request here; a null id still goes on to the call.
        if ("".equals(mScheduleId)) return;
        showProgressView();
        Call<BaseModel<ScheduleDetail>> call = Api.getInstance().service.getScheduleDetailById(mScheduleId);
        // Registered before enqueue, here and in signUp.
        putCall(call);
        call.enqueue(new Callback<BaseModel<ScheduleDetail>>() {
            @Override
            public void onResponse(Call<BaseModel<ScheduleDetail>> call, Response<BaseModel<ScheduleDetail>> response) {
                if (response.isSuccessful()) {
                    BaseModel<ScheduleDetail> model = response.body();
                    if (model != null) {
                        // Only "00" shows the content; any other code shows the error view, as
                        // does a successful response with no body.
                        if (model.responseCode.equals("00")) {
                            showContentView();
                            // Assigned before setData, which reads only this field.
                            mDetail = model.responseData;
                            setData();
                        } else {
                            showErrorView();
                        }

                    } else {
                        showErrorView();
                    }
                } else {
                    showErrorView();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<ScheduleDetail>> call, Throwable t) {
                showErrorView();
            }
        });
    }

    private void setData() {
        // A "00" response without data closes the screen instead of showing empty fields.
        if (mDetail == null) {
            finish();
            return;
        }
        routeName.setText(mDetail.getRouteName());
        routeMileage.setText(getString(R.string.route_mileage, mDetail.getMileage(), mDetail.getTotalMinute()));
        routePrice.setText(getString(R.string.route_price, mDetail.getDailyFare(), mDetail.getMonthlyFare()));
        // A sign-up schedule changes the button text and the stock label. Otherwise stock is
        // compared: with a maximum of 40 and 40 tickets, 40 > 40 is false, so the schedule shows
        // as sold out and the button is hidden. In the other two cases the button stays visible.
        if (mDetail.isIsCanSignUp()) {
            buyTV.setText("我要报名");
            isCanBuy.setText("无票");
        } else {
            if (mDetail.getMaxTicketInventory() > mDetail.getTicketNumber()) {
                isCanBuy.setText("有票");
            } else {
                isCanBuy.setText("售完");
                buyTV.setVisibility(View.GONE);
            }
        }
        cycle.setText(mDetail.getCycle());
        // The adapter gets the whole detail as well as the site list it displays.
        mAdapter.setDetail(mDetail);
        mAdapter.refreshView(mDetail.getSites());
    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_detail_activity;
    }

    @OnClick(R.id.buy)
    public void onViewClicked() {
        if (mDetail == null) return;
        // Login is checked only on click, so a guest can view the detail but is sent to login when
        // acting.
        if (!UserManager.getInstance().isLogin()) {
            LaunchUtils.launchLoginGoMain(mContext);
            return;
        }
        if (mDetail.isIsCanSignUp()) {
            signUp();
        } else {
            new MaterialDialog.Builder(mContext)
                    .title("立即购买")
                    .items(R.array.ticket_type)
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // The chosen index is passed as the ticket type, together with the
                            // loaded detail, to the order screen.
                            LaunchUtils.launchTicketOrder(mContext, which, mDetail);
                            return true;
                        }
                    })
                    .show();
        }
    }

    /**
     * Uses the same codes as the load: "00" confirms, "300" sends the user to login, and other
     * codes show the server's message. Unlike the load, a success leaves the screen open.
     */
    private void signUp() {
        Call<BaseModel<String>> call = Api.getInstance().service.signUp(mDetail.getScheduleId());
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel<String> model = response.body();
                if (response.isSuccessful() && model != null) {
                    if (TextUtils.equals(model.responseCode, "00")) {
                        ToastUtils.showToast(mContext, "报名成功");
                    } else if (TextUtils.equals(model.responseCode, "300")) {
                        LaunchUtils.launchLoginGoMain(mContext);
                    } else {
                        ToastUtils.showToast(mContext, model.responseMessage);
                    }
                } else {
                    // A failed HTTP status or a missing body gets a retry message, while a
                    // transport failure gets a network message.
                    ToastUtils.showToast(mContext, "报名失败,请重试!");
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                ToastUtils.showToast(mContext, "请求失败,请检查网络!");
            }
        });
    }
}
