// Stand-in for AMap navigation's AMapNavi (not rebuilt): route planning comes from AMap's servers
// and guidance from the device, so here a listener added is told the engine is ready, a walk route
// between two points (the straight line) is always found, and a started navigation is reported
// started; every answer arrives on the main thread.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.StandIn;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        StandIn.post(listener::onInitNaviSuccess);
    }

    public void setUseInnerVoice(boolean isUseInnerVoice, boolean isCallBackText) {
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        StandIn.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
            }
        });
        return true;
    }

    public boolean startNavi(int naviType) {
        StandIn.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onStartNavi(naviType);
            }
        });
        return true;
    }

    public void stopNavi() {
    }
}
