/*
 * Holds one station-and-line snapshot with the same fields as the per-direction beans in
 * LocateRealBean. The differences are lowerCamel names, a String stationPointId and a number typed
 * as String. Each field has a getter and setter with no checks, and toString prints all fields in
 * declaration order.
 */
package com.talnevo.bus.model;

public class StationNew {
    /**
     * The id is a String, so comparing it with the int StationPointId of the LocateRealBean beans
     * needs a conversion.
     */
    private String stationPointId;
    private String stationName;
    private double stationLongitude;
    private double stationLatitude;
    private String lineId;
    private String lineName;
    /**
     * number is a String here; copying from the Object-typed Number in the LocateRealBean beans
     * needs an explicit conversion.
     */
    private String number;
    private String terminalStation;
    /**
     * Speed and the two distances are doubles that read 0.0 when never set, so an unset value
     * cannot be told apart from a real zero.
     */
    private double speed;
    private double siteDistance;
    private double distance;
    /**
     * Counts and codes are plain ints that read 0 when never set.
     */
    private int siteCount;
    private int udType;
    /**
     * Stored as given, with no range check.
     */
    private int congestionDegree;
    /**
     * Raw time string, not parsed here.
     */
    private String time;

    public String getStationPointId() {
        return stationPointId;
    }

    public void setStationPointId(String stationPointId) {
        this.stationPointId = stationPointId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getStationLongitude() {
        return stationLongitude;
    }

    public void setStationLongitude(double stationLongitude) {
        this.stationLongitude = stationLongitude;
    }

    public double getStationLatitude() {
        return stationLatitude;
    }

    public void setStationLatitude(double stationLatitude) {
        this.stationLatitude = stationLatitude;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Accepts any string, including null, with no format check.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getSiteDistance() {
        return siteDistance;
    }

    public void setSiteDistance(double siteDistance) {
        this.siteDistance = siteDistance;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getSiteCount() {
        return siteCount;
    }

    public void setSiteCount(int siteCount) {
        this.siteCount = siteCount;
    }

    public int getUdType() {
        return udType;
    }

    public void setUdType(int udType) {
        this.udType = udType;
    }

    public int getCongestionDegree() {
        return congestionDegree;
    }

    public void setCongestionDegree(int congestionDegree) {
        this.congestionDegree = congestionDegree;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Every String field is quoted, including stationPointId and lineId; the LocateRealBean
        // beans print LineId bare. A null string prints as 'null' inside the quotes.
        return "StationNew{" +
                "stationPointId='" + stationPointId + '\'' +
                ", stationName='" + stationName + '\'' +
                ", stationLongitude=" + stationLongitude +
                ", stationLatitude=" + stationLatitude +
                ", lineId='" + lineId + '\'' +
                ", lineName='" + lineName + '\'' +
                ", number='" + number + '\'' +
                ", terminalStation='" + terminalStation + '\'' +
                ", speed=" + speed +
                ", siteDistance=" + siteDistance +
                ", distance=" + distance +
                ", siteCount=" + siteCount +
                ", udType=" + udType +
                ", congestionDegree=" + congestionDegree +
                ", time='" + time + '\'' +
                '}';
    }
}
