/*
 * Adds two private fields with getters. The other six getters return fields inherited from
 * RemindInfo, so those fields must stay visible to this subclass in another package.
 */
package com.talnevo.bus.model;

import com.talnevo.bus.ui.remind.model.RemindInfo;

/**
 * @描述: 单条线路的上车提醒, a RemindInfo read through getters, with the station it watches.
 */

public class UpCarRemindBean extends RemindInfo {
    private int remindStationSequence;
    private String remindSiteName;

    /**
     * The sequence is a primitive int, so a missing value reads as 0.
     */
    public int getRemindStationSequence() {
        return remindStationSequence;
    }

    public String getRemindSiteName() {
        return remindSiteName;
    }

    public String getLineName() {
        return lineName;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getSiteDiff() {
        return siteDiff;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRemindTypeDesc() {
        return remindTypeDesc;
    }
}
