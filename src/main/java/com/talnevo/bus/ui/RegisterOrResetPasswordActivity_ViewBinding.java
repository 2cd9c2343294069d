/*
 * Wires the views of RegisterOrResetPasswordActivity to its fields and routes clicks on four views
 * to its single onViewClicked(View) method, which tells them apart by the view it receives. The
 * constructor looks up each view in the given source, assigns the activity fields and keeps each
 * clickable view here. unbind reverses this by nulling the activity fields and detaching the click
 * listeners, and it may run only once per binding.
 */
package com.talnevo.bus.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;
import com.talnevo.bus.widget.CountDownView.CountDownView;

public class RegisterOrResetPasswordActivity_ViewBinding implements Unbinder {
  private RegisterOrResetPasswordActivity target;

  private View countDownClickView;

  private View submitClickView;

  private View registerProtocolClickView;

  private View privacyProtocolClickView;

  /**
   * Uses the activity's decor view as the lookup root, so every required id must already be in the
   * inflated content or construction fails at that lookup.
   */
  public RegisterOrResetPasswordActivity_ViewBinding(RegisterOrResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOrResetPasswordActivity_ViewBinding(final RegisterOrResetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCode'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // count_down is both a field and a click source, so it is found once, cast to CountDownView
    // for the field, and also kept in countDownClickView for unbind.
    view = Utils.findRequiredView(source, R.id.count_down, "field 'countDownView' and method 'onViewClicked'");
    target.countDownView = Utils.castView(view, R.id.count_down, "field 'countDownView'", CountDownView.class);
    countDownClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click
    // before the next frame, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.protocol = Utils.findRequiredViewAsType(source, R.id.layout_protocol, "field 'protocol'", LinearLayout.class);
    target.registerCheck = Utils.findRequiredViewAsType(source, R.id.register_check, "field 'registerCheck'", CheckBox.class);
    // register_protocol and privacy_protocol have no field on the activity; their views are kept
    // only here so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.register_protocol, "method 'onViewClicked'");
    registerProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "method 'onViewClicked'");
    privacyProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOrResetPasswordActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerPhone = null;
    target.checkCode = null;
    target.loginPassword = null;
    target.countDownView = null;
    target.submit = null;
    target.protocol = null;
    target.registerCheck = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views would otherwise keep it reachable.
    countDownClickView.setOnClickListener(null);
    countDownClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    registerProtocolClickView.setOnClickListener(null);
    registerProtocolClickView = null;
    privacyProtocolClickView.setOnClickListener(null);
    privacyProtocolClickView = null;
  }
}
