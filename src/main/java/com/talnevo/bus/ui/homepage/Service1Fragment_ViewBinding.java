/*
 * Connects three views of Service1Fragment's layout to its onViewClicked handler when constructed,
 * and detaches them again in unbind, which may run only once.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

/**
 * The binding ButterKnife generates for Service1Fragment: its three buttons all call
 * onViewClicked.
 */
public class Service1Fragment_ViewBinding implements Unbinder {
  private Service1Fragment target;

  private View[] views;

  @UiThread
  public Service1Fragment_ViewBinding(final Service1Fragment target, View source) {
    this.target = target;

    int[] ids = {R.id.guding_charter, R.id.lingsan_charter, R.id.charter_info};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView fails if the id is absent from source, and the text names the bound
      // method in that error.
      views[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
