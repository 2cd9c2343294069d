/*
 * Butter Knife binding that fills the four @BindView fields of RouteBusActivity from a root view.
 * It sends clicks on the three mode buttons to onViewClicked through DebouncingOnClickListener.
 * The button views are kept so that unbind can detach their listeners. unbind nulls every field
 * and can run once; a second call throws IllegalStateException.
 */
package com.talnevo.bus.ui.transfer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

public class RouteBusActivity_ViewBinding implements Unbinder {
  private RouteBusActivity target;

  private View busDefaultView;

  private View busWalkView;

  private View busChangeView;

  public RouteBusActivity_ViewBinding(RouteBusActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RouteBusActivity_ViewBinding(final RouteBusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another view type. The quoted
    // string names the field in that error.
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.bus_default, "method 'onViewClicked'");
    busDefaultView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_walk, "method 'onViewClicked'");
    busWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_change, "method 'onViewClicked'");
    busChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.startAddress = null;
    target.endAddress = null;
    target.mRecyclerView = null;
    target.stateLayout = null;

    // The listeners are removed so the button views no longer hold the activity.
    busDefaultView.setOnClickListener(null);
    busDefaultView = null;
    busWalkView.setOnClickListener(null);
    busWalkView = null;
    busChangeView.setOnClickListener(null);
    busChangeView = null;
  }
}
