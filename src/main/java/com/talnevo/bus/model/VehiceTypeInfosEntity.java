/*
 * A vehicle type with the number needed, which app code can only write. There are setters but no
 * getters, and the Integer fields stay null until set.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 线路所需车型及数量
 */

public class VehiceTypeInfosEntity implements Serializable {
    private Integer VehicleTypeAlisaId;
    private String VehicleTypeAlisaName;
    private Integer VehicleNum;

    public void setVehicleTypeAlisaId(Integer VehicleTypeAlisaId) {
        this.VehicleTypeAlisaId = VehicleTypeAlisaId;
    }

    public void setVehicleTypeAlisaName(String VehicleTypeAlisaName) {
        this.VehicleTypeAlisaName = VehicleTypeAlisaName;
    }

    public void setVehicleNum(Integer VehicleNum) {
        this.VehicleNum = VehicleNum;
    }
}
