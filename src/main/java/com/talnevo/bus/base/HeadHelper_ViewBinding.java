/*
 * Fills HeadHelper's five header view fields from a source view by id, and clears them on unbind;
 * ButterKnife.bind(this, view) in HeadHelper reaches this class. Each lookup is required and
 * typed, so a layout lacking one of these ids, or holding another view type there, makes the
 * constructor throw.
 */
package com.talnevo.bus.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class HeadHelper_ViewBinding implements Unbinder {
  private HeadHelper target;

  @UiThread
  public HeadHelper_ViewBinding(HeadHelper target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headLeftText = Utils.findRequiredViewAsType(source, R.id.head_left_text, "field 'headLeftText'", TextView.class);
    target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.linRight = Utils.findRequiredViewAsType(source, R.id.lin_right, "field 'linRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadHelper target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headLeftText = null;
    target.headRightText = null;
    target.headLayout = null;
    target.linRight = null;
  }
}
