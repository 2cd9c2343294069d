// Stand-in for AMap search's RideRouteResult (not rebuilt): a listener parameter type only.
package com.amap.api.services.route;

public class RideRouteResult {
}
