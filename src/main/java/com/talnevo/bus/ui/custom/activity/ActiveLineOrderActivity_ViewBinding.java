/*
 * Looks up the order screen's views in the given root, assigns them to ActiveLineOrderActivity's
 * fields and wires the submit button to onViewClicked. unbind reverses both and clears the stored
 * target, so the binding can only be undone once.
 */
package com.talnevo.bus.ui.custom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class ActiveLineOrderActivity_ViewBinding implements Unbinder {
    private ActiveLineOrderActivity target;

    /**
     * Holds the submit button so unbind can later remove its click listener.
     */
    private View view2131297060;

    public ActiveLineOrderActivity_ViewBinding(ActiveLineOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActiveLineOrderActivity_ViewBinding(final ActiveLineOrderActivity target, View source) {
        this.target = target;

        View view;
        target.activeName = Utils.findRequiredViewAsType(source, R.id.active_name, "field 'activeName'", TextView.class);
        target.activePrice = Utils.findRequiredViewAsType(source, R.id.active_price, "field 'activePrice'", TextView.class);
        target.activeTime = Utils.findRequiredViewAsType(source, R.id.active_time, "field 'activeTime'", TextView.class);
        target.upStationName = Utils.findRequiredViewAsType(source, R.id.up_station_name, "field 'upStationName'", TextView.class);
        target.downStationName = Utils.findRequiredViewAsType(source, R.id.down_station_name, "field 'downStationName'", TextView.class);
        target.personCount = Utils.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_order, "method 'onViewClicked'");
        view2131297060 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, which
        // keeps a fast double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveLineOrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeName = null;
        target.activePrice = null;
        target.activeTime = null;
        target.upStationName = null;
        target.downStationName = null;
        target.personCount = null;

        view2131297060.setOnClickListener(null);
        view2131297060 = null;
    }
}
