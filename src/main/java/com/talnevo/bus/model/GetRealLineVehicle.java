/*
 * Wraps an integer Key and a list of RealLineVehicle entries. The sample shows Key -1 with an
 * empty list, and Value stays null until set.
 */
package com.talnevo.bus.model;

import java.util.List;

public class GetRealLineVehicle {
    /**
     * Key : -1
     * Value : []
     */

    private int Key;
    private List<RealLineVehicle> Value;

    public int getKey() {
        return Key;
    }

    public void setKey(int Key) {
        this.Key = Key;
    }

    public List<RealLineVehicle> getValue() {
        return Value;
    }

    public void setValue(List<RealLineVehicle> Value) {
        this.Value = Value;
    }
}
