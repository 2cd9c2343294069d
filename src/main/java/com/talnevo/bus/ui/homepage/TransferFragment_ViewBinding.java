/*
 * Connects TransferFragment's annotated fields to views in its layout and routes clicks on four
 * views to its onViewClicked. The constructor looks up each view by id and fails if a required
 * view is missing or has the wrong type. It keeps the clickable views in its own fields. unbind
 * reverses all of this: it clears the fragment's view fields, removes the listeners and drops its
 * own references, and it can succeed only once.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  /**
   * Each of the four View fields holds a clickable view so that unbind can detach its listener
   * later.
   */
  private View view7f090310;

  private View view7f09011a;

  private View view7f090092;

  private View view7f0900a8;

  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_address, "field 'startAddress' and method 'onViewClicked'");
    target.startAddress = Utils.castView(view, R.id.start_address, "field 'startAddress'", TextView.class);
    view7f090310 = view;
    // DebouncingOnClickListener hands clicks on to doClick, and each listener passes the clicked
    // view itself so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_address, "field 'endAddress' and method 'onViewClicked'");
    target.endAddress = Utils.castView(view, R.id.end_address, "field 'endAddress'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headLeftText = Utils.findRequiredViewAsType(source, R.id.head_left_text, "field 'headLeftText'", TextView.class);
    target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
    // The change and clear_history views have no field in the fragment; they are looked up only so
    // the click handler can be attached.
    view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.startAddress = null;
    target.endAddress = null;
    target.headTitle = null;
    target.headLeftText = null;
    target.headRightText = null;

    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
