/*
 * Binds MapWalkRouteActivity's navigation view field by id, searching the window decor view unless
 * a source view is given. unbind clears the field and throws if it is called a second time.
 */
package com.talnevo.bus.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.talnevo.bus.R;

public class MapWalkRouteActivity_ViewBinding implements Unbinder {
    private MapWalkRouteActivity target;

    public MapWalkRouteActivity_ViewBinding(MapWalkRouteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapWalkRouteActivity_ViewBinding(MapWalkRouteActivity target, View source) {
        this.target = target;

        // The lookup is required, so a layout without navi_view fails at bind time rather than
        // leaving the field null.
        target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
    }

    @Override
    public void unbind() {
        MapWalkRouteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAMapNaviView = null;
    }
}
