// Stand-in for AMap navigation's AMapNaviTrafficFacilityInfo (not rebuilt): a callback parameter type only.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
