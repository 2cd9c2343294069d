/*
 * Fills UpdateDialog's seven view fields by looking up their ids under a root view, failing with
 * the field name in the message when a view is missing or of the wrong type. unbind nulls the same
 * fields and may be called only once.
 */
package com.talnevo.bus.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class UpdateDialog_ViewBinding implements Unbinder {

  private UpdateDialog target;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Searches the dialog window's decor view, so the dialog's window must already hold its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    target.tvUpdateNote = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvUpdateNote'", TextView.class);
    target.barStrokeText = Utils.findRequiredViewAsType(source, R.id.barStrokeText, "field 'barStrokeText'", RoundProgressBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.linUpdateProgress = Utils.findRequiredViewAsType(source, R.id.lin_updateProgress, "field 'linUpdateProgress'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'commit'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateNote = null;
    target.barStrokeText = null;
    target.tvTotal = null;
    target.linUpdateProgress = null;
    target.layoutBottom = null;
    target.commit = null;
    target.cancel = null;
  }
}
