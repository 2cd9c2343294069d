// Stand-in for AMap's UiSettings (not rebuilt): the map's own controls, which the plain map view does not draw.
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
