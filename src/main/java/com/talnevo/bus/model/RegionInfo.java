/*
 * A selectable region with its coordinates, plus the state and progress of its offline-map
 * download.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 区域(城市/地点)
 */

public class RegionInfo implements Serializable {
    public String title;
    public String areaName;
    public String areaId;
    public double latitude;
    public double longitude;
    /**
     * 离线地图状态: 0 未下载, 1 下载中, 2 已下载, 3 等待中
     */
    public int state;
    public int progress;
    public String sortLetters;
}
