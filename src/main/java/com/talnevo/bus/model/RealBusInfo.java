/*
 * One direction of a real-time bus line: its name, terminals, first and last times, and whether it
 * is a favourite. It also holds lists of stations, devices and track points. The outer fields are
 * public; the nested point type can only be read.
 */
package com.talnevo.bus.model;

import com.talnevo.bus.ui.real.model.DeviceInfo;
import com.talnevo.bus.ui.real.model.RealSiteInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 实时公交线路信息(一个方向)
 */

public class RealBusInfo implements Serializable {
    public String lineId;
    public String busLineName;
    public String startStationName;
    public String endStationName;
    public String firstTime;
    public String lastTime;
    public boolean isBeFavorite;
    public List<RealSiteInfo> sites;
    public List<DeviceInfo> devices;
    /**
     * Track points are kept in list order. Check getType before treating a point as a route point.
     */
    public List<RealtimeLinePointsBean> realtimeLinePointses;

    /**
     * A point of the line's track; type 2 marks a route point.
     */
    public static class RealtimeLinePointsBean implements Serializable {
        private int type;
        private double latitude;
        private double longitude;

        public int getType() {
            return type;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
