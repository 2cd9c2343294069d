/*
 * Connects MapLineActivity's fields to the views of its layout and wires the favourite button.
 * Each required view is looked up by id in the source view and cast to its field's type. A
 * debounced click listener forwards clicks to onViewClicked. unbind reverses this by clearing
 * every field and the listener, and it may run only once.
 */
package com.talnevo.bus.map;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talnevo.bus.R;

public class MapLineActivity_ViewBinding implements Unbinder {
    private MapLineActivity target;

    private View collectView;

    public MapLineActivity_ViewBinding(MapLineActivity target) {
        // With no source given, the activity's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MapLineActivity_ViewBinding(final MapLineActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.startStationName = Utils.findRequiredViewAsType(source, R.id.start_station_name, "field 'startStationName'", TextView.class);
        target.endStationName = Utils.findRequiredViewAsType(source, R.id.end_station_name, "field 'endStationName'", TextView.class);
        // collect is found once as a plain View so it can fill the field and also be kept in
        // collectView, letting unbind remove its listener.
        View view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", CheckedTextView.class);
        collectView = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
        // double tap does not send two favourite requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    }

    @Override
    public void unbind() {
        MapLineActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.startTime = null;
        target.endTime = null;
        target.startStationName = null;
        target.endStationName = null;
        target.collect = null;
        target.time = null;
        target.distance = null;

        // The click listener is removed so the view no longer points back at the activity through
        // this binding.
        collectView.setOnClickListener(null);
        collectView = null;
    }
}
