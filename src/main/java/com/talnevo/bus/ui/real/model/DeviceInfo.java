/*
 * Holds one vehicle on a line as Serializable data, so it can travel between screens in an Intent
 * or Bundle. The id, name and next stop are public fields that also have getters; position, speed
 * and licence have only getters.
 */
package com.talnevo.bus.ui.real.model;

import java.io.Serializable;

/**
 * @描述: 线路上的车辆; coordinates are GPS, speed in km/h.
 */

public class DeviceInfo implements Serializable {
    public String deviceId;
    public String deviceName;
    public String nextStation;
    private double latitude;
    private double longitude;
    private int speed;
    private String vehicleLicence;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNextStation() {
        return nextStation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSpeed() {
        return speed;
    }

    public String getVehicleLicence() {
        return vehicleLicence;
    }
}
