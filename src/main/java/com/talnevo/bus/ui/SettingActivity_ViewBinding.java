/*
 * Connects SettingActivity's loginOut and version fields to their views and sends clicks from five
 * views to onViewClicked(View), which switches on the view id. Each clickable view is kept in its
 * own field so unbind can detach its listener; of those five, only loginOut is also a field on the
 * activity. unbind nulls both activity fields and all five click-view references, and it throws if
 * called a second time.
 */
package com.talnevo.bus.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View loginOutClickView;

  private View offlineMapClickView;

  private View feedbackClickView;

  private View aboutUsClickView;

  private View oneWaningClickView;

  /**
   * Looks views up under the window's decor view; any required view missing there makes
   * construction fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // login_out is found once and used both as the loginOut field and as a click source.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    // The debounced listener passes the clicked view through, so onViewClicked can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // version is display only and gets no listener.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_offline_map, "method 'onViewClicked'");
    offlineMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'onViewClicked'");
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us, "method 'onViewClicked'");
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_wraning, "method 'onViewClicked'");
    oneWaningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws if the binding was already cleared, because target is set to null right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginOut = null;
    target.version = null;

    // Each listener is removed and its view reference dropped, so the anonymous listeners and the
    // activity they capture are no longer reachable through these views.
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    offlineMapClickView.setOnClickListener(null);
    offlineMapClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    oneWaningClickView.setOnClickListener(null);
    oneWaningClickView = null;
  }
}
