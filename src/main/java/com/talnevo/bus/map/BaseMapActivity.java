/*
 * Gives navigation screens one base that implements both the navigation engine's listener and the
 * navigation view's listener, with almost every callback left empty. Subclasses override only the
 * events they need, and any event that is not overridden is dropped. The class acts on its own
 * only to close the screen when navigation is cancelled from the view and to report back clicks as
 * not handled. It also stubs the base activity's configView, requestData and getLayoutId hooks, so
 * by itself it supplies no layout.
 */
package com.talnevo.bus.map;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.talnevo.bus.base.BaseActivity;

class BaseMapActivity extends BaseActivity implements AMapNaviViewListener, AMapNaviListener {
    @Override
    public void configView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        // Returns 0, which is not a valid resource id, so this class by itself names no content
        // layout.
        return 0;
    }

    /**
     * Both engine start-up callbacks are empty, so a subclass that must react to a failed start
     * has to override onInitNaviFailure.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    /**
     * Each route result comes in two overloads, one with route ids or an error code and one with a
     * full result object. Overriding only one form leaves the other ignored.
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {

    }

    /**
     * This and the following display callbacks, through hideLaneInfo, are empty, so no
     * traffic-facility, junction or lane overlay is drawn here.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayId) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes this activity.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false, so this listener does not report the back click as consumed.
        return false;
    }

    @Override
    public void onNaviMapMode(int mode) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int type) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onGpsSignalWeak(boolean isWeak) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * This is not a navigation callback but the activity's own pointer-capture hook, overridden
     * here with an empty body.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }
}
