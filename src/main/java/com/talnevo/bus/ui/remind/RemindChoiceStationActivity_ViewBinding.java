/*
 * Connects RemindChoiceStationActivity to its layout. The two text views and the RecyclerView are
 * looked up under the given root view and stored in the activity's fields, and the remind_change
 * view gets a debounced click listener that calls onChange. unbind clears those fields and that
 * listener; it works once, and a second call throws IllegalStateException.
 */
package com.talnevo.bus.ui.remind;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class RemindChoiceStationActivity_ViewBinding implements Unbinder {
  private RemindChoiceStationActivity target;

  private View view7f0902b2;

  public RemindChoiceStationActivity_ViewBinding(RemindChoiceStationActivity target) {
    // The window's decor view is the root, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RemindChoiceStationActivity_ViewBinding(final RemindChoiceStationActivity target,
      View source) {
    this.target = target;

    View view;
    target.lineName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'lineName'", TextView.class);
    target.stationInfo = Utils.findRequiredViewAsType(source, R.id.station_info, "field 'stationInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.remind_change, "method 'onChange'");
    // Kept so that unbind can remove the click listener from the same view.
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange();
      }
    });
  }

  @Override
  public void unbind() {
    RemindChoiceStationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineName = null;
    target.stationInfo = null;
    target.recyclerView = null;

    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
