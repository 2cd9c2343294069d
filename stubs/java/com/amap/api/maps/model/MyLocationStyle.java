// Stand-in for AMap's MyLocationStyle (not rebuilt): how the location layer follows the fix.
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Locate once and move the camera to the fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Locate continuously and keep the fix in the centre (the SDK's default). */
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    /** Time between fixes in continuous modes; the stand-in's point does not move, so it locates once. */
    public MyLocationStyle interval(long interval) {
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
