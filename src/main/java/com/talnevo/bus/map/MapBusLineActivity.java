/*
 * Shows one bus line on a map: its stops, the drawn route and live vehicle markers, with the first
 * and last departure times. The line arrives as a serialized intent extra and is checked. It is
 * then reloaded from the server with the line-points request, falling back to the real-time info
 * request when that fails or returns no usable data. Each successful load replaces mBusInfo,
 * redraws through setData and schedules another reload 20 seconds later while the screen is
 * resumed. onPause cancels that reload and onResume restarts it, and the direction flag, which the
 * change button toggles, is sent with every request.
 */
package com.talnevo.bus.map;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.trace.LBSTraceClient;
import com.cr.framework.utils.LogUtils;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.ui.real.model.DeviceInfo;
import com.talnevo.bus.ui.real.model.RealSiteInfo;
import com.talnevo.bus.utils.map.GDLocationUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapBusLineActivity extends HeadActivity implements BusLineSearch.OnBusLineSearchListener {
    private String TAG = "MapBusLineActivity";

    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Created in initData just after the first request is sent. The locate button and setData both
     * call it.
     */
    private MapHelper mMapHelp;

    /**
     * Set only from onBusLineSearched, and only when the search found at least one line.
     */
    private BusLineResult mBuslineResult;
    @BindView(R.id.image_locate)
    ImageView imageLocate;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.start_station_name)
    TextView startStationName;
    @BindView(R.id.end_station_name)
    TextView endStationName;

    private LBSTraceClient mTraceClient;

    private List<RealSiteInfo> sites;
    private int index;
    private int udType; //1:上行；2：下行
    private RealBusInfo mBusInfo;
    private Marker indexMarker;

    /**
     * Created when the activity is constructed on the main thread, so the refresh runnable runs on
     * the UI thread together with the map calls.
     */
    private Handler refreshHandler = new Handler();
    /**
     * Polling interval in milliseconds: 20000 ms is 20 seconds between reloads.
     */
    private static final int DEFAULT_REFRESH_TIME = 20000;
    /**
     * Skips the first onResume, because the load started in initData schedules the first refresh
     * itself when it succeeds.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.map_bus_line_activity;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void configView() {
        setRightImage(R.mipmap.icon_refresh);
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        imageLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapHelp.getLocate();
            }
        });

    }

    /**
     * Redraws everything from mBusInfo and clears the map first, so repeated refreshes do not
     * stack markers or lines. It needs a non-empty sites list and a non-null devices list, because
     * it reads the first and last site and iterates the devices directly.
     */
    public void setData() {
        //设置 地图
        mMapHelp.clear();
        String title = "";
        // The title gets the 路 suffix only if it is missing: "12" becomes "12路" and "12路" stays as
        // it is. A null name leaves the title empty.
        if (mBusInfo.busLineName != null) {
            if (mBusInfo.busLineName.contains("路")) {
                title = mBusInfo.busLineName;
            } else {
                title = mBusInfo.busLineName + "路";
            }
        }
        setTitle(title);
        sites = mBusInfo.sites;
        startTime.setText("(" + mBusInfo.firstTime + ")");
        endTime.setText("(" + mBusInfo.lastTime + ")");
        Log.d("MapBusLine", "mBusInfo size = " + mBusInfo.sites.size());

        List<LatLng> points = new ArrayList<>();
        startStationName.setText(mBusInfo.sites.get(0).getName());
        endStationName.setText(mBusInfo.sites.get(mBusInfo.sites.size() - 1).getName());

        // When real-time points exist, only those of type 2 are drawn, so a list with no type-2
        // points gives an empty line. Without real-time points the stops are joined in order.
        if (mBusInfo.realtimeLinePointses != null && mBusInfo.realtimeLinePointses.size() > 0) {
            for (int i = 0; i < mBusInfo.realtimeLinePointses.size(); i++) {
                if (mBusInfo.realtimeLinePointses.get(i).getType() == 2) {
                    points.add(new LatLng(mBusInfo.realtimeLinePointses.get(i).getLatitude(), mBusInfo.realtimeLinePointses.get(i).getLongitude()));
                }
            }

        } else {
            for (int i = 0; i < mBusInfo.sites.size(); i++) {
                points.add(new LatLng(mBusInfo.sites.get(i).getLatitude(), mBusInfo.sites.get(i).getLongitude()));
            }
        }
        List<MarkerOptions> markerOptions = new ArrayList<>();

        //设置站点
        for (int i = 0; i < mBusInfo.sites.size(); i++) {
            RealSiteInfo siteInfo = mBusInfo.sites.get(i);
            // Each stop's icon depends on its position: the first stop gets the start icon, the
            // last stop gets the end icon and the rest get the stop icon. With a single stop only
            // the start icon is used, because the i == 0 branch wins.
            if (i == 0) {
                markerOptions.add(mMapHelp.initMarkerStationOption(siteInfo, R.mipmap.amap_start));
            } else if (i == mBusInfo.sites.size() - 1) {
                markerOptions.add(mMapHelp.initMarkerStationOption(siteInfo, R.mipmap.amap_end));
            } else {
                markerOptions.add(mMapHelp.initMarkerStationOption(siteInfo, R.mipmap.purplestop));
            }
        }
        //设置车辆
        for (DeviceInfo deviceInfo : mBusInfo.devices) {
            markerOptions.add(mMapHelp.initMarkerBusOption(deviceInfo));
        }
        mMapHelp.addMarks(markerOptions);

        //设置地图路线
        mMapHelp.drawLine(points);
    }

    @Override
    public void initData() {
        showProgressView();

        mBusInfo = (RealBusInfo) getIntent().getSerializableExtra("real_bus_info");
        // Rejects a missing extra, an empty stop list or a blank line name before anything reads
        // them, since setData indexes the first stop.
        if (mBusInfo == null || mBusInfo.sites == null || mBusInfo.sites.isEmpty() || TextUtils.isEmpty(mBusInfo.busLineName)) {
            ToastUtils.showToast(mContext, "公交信息错误！");
            finish();
            return;
        }
        // If the extras are absent, the direction defaults to 1 and the index to 0.
        udType = getIntent().getIntExtra("ud_type", 1);
        index = getIntent().getIntExtra("map_line_index", 0);

        // The request is asynchronous and Retrofit delivers its callback later on the main thread,
        // so mMapHelp, created on the next line, is in place when setData runs.
        getGPS();
        mMapHelp = new MapHelper(mContext, mMapView);

        LogUtils.d("MapBusLine", mBusInfo.busLineName);
        // Example: the line name "12" gives the query 马鞍山12路, and "12路" gives the same query
        // without doubling the suffix.
        String query = mBusInfo.busLineName.contains("路") ? "马鞍山" + mBusInfo.busLineName : "马鞍山" + mBusInfo.busLineName + "路";
        String area = GDLocationUtil.getRegionInfo().areaName;
        BusLineQuery busLineQuery = new BusLineQuery(query, BusLineQuery.SearchType.BY_LINE_NAME, area);
        LogUtils.d("MapBusLine", mBusInfo.busLineName.contains("路") ? "马鞍山" + mBusInfo.busLineName : "马鞍山" + mBusInfo.busLineName + "路" + "------GDLocationUtil.getRegionInfo().areaName:" + GDLocationUtil.getRegionInfo().areaName);

        showContentView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map SDK's privacy flags are set before super.onCreate and before the map view's own
        // onCreate.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so it must already be bound by then.
        mMapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        if (isFirst) {
            isFirst = false;
        } else {
            // Removing the callback before postDelayed keeps at most one refresh pending, even if
            // a load callback has already scheduled one.
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler.postDelayed(refreshRunnable, DEFAULT_REFRESH_TIME);
        }
    }

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            onRefresh();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Polling stops while the screen is not in the foreground.
        refreshHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.refresh)
    public void onRefresh() {
        // An empty lineId closes the screen. A null lineId does not match, so the request is still
        // sent.
        if ("".equals(mBusInfo.lineId)) {
            finish();
            return;
        }
        getGPS();
    }

    private void getGPS() {
        Log.d(TAG, "getGPS");
        Call<BaseModel<RealBusInfo>> call = Api.getInstance().service.LinePointsInfos(mBusInfo.lineId, udType);
        putCall(call);
        call.enqueue(new Callback<BaseModel<RealBusInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<RealBusInfo>> call, Response<BaseModel<RealBusInfo>> response) {
                BaseModel<RealBusInfo> model = response.body();
                // A non-successful HTTP status or an empty body ends here, with no change to the
                // view and no fallback. Any other outcome that gives no usable data falls back to
                // getInfo.
                if (response.isSuccessful() && model != null) {
                    if (TextUtils.equals(model.responseCode, "00")) {
                        LogUtils.d(TAG, "getGPS :" + model.responseData);
                        RealBusInfo info = model.responseData;
                        if (info != null) {
                            mBusInfo = info;
                            setData();
                            // Each successful load while the screen is in the foreground schedules
                            // the next refresh, which keeps polling running; onResume starts it again.
                            refreshHandler.removeCallbacks(refreshRunnable);
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                refreshHandler.postDelayed(refreshRunnable, DEFAULT_REFRESH_TIME);
                            }
                        } else {
                            getInfo();
                        }

                    } else if (TextUtils.equals(model.responseCode, "200")) {
                        getInfo();
                    } else {
                        //执行下方公交线路
                        getInfo();
                    }


                }


            }

            @Override
            public void onFailure(Call<BaseModel<RealBusInfo>> call, Throwable t) {

                // A network failure also falls back to the real-time info request.
                getInfo();

            }
        });
    }

    private void getInfo() {
        // Fallback request with the same line and direction. Code 00 with data redraws and
        // reschedules, while code 00 without data or code 200 shows the empty view. Any other code
        // shows the error view, and a network failure shows the error view with a message.
        Call<BaseModel<RealBusInfo>> call = Api.getInstance().service.getRealInfo(mBusInfo.lineId, udType);
        putCall(call);
        call.enqueue(new Callback<BaseModel<RealBusInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<RealBusInfo>> call, Response<BaseModel<RealBusInfo>> response) {
                BaseModel<RealBusInfo> model = response.body();
                if (response.isSuccessful() && model != null) {
                    if (TextUtils.equals(model.responseCode, "00")) {
                        LogUtils.d(TAG, "getInfo :" + model.responseData);
                        RealBusInfo info = model.responseData;
                        if (info != null) {
                            mBusInfo = info;
                            setData();
                            refreshHandler.removeCallbacks(refreshRunnable);
                            // Same rescheduling rule as getGPS: the refresh is scheduled only
                            // while resumed, so a load that finishes after onPause does not
                            // restart polling.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                refreshHandler.postDelayed(refreshRunnable, DEFAULT_REFRESH_TIME);
                            }
                        } else {
                            showEmptyView();
                        }

                    } else if (TextUtils.equals(model.responseCode, "200")) {
                        showEmptyView();
                    } else {
                        showErrorView();
                    }


                }


            }

            @Override
            public void onFailure(Call<BaseModel<RealBusInfo>> call, Throwable t) {

                showErrorView("数据请求失败!请检查网络");

            }
        });
    }

    @OnClick(R.id.change)
    public void onChange() {
        // Toggles the direction: 1 becomes 2, and 2 or any other value becomes 1. It then reloads
        // with the new direction.
        if (udType == 1) {
            udType = 2;
        } else {
            udType = 1;
        }
        onRefresh();
    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // A null result or an empty line list shows a toast and closes the screen. Otherwise the
        // lines are logged and the map is redrawn from the current mBusInfo, not from the search
        // result.
        if (busLineResult != null && busLineResult.getBusLines() != null && !busLineResult.getBusLines().isEmpty()) {
            mBuslineResult = busLineResult;
            Log.d("MapBusLine", "onBusLineSearched:" + mBuslineResult.getBusLines().size());

            for (int i = 0; i < mBuslineResult.getBusLines().size(); i++) {
                Log.d("MapBusLine", "onBusLineSearched--lineName:" + mBuslineResult.getBusLines().get(i).getBusLineName() + "---lineId:" + mBuslineResult.getBusLines().get(i).getBusLineId());
            }
            showContentView();
            setData();

        } else {
            ToastUtils.showToast(mContext, "未查询到该公交信息");
            finish();
        }
    }

}
