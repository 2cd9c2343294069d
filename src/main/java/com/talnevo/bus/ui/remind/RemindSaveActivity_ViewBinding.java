/*
 * Connects RemindSaveActivity's annotated fields to views in its layout and routes clicks on the
 * four row layouts to onViewClicked, following Butter Knife's binding pattern. The constructor
 * looks up each view by id and casts it. It stores each clickable view in a field so that unbind
 * can later remove its listener. unbind clears the activity's view fields and these references,
 * and it may be called only once.
 */
package com.talnevo.bus.ui.remind;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class RemindSaveActivity_ViewBinding implements Unbinder {
  private RemindSaveActivity target;

  private View view7f09031b;

  private View view7f0900d1;

  private View view7f090066;

  private View view7f090120;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public RemindSaveActivity_ViewBinding(RemindSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindSaveActivity_ViewBinding(final RemindSaveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.lineName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'lineName'", TextView.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.nextStationName = Utils.findRequiredViewAsType(source, R.id.next_station_name, "field 'nextStationName'", TextView.class);
    target.stationCount = Utils.findRequiredViewAsType(source, R.id.station_count, "field 'stationCount'", TextView.class);
    // One view serves both as the layout field and as the click source, so it is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.station_count_layout, "field 'stationCountLayout' and method 'onViewClicked'");
    target.stationCountLayout = Utils.castView(view, R.id.station_count_layout, "field 'stationCountLayout'", RelativeLayout.class);
    view7f09031b = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cycle_layout, "field 'cycleLayout' and method 'onViewClicked'");
    target.cycleLayout = Utils.castView(view, R.id.cycle_layout, "field 'cycleLayout'", RelativeLayout.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.begin_time_layout, "field 'beginTimeLayout' and method 'onViewClicked'");
    target.beginTimeLayout = Utils.castView(view, R.id.begin_time_layout, "field 'beginTimeLayout'", RelativeLayout.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_layout, "field 'endTimeLayout' and method 'onViewClicked'");
    target.endTimeLayout = Utils.castView(view, R.id.end_time_layout, "field 'endTimeLayout'", RelativeLayout.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemindSaveActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineName = null;
    target.stationName = null;
    target.nextStationName = null;
    target.stationCount = null;
    target.stationCountLayout = null;
    target.cycle = null;
    target.cycleLayout = null;
    target.beginTime = null;
    target.beginTimeLayout = null;
    target.endTime = null;
    target.endTimeLayout = null;

    // Removing the listeners drops the anonymous objects that hold target, so these views no
    // longer reference the activity.
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
