// Stand-in for AMap search's BusLineSearch (not rebuilt): the app implements its listener only.
package com.amap.api.services.busline;

public class BusLineSearch {

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }
}
