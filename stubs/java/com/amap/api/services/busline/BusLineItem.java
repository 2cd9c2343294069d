// Stand-in for AMap search's BusLineItem (not rebuilt): a bus line, its stops and its course.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusLineItem {

    protected String busLineName;
    protected String busLineId;
    protected List<BusStationItem> busStations;
    protected List<LatLonPoint> directionsCoordinates;

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public List<LatLonPoint> getDirectionsCoordinates() {
        return directionsCoordinates;
    }
}
