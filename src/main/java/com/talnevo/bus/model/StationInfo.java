package com.talnevo.bus.model;

/**
 * @描述: 场站线路信息; no caller reads its fields yet.
 */

public class StationInfo {
}
