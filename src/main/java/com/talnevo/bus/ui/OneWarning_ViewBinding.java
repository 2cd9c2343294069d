/*
 * Wires both buttons of OneWarning to onViewClicked and removes that wiring on unbind. Each view
 * is found with findRequiredView, so a missing id fails at binding time. Each then gets a
 * DebouncingOnClickListener that forwards the clicked view. The two view fields keep those views
 * so that unbind can clear their listeners, and a second unbind throws because target is already
 * null.
 */
package com.talnevo.bus.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class OneWarning_ViewBinding implements Unbinder {
  private OneWarning target;

  /**
   * Keeps the call_transportation view so that unbind can detach its listener.
   */
  private View view7f090086;

  /**
   * Keeps the call_ycbus view for the same reason.
   */
  private View view7f090087;

  public OneWarning_ViewBinding(OneWarning target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneWarning_ViewBinding(final OneWarning target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.call_transportation, "method 'onViewClicked'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ycbus, "method 'onViewClicked'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
