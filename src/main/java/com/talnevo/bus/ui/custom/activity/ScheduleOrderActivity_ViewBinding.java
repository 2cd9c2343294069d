/*
 * Binds ScheduleOrderActivity's five TextView fields to their layout views and routes taps on the
 * submit view to onViewClicked. The one-argument constructor binds against the activity window's
 * decor view. unbind clears every field and the click listener, and it may run only once per
 * binding.
 */
package com.talnevo.bus.ui.custom.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class ScheduleOrderActivity_ViewBinding implements Unbinder {
    private ScheduleOrderActivity target;

    /**
     * Keeps the submit view so that unbind can detach its click listener.
     */
    private View view7f090324;

    public ScheduleOrderActivity_ViewBinding(ScheduleOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScheduleOrderActivity_ViewBinding(final ScheduleOrderActivity target, View source) {
        this.target = target;

        View view;
        target.routeName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'routeName'", TextView.class);
        target.routePrice = Utils.findRequiredViewAsType(source, R.id.route_price, "field 'routePrice'", TextView.class);
        // The submit view is looked up once and serves both as the submitOrder field and as the
        // click target. The debouncing listener drops taps that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.submit_order, "field 'submitOrder' and method 'onViewClicked'");
        target.submitOrder = Utils.castView(view, R.id.submit_order, "field 'submitOrder'", TextView.class);
        view7f090324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.upStationName = Utils.findRequiredViewAsType(source, R.id.up_station_name, "field 'upStationName'", TextView.class);
        target.downStationName = Utils.findRequiredViewAsType(source, R.id.down_station_name, "field 'downStationName'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleOrderActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.routeName = null;
        target.routePrice = null;
        target.submitOrder = null;
        target.upStationName = null;
        target.downStationName = null;

        view7f090324.setOnClickListener(null);
        view7f090324 = null;
    }
}
