/*
 * Holds one stop of a realtime line as Serializable data: its name, order on the line, point id,
 * position and whether a vehicle is there. Only previonStation has a setter here.
 */
package com.talnevo.bus.ui.real.model;

import java.io.Serializable;

/**
 * @描述: 实时公交线路上的站点; previonStation is set on the client (the stop before this one).
 */

public class RealSiteInfo implements Serializable {
    public String name;
    public boolean hasVehicle;
    public int stationSequence;
    public String stationPointId;
    private double latitude;
    private double longitude;
    /**
     * Null until setPrevionStation is called.
     */
    private String previonStation;

    public String getName() {
        return name;
    }

    public int getStationSequence() {
        return stationSequence;
    }

    public String getStationPointId() {
        return stationPointId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPrevionStation() {
        return previonStation;
    }

    public void setPrevionStation(String previonStation) {
        this.previonStation = previonStation;
    }
}
