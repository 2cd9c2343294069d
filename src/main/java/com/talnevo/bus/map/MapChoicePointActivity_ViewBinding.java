/*
 * Binds the four views of MapChoicePointActivity to its fields by resource id, and unbind sets
 * them back to null once.
 */
package com.talnevo.bus.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talnevo.bus.R;

public class MapChoicePointActivity_ViewBinding implements Unbinder {
    private MapChoicePointActivity target;

    /**
     * Looks the views up under the activity's window decor view, so it must run after the content
     * view has been set.
     */
    public MapChoicePointActivity_ViewBinding(MapChoicePointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapChoicePointActivity_ViewBinding(MapChoicePointActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view is not of the given type;
        // the quoted field name appears in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.poiTitle = Utils.findRequiredViewAsType(source, R.id.poi_title, "field 'poiTitle'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
        target.poiLayout = Utils.findRequiredViewAsType(source, R.id.poi_layout, "field 'poiLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MapChoicePointActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.poiTitle = null;
        target.confirm = null;
        target.poiLayout = null;
    }
}
