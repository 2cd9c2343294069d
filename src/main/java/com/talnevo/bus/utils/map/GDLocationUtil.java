/*
 * Wraps the AMap location client and geocoder in static state. init keeps the application context,
 * getCurrentLocation starts a shared client whose fixes go through onLocation, and destroy
 * releases that client. The first fix after each getCurrentLocation call goes to the listener
 * passed in and later fixes go to the EventBus; every successful fix becomes the current region.
 * Separately, a chosen region is cached in memory and in shared preferences as JSON, with a
 * built-in default as fallback, and doSearchQuery reverse-geocodes a map point to nearby POIs.
 */
package com.talnevo.bus.utils.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.utils.SPUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 高德定位: 当前位置(最近一次定位)、保存的区域、地图选点的周边搜索
 */
public class GDLocationUtil {

    /**
     * Preferences key under which saveRegion stores the region JSON and from which getRegionInfo
     * reads it.
     */
    private static final String REGION_KEY = "region_info";
    /**
     * 连续定位的间隔, 毫秒
     */
    private static final long LOCATION_INTERVAL = 10000;

    /**
     * Application context set by init; the location client and geocoder are built from it, so init
     * must run before locating or searching.
     */
    private static Context mContext;
    private static AMapLocationClient mLocationClient;
    /**
     * Listener for the next fix only; onLocation clears it, so it gets one callback for each
     * getCurrentLocation call.
     */
    private static MyLocationListener mListener;
    private static RegionInfo mRegionInfo;//保存的区域
    private static RegionInfo mCurrentRegionInfo;//最近一次定位

    public interface MyLocationListener {
        void result(RegionInfo regionInfo);

        void failed();
    }

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Starts locating. The first fix (or its failure) goes to the listener; when not once, every
     * later fix is posted on the EventBus with the tag "location_refresh".
     */
    public static void getCurrentLocation(boolean once, MyLocationListener listener) {
        mListener = listener;
        // The client is built once and reused; later calls only set new options and start it
        // again.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    onLocation(location);
                }
            });
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(once);
        option.setInterval(LOCATION_INTERVAL);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private static void onLocation(AMapLocation location) {
        // Takes and clears the listener before reporting, so any further fix goes to the EventBus.
        // Example: with once false, fix 1 reaches the listener and fixes 2, 3 and on are posted
        // under "location_refresh".
        MyLocationListener listener = mListener;
        mListener = null;
        // A failed fix only reaches a waiting listener; with none waiting it is dropped, and the
        // current region keeps its last value.
        if (location.getErrorCode() != 0) {
            if (listener != null) {
                listener.failed();
            }
            return;
        }
        RegionInfo region = new RegionInfo();
        region.title = location.getAddress();
        region.areaName = location.getCity();
        region.areaId = location.getAdCode();
        region.latitude = location.getLatitude();
        region.longitude = location.getLongitude();
        mCurrentRegionInfo = region;
        if (listener != null) {
            listener.result(region);
        } else {
            EventBus.getDefault().post(region, "location_refresh");
        }
    }

    public static void destroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Clearing the listener here means a screen that asked earlier is not called back by a
        // later start.
        mListener = null;
    }

    /**
     * 最近一次定位, 还没定位过时为 null
     */
    public static RegionInfo getCurrentRegionInfo() {
        return mCurrentRegionInfo;
    }

    /**
     * 保存的区域; 没有保存过时为默认区域
     */
    public static RegionInfo getRegionInfo() {
        // Loaded once, on first use; after that saveRegion keeps the cache and the preferences in
        // step.
        if (mRegionInfo == null) {
            mRegionInfo = new Gson().fromJson(SPUtils.getString(REGION_KEY), RegionInfo.class);
            // When nothing was saved, Gson returns null and the default is used; the default
            // itself is not saved.
            if (mRegionInfo == null) {
                mRegionInfo = getDefaultRegion();
            }
        }
        return mRegionInfo;
    }

    public static void saveRegion(RegionInfo regionInfo) {
        mRegionInfo = regionInfo;
        SPUtils.put(REGION_KEY, new Gson().toJson(regionInfo));
    }

    /**
     * 默认区域: 马鞍山市
     */
    public static RegionInfo getDefaultRegion() {
        RegionInfo region = new RegionInfo();
        region.title = "马鞍山市";
        region.areaName = "马鞍山市";
        region.areaId = "340500";
        region.latitude = 31.6705;
        region.longitude = 118.5068;
        return region;
    }

    /**
     * 周边搜索: 逆地理编码该点, 回调该点的 POI
     */
    public static void doSearchQuery(LatLng latLng, final OnSearchListener listener) {
        try {
            GeocodeSearch search = new GeocodeSearch(mContext);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // 1000 is the AMap success code. An empty POI list counts as failure, so
                    // onSearch only gets a non-empty list, copied into an ArrayList to match the
                    // callback type.
                    if (rCode == 1000 && !result.getRegeocodeAddress().getPois().isEmpty()) {
                        listener.onSearch(new ArrayList<>(result.getRegeocodeAddress().getPois()));
                    } else {
                        listener.onSearchFailed();
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                }
            });
            // Searches within 200 metres of the point, with coordinates in the AMap system; the
            // answer arrives in onRegeocodeSearched.
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
        } catch (AMapException e) {
            // A failure to build the search goes through the same failure callback as a failed
            // search.
            listener.onSearchFailed();
        }
    }
}
