/*
 * Connects ScheduleDetailActivity's seven view fields to their layout ids. Only the buy view gets
 * a click listener, which calls the no-argument onViewClicked. unbind clears every field, detaches
 * that one listener and drops the target, so calling it a second time throws.
 */
package com.talnevo.bus.ui.custom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  private ScheduleDetailActivity target;

  /**
   * Only the clickable view is kept, because it is the only one with a listener to detach.
   */
  private View buyView;

  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDetailActivity_ViewBinding(final ScheduleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step, since these views
    // need no listener.
    target.routeName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'routeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyTV' and method 'onViewClicked'");
    target.buyTV = Utils.castView(view, R.id.buy, "field 'buyTV'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.routeMileage = Utils.findRequiredViewAsType(source, R.id.route_mileage, "field 'routeMileage'", TextView.class);
    target.routePrice = Utils.findRequiredViewAsType(source, R.id.route_price, "field 'routePrice'", TextView.class);
    target.isCanBuy = Utils.findRequiredViewAsType(source, R.id.is_can_buy, "field 'isCanBuy'", TextView.class);
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailActivity target = this.target;
    // Throws on a repeat call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeName = null;
    target.buyTV = null;
    target.routeMileage = null;
    target.routePrice = null;
    target.isCanBuy = null;
    target.cycle = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class that holds the final target reference.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
