/*
 * Lets the user pick a point on the map. While the camera moves, the marker from MapHelper follows
 * the camera centre. When the camera stops, GDLocationUtil runs a POI search at that centre, and
 * the first result is shown in the bottom panel and kept in searchPoi. Pressing confirm turns that
 * POI into a RegionInfo, returns it to the caller with RESULT_OK, and closes the screen. A failed
 * search hides the panel but leaves searchPoi holding its last value.
 */
package com.talnevo.bus.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.PoiItem;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.talnevo.bus.utils.map.OnSearchListener;

import java.util.ArrayList;

public class MapChoicePointActivity extends HeadActivity implements AMap.OnCameraChangeListener {
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.poi_title)
    TextView poiTitle;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.poi_layout)
    LinearLayout poiLayout;
    private MapHelper mapHelper;
    /**
     * Last POI found at the camera centre; it is set only in the search success callback and read
     * only by the confirm handler.
     */
    private PoiItem searchPoi;

    @Override
    public int getLayoutId() {
        return R.layout.map_choice_point_activity;
    }

    @Override
    public void configView() {
        setTitle("地图选点");
        // Mode "location" turns on both the location button and the location layer, zooms to level
        // 18, and makes drawCenterMarker use the default marker icon instead of the myposition
        // image.
        mapHelper = new MapHelper(mContext, mapView, "location");
        mapHelper.showLocationPoint();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegionInfo regionInfo = new RegionInfo();
                // Both title and areaName take the POI title, and the coordinates come straight
                // from the POI's point without conversion.
                regionInfo.title = searchPoi.getTitle();
                regionInfo.areaName = searchPoi.getTitle();
                regionInfo.longitude = searchPoi.getLatLonPoint().getLongitude();
                regionInfo.latitude = searchPoi.getLatLonPoint().getLatitude();
                // The caller reads the chosen point as a RegionInfo from the "search_address"
                // extra.
                setResult(RESULT_OK, new Intent().putExtra("search_address", regionInfo));
                finish();
            }
        });
        // Registered after mapHelper is built, because both camera callbacks call into it.
        mapView.getMap().setOnCameraChangeListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Privacy consent is set before super.onCreate, so it is already in place for any map
        // object created during or after that call.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        super.onCreate(savedInstanceState);
        // The MapView must receive each activity lifecycle event; mapView has to be bound by the
        // time super.onCreate returns, since it is used right after.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // While the camera is still moving, only the marker is moved and no search is made.
        mapHelper.drawCenterMarker(cameraPosition.target);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mapHelper.drawCenterMarker(cameraPosition.target);
        // Searches once per stop, at the final camera target, so the panel always describes the
        // point under the marker.
        GDLocationUtil.doSearchQuery(cameraPosition.target, new OnSearchListener() {
            @Override
            public void onSearch(ArrayList<PoiItem> poiItems) {
                poiLayout.setVisibility(View.VISIBLE);
                // Only the first result is kept; for example, a search that returns three POIs
                // shows and stores the first one.
                searchPoi = poiItems.get(0);
                poiTitle.setText(searchPoi.getTitle());
            }

            @Override
            public void onSearchFailed() {
                poiLayout.setVisibility(View.GONE);
            }
        });
    }
}
