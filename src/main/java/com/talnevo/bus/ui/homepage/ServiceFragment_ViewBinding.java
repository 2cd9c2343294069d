/*
 * Connects the deprecated ServiceFragment to its TabLayout, its pager and three clickable views,
 * and undoes this in unbind. All three click views call the same onViewClicked, passing the view
 * so the fragment can branch on its id. unbind nulls the two fields and removes the three
 * listeners, and throws if run a second time.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;
import com.google.android.material.tabs.TabLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * tipView, charterView and activeView exist only so unbind can remove their listeners; the
   * fragment has no fields for them.
   */
  private View tipView;

  private View charterView;

  private View activeView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // A missing tablayout or viewpager id, or a view of another class, throws
    // IllegalStateException naming the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CatchableViewPager.class);
    view = Utils.findRequiredView(source, R.id.tip, "method 'onViewClicked'");
    tipView = view;
    // The debouncing listener drops repeat clicks until it re-enables on the main thread, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charter, "method 'onViewClicked'");
    charterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active, "method 'onViewClicked'");
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Clearing the listeners removes the captured reference from each view back to the fragment.
    tipView.setOnClickListener(null);
    tipView = null;
    charterView.setOnClickListener(null);
    charterView = null;
    activeView.setOnClickListener(null);
    activeView = null;
  }
}
