/*
 * Connects Transfer1Fragment to three header TextViews and two clickable views, and undoes this in
 * unbind. Both click views send the clicked view to onViewClicked through debouncing listeners.
 * unbind nulls the three fields, removes the two listeners and throws if called again.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class Transfer1Fragment_ViewBinding implements Unbinder {
  private Transfer1Fragment target;

  /**
   * Kept only so unbind can remove the listeners; the fragment has no fields for these two views.
   */
  private View tvQueryNaviView;

  private View tvQueryNoticeView;

  @UiThread
  public Transfer1Fragment_ViewBinding(final Transfer1Fragment target, View source) {
    this.target = target;

    View view;
    // All three header ids are required and must be TextViews in this layout; none gets a listener
    // here.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headLeftText = Utils.findRequiredViewAsType(source, R.id.head_left_text, "field 'headLeftText'", TextView.class);
    target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_navi, "method 'onViewClicked'");
    tvQueryNaviView = view;
    // Repeat clicks are dropped until the debouncer re-enables on the main thread; the view is
    // forwarded so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_notice, "method 'onViewClicked'");
    tvQueryNoticeView = view;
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
    Transfer1Fragment target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headLeftText = null;
    target.headRightText = null;

    // Only the listeners set by this class are removed; a listener the fragment set itself on a
    // header view is left in place.
    tvQueryNaviView.setOnClickListener(null);
    tvQueryNaviView = null;
    tvQueryNoticeView.setOnClickListener(null);
    tvQueryNoticeView = null;
  }
}
