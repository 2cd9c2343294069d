/*
 * Connects LinePlanActivity to its layout. It looks up the list and the two address labels by id
 * and stores them in the activity's fields. It also routes clicks on the two labels, the swap
 * button and the clear-history button to onViewClicked. The views that get listeners are kept so
 * that unbind can detach them, after which the binding cannot be used again.
 */
package com.talnevo.bus.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class LinePlanActivity_ViewBinding implements Unbinder {
  private LinePlanActivity target;

  private View startAddressView;

  private View endAddressView;

  private View changeView;

  private View clearHistoryView;

  public LinePlanActivity_ViewBinding(LinePlanActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LinePlanActivity_ViewBinding(final LinePlanActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_address, "field 'startAddress' and method 'onViewClicked'");
    target.startAddress = Utils.castView(view, R.id.start_address, "field 'startAddress'", TextView.class);
    startAddressView = view;
    // Each listener is a debouncing one, so rapid repeated taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_address, "field 'endAddress' and method 'onViewClicked'");
    target.endAddress = Utils.castView(view, R.id.end_address, "field 'endAddress'", TextView.class);
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The swap and clear buttons have no field in the activity; only the view is kept here so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinePlanActivity target = this.target;
    // A second call to unbind throws instead of passing silently, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.startAddress = null;
    target.endAddress = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
