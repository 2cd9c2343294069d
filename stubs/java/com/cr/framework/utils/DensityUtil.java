// Replacement for the framework library's DensityUtil (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * The library keeps the display metrics here for its conversions; the app calls none of them,
     * so nothing is kept.
     */
    public static void init(Context context) {
    }
}
