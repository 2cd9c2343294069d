// Stand-in for AMap navigation's AMapNaviView (not rebuilt): the navigation renderer needs native
// libraries, so this is a plain FrameLayout; lifecycle calls do nothing.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void setNaviMode(int mode) {
    }

    /** The listener hears the renderer's own buttons, which this view does not have. */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }
}
