/*
 * Shows one bus schedule on an AMap map. From the stop at the chosen index to the last stop, it
 * places markers and asks AMap's route search for a driving route through the middle stops. The
 * returned polyline is drawn when onDriveRouteSearched is called back. initData must fill mDetail,
 * sites and index from the intent before configView uses them to build the map and fill the time,
 * station, duration, distance and favourite views. Tapping a marker opens a custom info window
 * whose button starts walking navigation from the current location, and any touch on the map
 * closes it. The favourite button toggles the schedule's favourite state on the server and, on
 * success, updates the label and posts an EventBus refresh.
 */
package com.talnevo.bus.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.trace.LBSTraceClient;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 班线地图
 */
public class MapLineActivity extends HeadActivity implements RouteSearch.OnRouteSearchListener, AMap.OnMapTouchListener {

    /**
     * The map view; it must get onCreate, onResume, onPause, onSaveInstanceState and onDestroy
     * along with the activity.
     */
    @BindView(R.id.map_view)
    com.amap.api.maps.MapView mMapView;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.start_station_name)
    TextView startStationName;
    @BindView(R.id.end_station_name)
    TextView endStationName;
    @BindView(R.id.collect)
    CheckedTextView collect;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.distance)
    TextView distance;
    /**
     * Schedule passed in the intent under "schedule_detail"; the screen's text views and the
     * favourite toggle all read or change it.
     */
    private ScheduleDetail mDetail;
    private List<ScheduleDetail.SitesBean> sites;
    /**
     * Position in sites of the first stop shown; stops before it get no marker. Defaults to 0 when
     * the intent has no "map_line_index".
     */
    private int index;
    private MapHelper mMaphelp;
    private LBSTraceClient mTraceClient;
    /**
     * Marker whose info window was last opened by a tap, kept so onTouch can close that window.
     */
    private Marker indexMarker;
    private Call<BaseModel<String>> call;

    @Override
    public int getLayoutId() {
        return R.layout.map_line_layout;
    }

    @Override
    public void configView() {
        setTitle("班线地图");
        mMaphelp = new MapHelper(mContext, mMapView);
        // Example with five stops and index 1: stop 1 is the start marker and route origin, stops
        // 2 and 3 are waypoint markers, and stop 4 is the end. With index 4 only the else branch
        // runs and one start marker is shown. With index 5 or more no marker is added and the
        // camera is not moved.
        if (sites != null && sites.size() > index) {
            if (sites.size() > index + 1) {
                LatLonPoint start = null, end = null;
                List<LatLonPoint> passedList = new ArrayList<>();
                List<MarkerOptions> markerList = new ArrayList<>();
                for (int i = index; i < sites.size(); i++) {
                    ScheduleDetail.SitesBean data = sites.get(i);
                    if (i == index) {
                        start = new LatLonPoint(data.getLatitude(), data.getLongitude());
                        MarkerOptions markerOptions = mMaphelp.initStartMarkerOption(mContext, data);
                        markerList.add(markerOptions);
                    } else if (i == sites.size() - 1) {
                        end = new LatLonPoint(data.getLatitude(), data.getLongitude());
                        MarkerOptions markerOptions = mMaphelp.initEndMarkerOption(mContext, data);
                        markerList.add(markerOptions);
                    } else {
                        passedList.add(new LatLonPoint(data.getLatitude(), data.getLongitude()));
                        MarkerOptions markerOptions = mMaphelp.initMarkerOption(data);
                        markerList.add(markerOptions);
                    }
                }

                // All markers are added in one call before the route search starts, so they appear
                // even when no route line comes back.
                mMaphelp.addMarks(markerList);
                //起终点坐标
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
                //实例化DriveRouteQuery对象，途经点为中间站点
                RouteSearch.DriveRouteQuery mQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, passedList, null, "");
                // AMap's search SDK needs the privacy show and agree flags set before a
                // RouteSearch can be built.
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                //实例化routesearch对象
                try {
                    // The constructor can throw AMapException; it is caught here and the map then
                    // shows the markers without a route line.
                    RouteSearch routeSearch = new RouteSearch(mContext);
                    //调用routesearch对象中calculateDriveRouteAsyn()方法，发送请求到服务器。
                    routeSearch.calculateDriveRouteAsyn(mQuery);
                    //设置查询回调监听
                    routeSearch.setRouteSearchListener(this);
                } catch (AMapException e) {
                }
            } else {
                mMaphelp.addMark(mMaphelp.initStartMarkerOption(mContext, sites.get(index)));
            }

            // Centres the camera on the first shown stop, keeping the current zoom.
            mMapView.getMap().moveCamera(CameraUpdateFactory
                    .changeLatLng(new LatLng(sites.get(index).getLatitude(), sites.get(index).getLongitude())));

            mMaphelp.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    // A new view is inflated on each call and filled from the tapped marker's
                    // title and snippet.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.map_infowindow_layout, null);
                    TextView name = view.findViewById(R.id.name);
                    TextView address = view.findViewById(R.id.address);
                    TextView walk_route = view.findViewById(R.id.walk_route);

                    name.setText(marker.getTitle());
                    address.setText(marker.getSnippet());
                    walk_route.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position comes from GDLocationUtil; while it is still null, only
                            // the "locating" toast is shown and no navigation starts.
                            if (GDLocationUtil.getCurrentRegionInfo() != null)
                                LaunchUtils.launchWalkRoute(mContext, new LatLonPoint(GDLocationUtil.getCurrentRegionInfo().latitude, GDLocationUtil.getCurrentRegionInfo().longitude) ,new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
                            else
                                ToastUtils.showToast(mContext, "定位中。。。");
                        }
                    });
                    return view;

                }

                @Override
                public View getInfoContents(Marker marker) {
                    // AMap only asks for the contents when getInfoWindow returns null, which it
                    // never does here.
                    return null;
                }
            });

            mMaphelp.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    indexMarker = marker;
                    marker.showInfoWindow();
                    // Returning true marks the click as handled, so the map's default marker
                    // handling is skipped and only this window opens.
                    return true;
                }
            });

            // Registered only when there are stops to show; otherwise no marker can hold an open
            // window.
            mMapView.getMap().setOnMapTouchListener(this);
        }
        // These views are filled whether or not any stops exist; minute and kilometre units are
        // appended to the duration and distance.
        startTime.setText(mDetail.getStartTime());
        endTime.setText(mDetail.getEndTime());
        startStationName.setText(mDetail.getStartingStation());
        endStationName.setText(mDetail.getTerminalStation());
        time.setText(mDetail.getTotalMinute() + "分钟");
        distance.setText(mDetail.getMileage() + "公里");
        showFavorite(mDetail.isBeFavorite());
    }

    /**
     * The label follows the argument, while the checked state reads mDetail; both callers pass
     * mDetail.isBeFavorite(), so the two agree.
     */
    private void showFavorite(boolean favorite) {
        if (favorite) {
            collect.setText("已收藏");
        } else {
            collect.setText("未收藏");
        }
        collect.setChecked(mDetail.isBeFavorite());
        // Every call, including the first one from configView, posts the state tagged
        // "collect_list_refresh" to EventBus subscribers using that tag.
        EventBus.getDefault().post(favorite, "collect_list_refresh");
    }

    @Override
    public void initData() {
        // Read first, because sites and every text field in configView come from this object.
        mDetail = (ScheduleDetail) getIntent().getSerializableExtra("schedule_detail");
        sites = mDetail.getSites();
        index = getIntent().getIntExtra("map_line_index", 0);
        // Both callbacks are empty; the walk-route button later reads the position through
        // GDLocationUtil.getCurrentRegionInfo().
        GDLocationUtil.getCurrentLocation(false, new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(RegionInfo region) {

            }

            @Override
            public void failed() {

            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map privacy flags are set before super.onCreate and before the map view's own
        // onCreate, so they are in place when the map is created.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        super.onCreate(savedInstanceState);
        // Passes the saved state on so the map view can restore itself; the other lifecycle
        // overrides below forward to it in the same way.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // A failed search (any code but AMap's success code 1000) brings no result; the markers
        // then stay but no route line is drawn.
        if (errorCode != 1000) {
            return;
        }
        // Every step's polyline from every returned path is appended in order to one list, so
        // MapHelper draws one continuous line.
        List<LatLng> list = new ArrayList<>();
        for (DrivePath path : driveRouteResult.getPaths()) {
            for (DriveStep step : path.getSteps()) {
                for (com.amap.api.services.core.LatLonPoint point : step.getPolyline()) {
                    list.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        }
        mMaphelp.drawLine(list);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down and the location utility started in initData is released
        // before the activity itself.
        mMapView.onDestroy();
        GDLocationUtil.destroy();
        super.onDestroy();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch on the map closes the info window opened by the last tapped marker.
        if (mMapView.getMap() != null && indexMarker != null && indexMarker.isInfoWindowShown())
            indexMarker.hideInfoWindow();
    }

    @OnClick(R.id.collect)
    public void onViewClicked() {
        collection();
    }

    public void collection() {
        // Sends the schedule id with a fixed second argument of 0 whatever the current state; the
        // local flag is only flipped after the server replies.
        call = Api.getInstance().service.collection(mDetail.getScheduleId(), 0);
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel baseModel = response.body();
                // Retrofit gives a null body for a non-2xx response.
                if (baseModel == null) {
                    ToastUtils.showToast(mContext, "收藏失败");
                    return;
                }
                // Example: for an unfavourited schedule, a "00" reply flips beFavorite to true,
                // relabels the button and shows the server message. A "300" reply opens login with
                // no toast, and any other code only shows the message.
                if (baseModel.responseCode.equals("00")) {
                    mDetail.setBeFavorite(!mDetail.isBeFavorite());
                    showFavorite(mDetail.isBeFavorite());
                } else if (baseModel.responseCode.equals("300")) {
                    LaunchUtils.launchLogin(mContext);
                    return;
                }
                ToastUtils.showToast(mContext, baseModel.responseMessage);
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                // Network or conversion failures show the throwable's own message.
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }
}
