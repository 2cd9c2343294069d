// Stand-in for AMap navigation's NaviSetting (not rebuilt): the privacy consent calls record nothing.
package com.amap.api.navi;

import android.content.Context;

public final class NaviSetting {

    private NaviSetting() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
