/*
 * Holds a search pair of start and end regions; equality and hashing compare only each region's
 * areaName.
 */
package com.talnevo.bus.model;

import android.text.TextUtils;

import java.util.Objects;

/**
 * @描述: 搜索记录类
 */

public class SearchHistoryModel {
    public RegionInfo startRegion;
    public RegionInfo endRegion;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SearchHistoryModel)) {
            return false;
        }
        // A null region on either side gives false, while TextUtils.equals still treats two null
        // areaName values as equal.
        if (object != null && startRegion != null && endRegion != null) {
            SearchHistoryModel searchHistoryModel = (SearchHistoryModel) object;
            if (searchHistoryModel.startRegion != null && searchHistoryModel.endRegion != null
                    && TextUtils.equals(startRegion.areaName, searchHistoryModel.startRegion.areaName)
                    && TextUtils.equals(endRegion.areaName, searchHistoryModel.endRegion.areaName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Falls back to identity hashing when a region is null, which fits equals returning false
        // in that case.
        if (startRegion == null || endRegion == null) {
            return super.hashCode();
        }
        return Objects.hash(startRegion.areaName, endRegion.areaName);
    }
}
