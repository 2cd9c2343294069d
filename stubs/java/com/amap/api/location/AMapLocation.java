// Stand-in for AMap location's AMapLocation (not rebuilt): a fix with its city and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String city;
    private String adCode;
    private String address;

    AMapLocation(double latitude, double longitude, String city, String adCode, String address) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
        this.adCode = adCode;
        this.address = address;
    }

    /** 0: a good fix. */
    public int getErrorCode() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    /** The area code of the fix's area. */
    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
