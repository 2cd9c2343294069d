// Stand-in for AMap search's GeocodeResult (not rebuilt): a listener parameter type only.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
