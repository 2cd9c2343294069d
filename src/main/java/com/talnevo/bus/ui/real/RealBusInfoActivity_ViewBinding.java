/*
 * Connects a RealBusInfoActivity to the views of its layout. The constructor looks up each id and
 * stores the views in the activity's fields. It also attaches click handlers that call the
 * activity's collection, chat, onChange and remind methods. The five clickable views are kept in
 * this object's own fields so that unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.talnevo.bus.ui.real;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class RealBusInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeat unbind is
   * detected.
   */
  private RealBusInfoActivity target;

  private View collectView;

  private View chatView;

  private View changeView;

  private View changeBottomView;

  private View remindView;

  public RealBusInfoActivity_ViewBinding(RealBusInfoActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RealBusInfoActivity_ViewBinding(final RealBusInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the field in the message. A layout mismatch therefore surfaces at binding time rather than
    // later as a null.
    target.startStationName = Utils.findRequiredViewAsType(source, R.id.start_station_name, "field 'startStationName'", TextView.class);
    target.endStationName = Utils.findRequiredViewAsType(source, R.id.end_station_name, "field 'endStationName'", TextView.class);
    target.recyclerStation = Utils.findRequiredViewAsType(source, R.id.recycler_station, "field 'recyclerStation'", RecyclerView.class);
    target.recyclerSameStation = Utils.findRequiredViewAsType(source, R.id.recycler_same_station, "field 'recyclerSameStation'", RecyclerView.class);
    target.stationCount = Utils.findRequiredViewAsType(source, R.id.station_count, "field 'stationCount'", TextView.class);
    target.busInfoBottom = Utils.findRequiredViewAsType(source, R.id.bus_info_bottom, "field 'busInfoBottom'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    View view;
    // The collect view is both a field and a click target, so it is found once, cast to
    // CheckedTextView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'collection'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", CheckedTextView.class);
    collectView = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous one, so a quick double tap calls collection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection();
      }
    });
    target.busNearLayout = Utils.findRequiredViewAsType(source, R.id.bus_near_layout, "field 'busNearLayout'", RelativeLayout.class);
    target.refreshImg = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshImg'", ImageView.class);
    // The chat, change, change_bottom and remind views have no field in the activity; only their
    // click handlers are bound.
    view = Utils.findRequiredView(source, R.id.chat, "method 'chat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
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
    // Both change views call onChange, so the top and bottom controls act the same.
    view = Utils.findRequiredView(source, R.id.change_bottom, "method 'onChange'");
    changeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.remind, "method 'remind'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remind();
      }
    });
  }

  @Override
  public void unbind() {
    RealBusInfoActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.startStationName = null;
    target.endStationName = null;
    target.recyclerStation = null;
    target.recyclerSameStation = null;
    target.stationCount = null;
    target.busInfoBottom = null;
    target.startTime = null;
    target.endTime = null;
    target.collect = null;
    target.busNearLayout = null;
    target.refreshImg = null;

    // Each anonymous listener holds the activity, so it is detached from its view before this
    // object drops the view.
    collectView.setOnClickListener(null);
    collectView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    changeBottomView.setOnClickListener(null);
    changeBottomView = null;
    remindView.setOnClickListener(null);
    remindView = null;
  }
}
