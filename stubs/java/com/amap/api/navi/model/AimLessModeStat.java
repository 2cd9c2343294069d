// Stand-in for AMap navigation's AimLessModeStat (not rebuilt): a callback parameter type only.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
