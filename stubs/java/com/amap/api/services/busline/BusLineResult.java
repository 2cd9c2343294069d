// Stand-in for AMap search's BusLineResult (not rebuilt): the app receives it in its listener, but
// never starts a bus line search, so none is made here.
package com.amap.api.services.busline;

import java.util.ArrayList;
import java.util.List;

public class BusLineResult {

    private final List<BusLineItem> busLines = new ArrayList<>();

    public List<BusLineItem> getBusLines() {
        return busLines;
    }
}
