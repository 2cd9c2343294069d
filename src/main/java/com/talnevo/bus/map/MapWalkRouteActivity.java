/*
 * Runs turn-by-turn walking navigation between two points passed in the intent. initData reads
 * both points; configView then either sets up navigation or, when one is missing, shows an error
 * toast and closes the screen. Setup registers this activity with the AMapNavi instance, and the
 * flow then moves through its callbacks: onInitNaviSuccess requests a walking route and
 * onCalculateRouteSuccess starts navigation on it. The navigation view receives the activity
 * lifecycle, and onDestroy stops navigation and destroys the shared instance.
 */
package com.talnevo.bus.map;

import android.content.res.Resources;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;

public class MapWalkRouteActivity extends BaseMapActivity{

    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    /**
     * Stays null if initRoute throws or never runs; every later use is guarded by a null check.
     */
    private AMapNavi mAMapNavi;
    /**
     * Parcelable extras "latlng_start" and "latlng_end"; null when the intent lacks them.
     */
    private LatLonPoint startLatlng, endLatlng;

    @Override
    public int getLayoutId() {
        return R.layout.map_navi_activity;
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNaviView.onCreate(savedInstanceState);

    }
    @Override
    public Resources getResources() {
        return this.getBaseContext().getResources();
    }

    @Override
    public void configView() {
        setTitle("步行导航");
        if (startLatlng!=null&&endLatlng!=null)
            initRoute();
        else {
            ToastUtils.showToast(mContext, "步行数据异常");
            // Closes the screen right after the toast, so no navigation callbacks are ever
            // registered.
            finish();
        }
    }

    @Override
    public void initData() {
        startLatlng = getIntent().getParcelableExtra("latlng_start");
        endLatlng = getIntent().getParcelableExtra("latlng_end");
    }

    private void initRoute() {
        // Navigation privacy flags are set before AMapNavi.getInstance is called.
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        try {
            mAMapNavi = AMapNavi.getInstance(this);
            // Registering this activity is what makes onInitNaviSuccess and
            // onCalculateRouteSuccess below get called.
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.setUseInnerVoice(true, true);
            mAMapNaviView.setNaviMode(1);
            mAMapNaviView.setAMapNaviViewListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitNaviSuccess() {
        if (mAMapNavi!=null){
            mAMapNavi.calculateWalkRoute(new NaviLatLng(startLatlng.getLatitude(), startLatlng.getLongitude() ) ,new NaviLatLng(endLatlng.getLatitude(), endLatlng.getLongitude()));
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        if (mAMapNavi!=null)
            mAMapNavi.startNavi(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        // Navigation is only stopped and destroyed when setup got as far as creating the instance.
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            AMapNavi.destroy();
        }
    }
}
