/*
 * Holds one line search result; for equality and hashing, only lineId counts.
 */
package com.talnevo.bus.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * @描述: 搜索车辆model
 */

public class BusSearchModel implements Serializable {
    /**
     * lineId : string
     * busLineName : string
     * udType : 0
     * endStationName : string
     */

    public String lineId;
    public String busLineName;
    public int udType;
    public String endStationName;


    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BusSearchModel)) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal, and the name, direction and end station
        // are ignored. For example, two models whose lineId is "7" are equal even if their
        // busLineName values differ.
        if (TextUtils.equals(((BusSearchModel) object).lineId, lineId)) {
            return true;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lineId);
    }
}
