/*
 * Holds string and int constants used as keys, tags and identifiers; every member is a public
 * static final compile-time constant, so callers inline the values and need recompiling after a
 * change.
 */
package com.talnevo.bus.api;

public class Constants {
    /**
     * data target 配置
     */
    public static final String SIGN = "cbuspkey";
    public static final String NOTICE = "notice";
    public static final String CITY_KEY = "市";

    /**
     * notification 配置
     */
    public static final int NOTIFICATION_ID = 19172439;
    public static final String ALARM_CALLBACK_ACTION = "alarm_callback";

    /**
     * 语音转换
     */
    public static final String IFLYTEK_KEY = "YOUR_IFLYTEK_APPID";

    public static final String DEBUG_TAG = "fhbus";
    public static final String CURRENT_CITY = "current_city";
}
