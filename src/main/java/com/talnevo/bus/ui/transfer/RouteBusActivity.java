/*
 * Lists bus-transfer routes between two RegionInfo places from the intent, using AMap's
 * RouteSearch. initData reads the places and builds the RouteSearch with this activity as its
 * listener. configView fills the address labels, if the places are already set, and prepares the
 * list. requestData runs the first query in mode 0, and the three buttons rerun the query with
 * modes 0, 3 and 2. Results arrive in onBusRouteSearched, which fills the adapter and keeps the
 * result, so a tapped row opens the detail screen for the path at the same position.
 */
package com.talnevo.bus.ui.transfer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.ui.transfer.adapter.BusRouteAdapter;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;

public class RouteBusActivity extends HeadActivity implements RouteSearch.OnRouteSearchListener {
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private BusRouteAdapter mAdapter;
    private RouteSearch routeSearch;
    /**
     * The last successful result. Item clicks index its paths, so it must be the result whose
     * paths the adapter shows.
     */
    private BusRouteResult result;
    private RegionInfo startRegion;
    private RegionInfo endRegion;

    @Override
    public void configView() {
        setTitle("公交换乘");

        if (startRegion != null) {
            startAddress.setText(startRegion.title);
        }
        if (endRegion != null) {
            endAddress.setText(endRegion.title);
        }

        configRecyclerView();
    }

    @Override
    public void initData() {
        startRegion = (RegionInfo) getIntent().getSerializableExtra("start_address");
        endRegion = (RegionInfo) getIntent().getSerializableExtra("end_address");

        // Both privacy calls run before new RouteSearch, which is declared to throw AMapException.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
        }
    }

    /**
     * mode is the strategy passed into the AMap bus query. Returns without searching when either
     * place is missing.
     */
    private void initBusRoute(int mode) {
        if (startRegion == null || endRegion == null) {
            return;
        }

        LatLonPoint mStartPoint = new LatLonPoint(startRegion.latitude, startRegion.longitude);
        LatLonPoint mEndPoint = new LatLonPoint(endRegion.latitude, endRegion.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // The city is the areaName of GDLocationUtil's current region, not the city of either
        // place.
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode,
                GDLocationUtil.getRegionInfo().areaName, 0);
        // Asynchronous: the answer arrives in onBusRouteSearched.
        routeSearch.calculateBusRouteAsyn(query);
    }

    private void configRecyclerView() {
        mAdapter = new BusRouteAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes result.getPaths(), the same list passed to refreshView, so row
                // 2 opens path 2 of the stored result.
                LaunchUtils.launchRouteDetail(mContext, startRegion, endRegion, result.getPaths().get(position));
            }
        });
    }

    @Override
    public void requestData() {
        // The first query uses mode 0, the same as the bus_default button.
        initBusRoute(0);
    }

    /**
     * Walk, ride and drive callbacks are required by the listener interface, but only bus queries
     * are issued here.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // 1000 is the AMap success code. On any other code, the previous list and result are kept
        // and only the empty view is shown, until a later search succeeds.
        if (errorCode == 1000) {
            // The new paths go to the adapter and the result is stored together with them, so
            // clicks and rows stay matched.
            mAdapter.refreshView(true, result.getPaths());
            this.result = result;
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView("未查询到换乘公交");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.route_bus_activity;
    }

    @OnClick({R.id.bus_default, R.id.bus_walk, R.id.bus_change})
    public void onViewClicked(View view) {
        // bus_default runs mode 0, bus_walk mode 3 and bus_change mode 2. Each reruns the search
        // and replaces the list only when it succeeds.
        switch (view.getId()) {
            case R.id.bus_default:
                initBusRoute(0);
                break;
            case R.id.bus_walk:
                initBusRoute(3);
                break;
            case R.id.bus_change:
                initBusRoute(2);
                break;
        }
    }
}
