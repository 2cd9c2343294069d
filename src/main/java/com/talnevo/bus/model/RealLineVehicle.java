/*
 * Holds one vehicle's live state on a line: current station id and name, device id, an operating
 * flag, coordinates, line id and name, vehicle number, congestion state and plate. Fields mirror
 * the keys in the sample below, each with a getter and setter and no logic.
 */
package com.talnevo.bus.model;

public class RealLineVehicle {

    /**
     * CurrentStationId : 0
     * CurrentStationName : string
     * DeviceId : string
     * IsOperate : true
     * Latitude : 0
     * LineId : 0
     * LineName : {}
     * Longitude : 0
     * VehicleNo : string
     * CongestedState : 0
     * VehiclePlate : string
     */

    private int CurrentStationId;
    private String CurrentStationName;
    private String DeviceId;
    /**
     * The boolean getter is named isIsOperate after the field, and the flag reads false when never
     * set.
     */
    private boolean IsOperate;
    private double Latitude;
    /**
     * LineId is an int here but a String in StationNew and the LocateRealBean beans, so comparing
     * across them needs a conversion.
     */
    private int LineId;
    /**
     * LineName is typed Object, matching the {} sample value; it may hold any type, so callers
     * must check it before casting.
     */
    private Object LineName;
    private double Longitude;
    private String VehicleNo;
    /**
     * CongestedState is the only boxed number here, so it can be null while the int and double
     * fields read 0 when never set.
     */
    private Integer CongestedState;
    private String VehiclePlate;

    public int getCurrentStationId() {
        return CurrentStationId;
    }

    public void setCurrentStationId(int CurrentStationId) {
        this.CurrentStationId = CurrentStationId;
    }

    public String getCurrentStationName() {
        return CurrentStationName;
    }

    public void setCurrentStationName(String CurrentStationName) {
        this.CurrentStationName = CurrentStationName;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public boolean isIsOperate() {
        return IsOperate;
    }

    public void setIsOperate(boolean IsOperate) {
        this.IsOperate = IsOperate;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public int getLineId() {
        return LineId;
    }

    public void setLineId(int LineId) {
        this.LineId = LineId;
    }

    public Object getLineName() {
        return LineName;
    }

    public void setLineName(Object LineName) {
        this.LineName = LineName;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public Integer getCongestedState() {
        return CongestedState;
    }

    public void setCongestedState(Integer CongestedState) {
        this.CongestedState = CongestedState;
    }

    public String getVehiclePlate() {
        return VehiclePlate;
    }

    public void setVehiclePlate(String VehiclePlate) {
        this.VehiclePlate = VehiclePlate;
    }
}
