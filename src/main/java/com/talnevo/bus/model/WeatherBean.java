package com.talnevo.bus.model;

/**
 * @描述: 第三方天气接口的返回; no caller reads its fields yet.
 */

public class WeatherBean {
}
