/*
 * Plain holder for one line's summary: id, name, end stations, first and last time strings, a
 * creation time string and an integer line type.
 */
package com.talnevo.bus.model;

public class CollectionInfo {
    public String lineId;
    public String lineName;
    public String startingStation;
    public String terminalStation;
    public String firstTime;
    public String lastTime;
    public String createTime;
    public int lineType;
}
