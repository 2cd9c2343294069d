/*
 * Plain holder for a bus line's name, id, station count and next station name.
 */
package com.talnevo.bus.ui.real.model;

public class LineBean {

    public String busLineName;
    public String lineId;
    public int siteCount;
    public String nextSiteName;
}
