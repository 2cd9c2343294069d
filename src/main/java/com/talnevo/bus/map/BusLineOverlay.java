/*
 * Draws one bus line on an AMap map. addToMap turns the line's direction coordinates into a
 * polyline and puts a marker on each station. zoomToSpan fits the camera to those same
 * coordinates. Both methods read the BusLineItem given to the constructor and convert each
 * LatLonPoint through toLatLng. The two calls do not depend on each other, and calling addToMap
 * twice adds a second polyline and second set of markers, since nothing removes the first.
 */
package com.talnevo.bus.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.talnevo.bus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交线路图层: 一条公交线的走向和站点
 */
public class BusLineOverlay {

    private Context mContext;
    private AMap mAMap;
    private BusLineItem mBusLineItem;

    public BusLineOverlay(Context context, AMap aMap, BusLineItem busLineItem) {
        this.mContext = context;
        this.mAMap = aMap;
        this.mBusLineItem = busLineItem;
    }

    /**
     * The line in the same blue and width as MapHelper.drawLine; the first station gets the start
     * icon, the last the end icon, the others the stop icon.
     */
    public void addToMap() {
        // The points keep the order in which getDirectionsCoordinates returns them, and that order
        // sets the path the polyline follows.
        List<LatLng> points = new ArrayList<>();
        for (LatLonPoint point : mBusLineItem.getDirectionsCoordinates()) {
            points.add(toLatLng(point));
        }
        mAMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .width(18)
                .color(mContext.getResources().getColor(R.color.line_blue)));
        // Markers sit at each station's own point, not on the polyline.
        List<BusStationItem> stations = mBusLineItem.getBusStations();
        for (int i = 0; i < stations.size(); i++) {
            // With one station, i == 0 picks the start icon before the end test is reached. With
            // two stations, index 0 gets start and index 1 gets end. Stop icons appear only from
            // three stations on.
            int icon = i == 0 ? R.mipmap.amap_start : i == stations.size() - 1 ? R.mipmap.amap_end : R.mipmap.purplestop;
            mAMap.addMarker(new MarkerOptions()
                    .position(toLatLng(stations.get(i).getLatLonPoint()))
                    .title(stations.get(i).getBusStationName())
                    .snippet(mBusLineItem.getBusLineName())
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(icon)));
        }
    }

    /**
     * Moves the camera onto the whole line; a line without points leaves it where it is.
     */
    public void zoomToSpan() {
        // Returning early on an empty list means build() is never called on a builder that has no
        // point included.
        if (mBusLineItem.getDirectionsCoordinates().isEmpty()) return;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLonPoint point : mBusLineItem.getDirectionsCoordinates()) {
            builder.include(toLatLng(point));
        }
        // The 5 is the padding, in pixels, that newLatLngBounds leaves around the bounds.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
    }

    /**
     * LatLonPoint from the search service and LatLng for drawing are separate types, so this
     * copies latitude and longitude across.
     */
    private LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
