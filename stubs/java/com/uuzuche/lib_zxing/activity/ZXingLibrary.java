// Replacement for lib_zxing's ZXingLibrary (com.uuzuche.lib_zxing), written from the app's calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    private static DisplayMetrics metrics;

    /**
     * Keeps the screen's display metrics, which size the scanning screen.
     */
    public static void initDisplayOpinion(Context context) {
        metrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }
}
