// Replacement for the framework library's DensityUtil (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    private static DisplayMetrics metrics;

    /**
     * Keeps the display metrics of the application context.
     */
    public static void init(Context context) {
        metrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }
}
