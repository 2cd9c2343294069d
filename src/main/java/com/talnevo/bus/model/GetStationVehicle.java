/*
 * Pairs an integer Key with a list of RealStationVehicle entries, the same shape as the line
 * wrapper. The sample shows Key 0 with an empty list.
 */
package com.talnevo.bus.model;

import java.util.List;

public class GetStationVehicle {

    /**
     * Key : 0
     * Value : []
     */
    private int Key;
    private List<RealStationVehicle> Value;

    public int getKey() {
        return Key;
    }

    public void setKey(int Key) {
        this.Key = Key;
    }

    public List<RealStationVehicle> getValue() {
        return Value;
    }

    public void setValue(List<RealStationVehicle> Value) {
        this.Value = Value;
    }
}
