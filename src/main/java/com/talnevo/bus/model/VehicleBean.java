package com.talnevo.bus.model;

/**
 * @描述: 车型; toString is the name the spinner shows.
 */

public class VehicleBean {
    private Integer VEHICLE_TYPE_ALIAS_ID;
    private String NAME;

    public Integer getVEHICLE_TYPE_ALIAS_ID() {
        return VEHICLE_TYPE_ALIAS_ID;
    }

    public String getNAME() {
        return NAME;
    }

    @Override
    public String toString() {
        return NAME;
    }
}
