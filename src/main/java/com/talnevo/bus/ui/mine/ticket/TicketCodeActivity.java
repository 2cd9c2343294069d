/*
 * Shows one electronic ticket as a QR image of its id plus text rows for route, times, bus and
 * ticket type. initData reads an "isFirst" flag and a serialized TicketInfo from the launching
 * Intent, and configView renders that ticket through setData. When isFirst is true, requestData
 * also fetches the latest ticket from the server and renders it through the same setData, and
 * configView makes the history link visible. The history link opens the ticket list.
 */
package com.talnevo.bus.ui.mine.ticket;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.TicketInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketCodeActivity extends HeadActivity {


    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.ticket_buy_time)
    TextView ticketBuyTime;
    @BindView(R.id.history)
    TextView history;

    @BindView(R.id.route_name)
    TextView routeName;
    @BindView(R.id.ticket_time)
    TextView ticketTime;
    @BindView(R.id.schedule_name)
    TextView scheduleName;
    @BindView(R.id.schedule_time)
    TextView scheduleTime;
    @BindView(R.id.bus_number)
    TextView busNumber;
    @BindView(R.id.ticket_type)
    TextView ticketType;


    /**
     * Ticket handed over by the caller under "ticket_info". If it is absent, setData receives null
     * and shows the error view.
     */
    public TicketInfo ticketInfo;
    /**
     * getBooleanExtra defaults to false, so without the extra no request is made and the history
     * link keeps the visibility set in the layout.
     */
    private boolean isFirst;


    public int getLayoutId() {
        return R.layout.mine_ticket_code_activity;
    }

    public void requestData() {
        if (isFirst) {
            showProgressView();
            Call<BaseModel<TicketInfo>> call = Api.getInstance().service.getLastTicket(1,1);
            putCall(call);
            call.enqueue(new Callback<BaseModel<TicketInfo>>() {
                @Override
                public void onResponse(Call<BaseModel<TicketInfo>> call, Response<BaseModel<TicketInfo>> response) {
                    // Response codes are handled as follows: "00" renders the ticket, "300" leaves
                    // for login, "200" shows the empty view, and any other code shows the error
                    // view with the server's message. HTTP errors and transport failures both show
                    // the same fixed error text.
                    if (response.isSuccessful()) {
                        BaseModel<TicketInfo> body = response.body();
                        if (TextUtils.equals(body.responseCode, "00")) {

                            setData(body.responseData);
                        } else if (TextUtils.equals(body.responseCode, "300")) {
                            showEmptyView();
                            // The page is finished before login is launched, so it is removed from
                            // the back stack instead of being returned to after login.
                            finish();
                            LaunchUtils.launchLoginGoMain(mContext);
                        } else if (TextUtils.equals(body.responseCode, "200")) {
                            showEmptyView();
                        } else {
                            showErrorView();
                            ToastUtils.showToast(mContext, body.responseMessage);
                        }
                    } else {
                        showErrorView("服务器请求错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<TicketInfo>> call, Throwable throwable) {
                    showErrorView("服务器请求错误");
                }
            });
        }
    }

    public void initData() {
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        ticketInfo = (TicketInfo) getIntent().getSerializableExtra("ticket_info");
    }

    public void configView() {
        setTitle("我的电子票");
        if (isFirst) {
            history.setVisibility(View.VISIBLE);
        }
        setData(ticketInfo);
    }

    /**
     * A null ticket shows the error view and leaves every bound view unchanged. Otherwise the
     * content view is shown and all rows are overwritten.
     */
    public void setData(TicketInfo info) {
        if (info == null)
        {
            showErrorView();
            return;
        }
        showContentView();

        // The QR image is only (re)generated for a non-empty ticket id. An empty or null id keeps
        // whatever image the view already holds.
        if (!TextUtils.isEmpty(info.getTicketId())) {
            // For example, ticket id "T1" produces the JSON text {"type":"driver_scan","id":"T1"}.
            String content = String.format("{\"type\":\"driver_scan\",\"id\":\"%s\"}", info.getTicketId());
            // The image is 400 by 400 pixels, and the launcher icon decoded from resources is
            // passed as the logo argument.
            Bitmap bitmap = CodeUtils.createImage(content, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            codeImage.setImageBitmap(bitmap);
        }


        ticketBuyTime.setText(info.getBuyTime());
        // Boarding and alighting stations are joined by six dashes, e.g. "A------B".
        routeName.setText(info.getUpStaion() + "------" + info.getDownStaion());
        ticketTime.setText("时间：" + info.getTime());
        scheduleName.setText("车次：" + info.getScheduleName());
        scheduleTime.setText("发车时间：" + info.getScheduleTime());
        busNumber.setText("车牌号：" +info.getNumber());
        ticketType.setText("类型：" +info.getTicketType());

        // The listener is set again on every setData call, replacing the previous one. It only
        // matters when the link is visible, which configView arranges only for isFirst.
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtils.launchTicketList(mContext);
            }
        });
    }


}
