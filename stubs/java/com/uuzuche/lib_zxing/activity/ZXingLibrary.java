// Replacement for lib_zxing's ZXingLibrary (com.uuzuche.lib_zxing), written from the app's calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /**
     * The library keeps the screen's display metrics here to size its scanning screen; the app
     * opens no scanning screen, so nothing is kept.
     */
    public static void initDisplayOpinion(Context context) {
    }
}
