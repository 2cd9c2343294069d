/*
 * Connects MineFragment to the views of its inflated layout and later disconnects it, implementing
 * ButterKnife's Unbinder. The constructor looks up twelve views for fields on the fragment and
 * twelve views for click handlers; five views serve as both. Each click goes through a
 * DebouncingOnClickListener to one of six fragment methods. unbind must run once, after the view
 * tree is no longer needed: it nulls the fragment's fields, removes every listener, and throws if
 * called again.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private MineFragment target;

  /**
   * Each of the twelve View fields below keeps a clicked view so unbind can remove its listener;
   * seven of them (mine_setting through mine_remind) have no fragment field, so this is the only
   * reference kept to them.
   */
  private View mineInfoView;

  private View goLoginView;

  private View mineTicketView;

  private View mineOrderView;

  private View loginOutView;

  private View mineSettingView;

  private View settingFeedbackView;

  private View settingAboutUsView;

  private View oneWraningView;

  private View mineTopicView;

  private View mineCollectView;

  private View mineRemindView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is absent from source or the view is of another type, so a layout that drops mine_icon
    // fails here rather than later with a null field.
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
    // For a view that is both a field and a click target, the view is looked up once, cast for the
    // field, and the same reference is kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.mine_info, "field 'mineInfo' and method 'onViewClicked'");
    target.mineInfo = Utils.castView(view, R.id.mine_info, "field 'mineInfo'", RelativeLayout.class);
    mineInfoView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until its re-enable runs
    // on the main thread, so a quick double tap reaches the fragment once; target is final so this
    // anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked is shared by seven views (mine_info, go_login_layout, mine_ticket,
        // mine_order, mine_topic, mine_collect, mine_remind) and receives the clicked view, so it
        // has to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login_layout, "field 'goLogin' and method 'onViewClicked'");
    target.goLogin = Utils.castView(view, R.id.go_login_layout, "field 'goLogin'", LinearLayout.class);
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ticket, "field 'mineTicket' and method 'onViewClicked'");
    target.mineTicket = Utils.castView(view, R.id.mine_ticket, "field 'mineTicket'", TextView.class);
    mineTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order, "field 'mineOrder' and method 'onViewClicked'");
    target.mineOrder = Utils.castView(view, R.id.mine_order, "field 'mineOrder'", TextView.class);
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out' and method 'loginOut'");
    target.login_out = Utils.castView(view, R.id.login_out, "field 'login_out'", TextView.class);
    loginOutView = view;
    // loginOut takes no argument, so the clicked view is dropped; settingClick, settingFeedback,
    // settingAbout and oneWarning are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
    // These four views only fill fields and get no listener, so unbind just nulls them.
    target.settingVersion = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'settingVersion'", RelativeLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.register_protocol = Utils.findRequiredViewAsType(source, R.id.register_protocol, "field 'register_protocol'", TextView.class);
    target.privacy_protocol = Utils.findRequiredViewAsType(source, R.id.privacy_protocol, "field 'privacy_protocol'", TextView.class);
    // mine_setting has no fragment field; the description names only the handler, and
    // mineSettingView keeps the view solely for unbind.
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'settingClick'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'settingFeedback'");
    settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us, "method 'settingAbout'");
    settingAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.one_wraning, "method 'oneWarning'");
    oneWraningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneWarning();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_topic, "method 'onViewClicked'");
    mineTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect, "method 'onViewClicked'");
    mineCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_remind, "method 'onViewClicked'");
    mineRemindView = view;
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
    MineFragment target = this.target;
    // A second call throws here because the first nulled target; target is cleared before the
    // other steps so an exception further down still leaves the binding marked as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references into the old view tree.
    target.mineIcon = null;
    target.mineName = null;
    target.minePhone = null;
    target.mineInfo = null;
    target.goLogin = null;
    target.mineTicket = null;
    target.mineOrder = null;
    target.login_out = null;
    target.settingVersion = null;
    target.version = null;
    target.register_protocol = null;
    target.privacy_protocol = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target.
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    mineTicketView.setOnClickListener(null);
    mineTicketView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    settingFeedbackView.setOnClickListener(null);
    settingFeedbackView = null;
    settingAboutUsView.setOnClickListener(null);
    settingAboutUsView = null;
    oneWraningView.setOnClickListener(null);
    oneWraningView = null;
    mineTopicView.setOnClickListener(null);
    mineTopicView = null;
    mineCollectView.setOnClickListener(null);
    mineCollectView = null;
    mineRemindView.setOnClickListener(null);
    mineRemindView = null;
  }
}
