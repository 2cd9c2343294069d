/*
 * Second step of setting a boarding reminder: reads the line number from the intent, fetches that
 * line with its stations and lists them. initData must run before requestData, because it fills
 * lineNumber and udType; an empty line number closes the screen without a request. The change
 * button flips udType between 1 and 2 and fetches again. Tapping a station opens the save screen
 * with the fetched line, the tapped position and the current udType.
 */
package com.talnevo.bus.ui.remind;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.ui.remind.adapter.RemindStationAdapter;
import com.talnevo.bus.utils.LaunchUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置上车提醒之选择站点列表
 */

public class RemindChoiceStationActivity extends HeadActivity {

    @BindView(R.id.line_name)
    TextView lineName;
    @BindView(R.id.station_info)
    TextView stationInfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the latest fetched line. It is set on every "00" reply, including to null, and the
     * item click handler reads it.
     */
    private RealBusInfo mBusInfo;
    private RemindStationAdapter mAdapter;
    /**
     * Sent with each request and passed on to the save screen. Only 1 and 2 are ever assigned.
     */
    private int udType;
    private String lineNumber;

    @Override
    public int getLayoutId() {
        return R.layout.remind_station_activity;
    }

    @Override
    public void configView() {
        setTitle("选择站点");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new RemindStationAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The whole line is passed, not just the tapped station, with position as the
                // index into its sites.
                LaunchUtils.launchRemindSave(mContext, mBusInfo, position, udType);
            }
        });
    }

    @Override
    public void initData() {
        lineNumber = getIntent().getStringExtra("remind_line_number");
        // Starts at 1; onChange toggles it.
        udType = 1;
    }

    @Override
    public void requestData() {
        // A missing extra counts as empty here too.
        if (TextUtils.isEmpty(lineNumber)) {
            finish();
            return;
        }
        showProgressView();
        Call<BaseModel<RealBusInfo>> call = Api.getInstance().service.searchByLineNumber(lineNumber, udType);
        putCall(call);
        call.enqueue(new Callback<BaseModel<RealBusInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<RealBusInfo>> call, Response<BaseModel<RealBusInfo>> response) {
                BaseModel<RealBusInfo> model = response.body();
                if (response.isSuccessful() && model != null) {
                    // "00" with data shows the stations; "00" without data and "200" both show the
                    // empty view; any other code, an unsuccessful response or a missing body shows
                    // the error view.
                    if (TextUtils.equals(model.responseCode, "00")) {
                        mBusInfo = model.responseData;
                        if (mBusInfo != null) {
                            setView();
                            showContentView();
                        } else {
                            showEmptyView();
                        }
                    } else if (TextUtils.equals(model.responseCode, "200")) {
                        showEmptyView();
                    } else {
                        showErrorView();
                    }
                } else {
                    showErrorView();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<RealBusInfo>> call, Throwable t) {
                showErrorView("数据请求失败!请检查网络");
            }
        });
    }

    private void setView() {
        lineName.setText(mBusInfo.busLineName);
        // For example, start "A" and end "B" are shown as "A → B".
        stationInfo.setText(mBusInfo.startStationName + " → " + mBusInfo.endStationName);
        mAdapter.refreshView(mBusInfo.sites);
    }

    @OnClick(R.id.remind_change)
    public void onChange() {
        // 1 becomes 2 and 2 becomes 1; requestData then reloads, and on success the list is
        // replaced for the new value.
        udType = udType == 1 ? 2 : 1;
        requestData();
    }
}
