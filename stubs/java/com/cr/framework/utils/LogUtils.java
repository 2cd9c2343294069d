// Replacement for the framework library's LogUtils (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
