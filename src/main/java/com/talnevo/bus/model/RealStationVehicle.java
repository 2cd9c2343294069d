/*
 * Holds one vehicle's position relative to a station: device, direction, distance given in two
 * forms, coordinates, line id and name, and vehicle number. Each field has a plain getter and
 * setter and no logic.
 */
package com.talnevo.bus.model;

public class RealStationVehicle {
    /**
     * DeviceId : string
     * Direction : 0
     * DistanceByMetre : 0
     * DistanceByStations : 0
     * Latitude : 0
     * LineId : 0
     * LineName : string
     * Longitude : 0
     * VehicleNo : string
     */

    private String DeviceId;
    private Integer Direction;
    /**
     * DistanceByMetre is the only primitive field, so it reads 0.0 when never set, while the boxed
     * fields read null.
     */
    private double DistanceByMetre;
    private Integer DistanceByStations;
    /**
     * Latitude and Longitude are boxed Double here, unlike the primitive doubles in
     * RealLineVehicle, so unboxing an absent one to double throws NullPointerException.
     */
    private Double Latitude;
    /**
     * LineId is an Integer here, an int in RealLineVehicle and a String in StationNew and the
     * LocateRealBean beans.
     */
    private Integer LineId;
    private String LineName;
    private Double Longitude;
    private String VehicleNo;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public Integer getDirection() {
        return Direction;
    }

    public void setDirection(Integer Direction) {
        this.Direction = Direction;
    }

    public double getDistanceByMetre() {
        return DistanceByMetre;
    }

    public void setDistanceByMetre(double DistanceByMetre) {
        this.DistanceByMetre = DistanceByMetre;
    }

    public Integer getDistanceByStations() {
        return DistanceByStations;
    }

    public void setDistanceByStations(Integer DistanceByStations) {
        this.DistanceByStations = DistanceByStations;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }

    public Integer getLineId() {
        return LineId;
    }

    public void setLineId(Integer LineId) {
        this.LineId = LineId;
    }

    public String getLineName() {
        return LineName;
    }

    public void setLineName(String LineName) {
        this.LineName = LineName;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }
}
