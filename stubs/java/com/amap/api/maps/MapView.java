// Stand-in for AMap's MapView (not rebuilt): the map renderer needs native libraries, so this is a
// plain FrameLayout whose AMap keeps the markers and lines it is given; lifecycle calls do nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    /** A touch on the map itself (not on an info window) goes to the map's touch listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getMap().touch(event);
        return true;
    }
}
