// Stand-in for AMap's map-side AMapException (not rebuilt).
package com.amap.api.maps;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
