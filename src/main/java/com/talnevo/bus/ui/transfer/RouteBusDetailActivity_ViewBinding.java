/*
 * Butter Knife binding that assigns the five @BindView fields of RouteBusDetailActivity from a
 * root view and nulls them again in unbind. It has no click bindings, so the only state it keeps
 * is the target. unbind can run once; a second call throws IllegalStateException.
 */
package com.talnevo.bus.ui.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class RouteBusDetailActivity_ViewBinding implements Unbinder {
  private RouteBusDetailActivity target;

  public RouteBusDetailActivity_ViewBinding(RouteBusDetailActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RouteBusDetailActivity_ViewBinding(RouteBusDetailActivity target, View source) {
    this.target = target;

    target.busInfo = Utils.findRequiredViewAsType(source, R.id.bus_info, "field 'busInfo'", TextView.class);
    target.startStationName = Utils.findRequiredViewAsType(source, R.id.start_station_name, "field 'startStationName'", TextView.class);
    target.routeDetail = Utils.findRequiredViewAsType(source, R.id.route_detail, "field 'routeDetail'", LinearLayout.class);
    target.endStationName = Utils.findRequiredViewAsType(source, R.id.end_station_name, "field 'endStationName'", TextView.class);
    target.busDetail = Utils.findRequiredViewAsType(source, R.id.bus_detail, "field 'busDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteBusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind stops at the check above.
    this.target = null;

    target.busInfo = null;
    target.startStationName = null;
    target.routeDetail = null;
    target.endStationName = null;
    target.busDetail = null;
  }
}
