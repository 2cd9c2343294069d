// Stand-in for the device side of the AMap SDK (not rebuilt): the settings that the location and
// the searches answer from, and the main thread that their asynchronous answers come back on.
package com.amap.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public final class StandIn {

    /** System property "lat,lng": the point the location reports. */
    public static final String LOCATION = "amap.location";
    /** System property "areaName,areaId": the city the location and the reverse geocode name. */
    public static final String AREA = "amap.area";

    private StandIn() {
    }

    /** {latitude, longitude} of the location setting; the default lies in 马鞍山市. */
    public static double[] point() {
        String[] p = System.getProperty(LOCATION, "31.6705,118.5068").split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** {areaName, areaId} of the area setting. */
    public static String[] area() {
        return System.getProperty(AREA, "马鞍山市,340500").split(",");
    }

    /** The name a reverse geocode gives a point: its city and its coordinates. */
    public static String address(double latitude, double longitude) {
        return String.format(Locale.US, "%s %.6f,%.6f", area()[0], latitude, longitude);
    }

    /** Runs the answer of an asynchronous call on the main thread, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
