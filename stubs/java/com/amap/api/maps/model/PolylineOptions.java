// Stand-in for AMap's PolylineOptions (not rebuilt): the points of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    /** The line's width; only a map renderer draws it. */
    public PolylineOptions width(float width) {
        return this;
    }

    /** The line's colour; only a map renderer draws it. */
    public PolylineOptions color(int color) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
