/*
 * Carries one alarm record as a mutable, serializable bean: a device with its name and
 * coordinates, plus the current and preceding station on a line and the station's order number.
 * Fields are public and also have getters and setters, so both access paths read and write the
 * same state.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

public class AlarmBean implements Serializable {
  /**
   * The spelling is part of the accessor names getPrevionStation and setPrevionStation, so
   * renaming it reaches every caller of those methods.
   */
  public String previonStation;
  public String station;
  public int stationSequence;
  public String stationPointId;
  public String deviceId;
  public String deviceName;
  public double longitude;
  public double latitude;

  public String getPrevionStation() {
    return previonStation;
  }

  public void setPrevionStation(String previonStation) {
    this.previonStation = previonStation;
  }

  public String getStation() {
    return station;
  }

  public void setStation(String station) {
    this.station = station;
  }

  public int getStationSequence() {
    return stationSequence;
  }

  public void setStationSequence(int stationSequence) {
    this.stationSequence = stationSequence;
  }

  public String getStationPointId() {
    return stationPointId;
  }

  public void setStationPointId(String stationPointId) {
    this.stationPointId = stationPointId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  @Override
  public String toString() {
    // Prints the fields in a different order from their declaration, with the device first. String
    // fields are quoted except stationPointId, and null values print as null.
    return "AlarmBean{" +
        "deviceId='" + deviceId + '\'' +
        ", deviceName='" + deviceName + '\'' +
        ", longitude=" + longitude +
        ", latitude=" + latitude +
        ", station='" + station + '\'' +
        ", stationPointId=" + stationPointId +
        ", stationSequence=" + stationSequence +
        ", previonStation='" + previonStation + '\'' +
        '}';
  }
}
