/*
 * Fills LoginActivity's phone, password, login, forgot-password and checkbox fields from the
 * layout by id, and sends clicks on the two agreement links to onViewClicked. Only those two link
 * views get listeners here; the login and forgot-password clicks are set in the activity's
 * configView. unbind clears the fields and listeners once and throws if it is called again.
 */
package com.talnevo.bus.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View registerProtocolView;

  private View privacyProtocolView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    target.registerCheck = Utils.findRequiredViewAsType(source, R.id.register_check, "field 'registerCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_protocol, "method 'onViewClicked'");
    registerProtocolView = view;
    // Clicks pass through a debouncing listener before reaching onViewClicked, so rapid repeated
    // taps are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "method 'onViewClicked'");
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPassword = null;
    target.login = null;
    target.forgetPassword = null;
    target.registerCheck = null;

    // Removing the listeners stops the link views from referencing the activity after unbind.
    registerProtocolView.setOnClickListener(null);
    registerProtocolView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
  }
}
