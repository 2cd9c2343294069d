/*
 * Wires MapBusLineActivity's views and click handlers from a root view and undoes that wiring in
 * unbind. The constructor fills the activity's fields and attaches debounced listeners to the
 * refresh and change controls. It keeps those two views so that unbind can detach their listeners,
 * and unbind then clears every field the constructor set.
 */
package com.talnevo.bus.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talnevo.bus.R;

public class MapBusLineActivity_ViewBinding implements Unbinder {
    private MapBusLineActivity target;
    private View refreshView;
    private View changeView;

    public MapBusLineActivity_ViewBinding(MapBusLineActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MapBusLineActivity_ViewBinding(final MapBusLineActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.startStationName = Utils.findRequiredViewAsType(source, R.id.start_station_name, "field 'startStationName'", TextView.class);
        target.endStationName = Utils.findRequiredViewAsType(source, R.id.end_station_name, "field 'endStationName'", TextView.class);
        target.imageLocate = Utils.findRequiredViewAsType(source, R.id.image_locate, "field 'imageLocate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onRefresh'");
        refreshView = view;
        // Debounced listeners drop rapid repeated taps, so a quick burst of clicks triggers a
        // single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.change, "method 'onChange'");
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChange();
            }
        });
    }

    @Override
    public void unbind() {
        MapBusLineActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.startTime = null;
        target.endTime = null;
        target.startStationName = null;
        target.endStationName = null;
        target.imageLocate = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
        changeView.setOnClickListener(null);
        changeView = null;
    }
}
