/*
 * Connects NewTipActivity's six TextView fields to their layout views and sends clicks on each of
 * them to onViewClicked. The constructor finds each view by id, casts it, stores it in the
 * activity field and keeps its own reference for cleanup. unbind reverses this: it clears the
 * fields, detaches the listeners and drops the target, so it works only once.
 */
package com.talnevo.bus.ui.custom.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class NewTipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private NewTipActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the listeners after those
   * fields are cleared.
   */
  private View startAddressView;
  private View endAddressView;
  private View lineTypeView;
  private View startTimeView;
  private View backTimeView;
  private View applyInfoView;

  public NewTipActivity_ViewBinding(NewTipActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public NewTipActivity_ViewBinding(final NewTipActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout;
    // castView likewise fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.start_address, "field 'startAddress' and method 'onViewClicked'");
    target.startAddress = Utils.castView(view, R.id.start_address, "field 'startAddress'", TextView.class);
    startAddressView = view;
    // Butter Knife's debouncing listener drops a click that comes before the previous click's
    // reset has run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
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
    view = Utils.findRequiredView(source, R.id.line_type, "field 'lineType' and method 'onViewClicked'");
    target.lineType = Utils.castView(view, R.id.line_type, "field 'lineType'", TextView.class);
    lineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_time, "field 'backTime' and method 'onViewClicked'");
    target.backTime = Utils.castView(view, R.id.back_time, "field 'backTime'", TextView.class);
    backTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_info, "field 'applyInfo' and method 'onViewClicked'");
    target.applyInfo = Utils.castView(view, R.id.apply_info, "field 'applyInfo'", TextView.class);
    applyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are detached; the stored view references below make
    // that order harmless.
    target.startAddress = null;
    target.endAddress = null;
    target.lineType = null;
    target.startTime = null;
    target.backTime = null;
    target.applyInfo = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference.
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    lineTypeView.setOnClickListener(null);
    lineTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    backTimeView.setOnClickListener(null);
    backTimeView = null;
    applyInfoView.setOnClickListener(null);
    applyInfoView = null;
  }
}
