// Stand-in for AMap's LBSTraceClient (not rebuilt): the app only declares fields of this type.
package com.amap.api.trace;

public class LBSTraceClient {
}
