/*
 * One line of a charter application, built up by app code through setters. It holds the line's
 * name, vehicle count, address along the way, begin and end times, the chosen vehicle, a category
 * and the vehicle types it needs. Name, count, address, times and VehicleId can be read back;
 * Category and VehiceTypeInfos have setters only.
 */
package com.talnevo.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 包车申请中的一条线路; VehicleId is the index of the chosen vehicle type.
 */

public class VehicleLineInfosEntity implements Serializable {
    private String CustomerLineName;
    private Integer VehicleNum;
    private String AlongAddress;
    private String BeginTime;
    private String EndTime;
    private Integer VehicleId;
    private int Category;
    private List<VehiceTypeInfosEntity> VehiceTypeInfos;

    public String getCustomerLineName() {
        return CustomerLineName;
    }

    public void setCustomerLineName(String CustomerLineName) {
        this.CustomerLineName = CustomerLineName;
    }

    public Integer getVehicleNum() {
        return VehicleNum;
    }

    public void setVehicleNum(Integer VehicleNum) {
        this.VehicleNum = VehicleNum;
    }

    public String getAlongAddress() {
        return AlongAddress;
    }

    public void setAlongAddress(String AlongAddress) {
        this.AlongAddress = AlongAddress;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public Integer getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(Integer VehicleId) {
        this.VehicleId = VehicleId;
    }

    /**
     * Category is a primitive int, so it stays 0 until set. The boxed Integer fields stay null
     * instead.
     */
    public void setCategory(int Category) {
        this.Category = Category;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setVehiceTypeInfos(List<VehiceTypeInfosEntity> VehiceTypeInfos) {
        this.VehiceTypeInfos = VehiceTypeInfos;
    }
}
