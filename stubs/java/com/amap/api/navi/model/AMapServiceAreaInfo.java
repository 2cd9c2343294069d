// Stand-in for AMap navigation's AMapServiceAreaInfo (not rebuilt): a callback parameter type only.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
