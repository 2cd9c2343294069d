// Stand-in for AMap location's AMapLocationClient (not rebuilt): the device's position is the point
// of the amap.location setting (read at each fix, "lat,lng", default 31.6705,118.5068) in the area
// of the amap.area setting ("areaName,areaId", default 马鞍山市,340500). Fixes arrive on the main
// thread: one after startLocation, then one each interval unless the option locates once.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandIn;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            double[] point = StandIn.point();
            String[] area = StandIn.area();
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(point[0], point[1], area[0], area[1],
                        StandIn.address(point[0], point[1])));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
