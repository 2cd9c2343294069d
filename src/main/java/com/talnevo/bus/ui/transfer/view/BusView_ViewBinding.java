/*
 * Binds five TextView fields of BusView by id and clears them on unbind. Because the one-argument
 * constructor passes the view itself as the source, the ids are looked up only inside BusView's
 * own child hierarchy; a missing id or a view that is not a TextView fails during binding.
 */
package com.talnevo.bus.ui.transfer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class BusView_ViewBinding implements Unbinder {
    private BusView target;

    public BusView_ViewBinding(BusView target) {
        // The view is both target and source, so it must be inflated with its children before
        // binding.
        this(target, target);
    }

    public BusView_ViewBinding(BusView target, View source) {
        this.target = target;
        target.startStationName = Utils.findRequiredViewAsType(source, R.id.start_station_name, "field 'startStationName'", TextView.class);
        target.endStationName = Utils.findRequiredViewAsType(source, R.id.end_station_name, "field 'endStationName'", TextView.class);
        target.busName = Utils.findRequiredViewAsType(source, R.id.bus_name, "field 'busName'", TextView.class);
        target.wayStation = Utils.findRequiredViewAsType(source, R.id.way_station, "field 'wayStation'", TextView.class);
        target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    }

    @Override
    public void unbind() {
        BusView target = this.target;
        // The target field doubles as the cleared flag, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the view references held through this binder.
        target.startStationName = null;
        target.endStationName = null;
        target.busName = null;
        target.wayStation = null;
        target.expandableText = null;
    }
}
