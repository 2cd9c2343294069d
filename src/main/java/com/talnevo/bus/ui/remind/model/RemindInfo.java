package com.talnevo.bus.ui.remind.model;

import java.io.Serializable;

/**
 * @描述: 到站提醒; startTime/endTime are epoch millis, remindType is the weekday bit mask
 * (bit index + 1 per day) and remindTypeDesc its text.
 */

public class RemindInfo implements Serializable {
    public String id;
    public String lineId;
    public String siteId;
    public int udType;
    public String lineName;
    public String siteName;
    public String nextSiteName;
    public int siteDiff;
    public long startTime;
    public long endTime;
    public String remindTypeDesc;
    public int remindType;
    public boolean isEnable;
}
