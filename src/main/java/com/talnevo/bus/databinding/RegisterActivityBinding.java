/*
 * Gives typed access to the register_activity layout's three EditText inputs, a CheckBox, a
 * CountDownView, a LinearLayout and several TextViews. Both inflate paths end in bind, which stops
 * at the first absent id and throws NullPointerException with its resource name. Callers get
 * either a complete binding or that exception, never one with null fields.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;
import com.talnevo.bus.widget.CountDownView.CountDownView;

/**
 * Binds R.layout.register_activity. Nine child views are required, including the CountDownView
 * from com.talnevo.bus.widget, and the root must be a LinearLayout.
 */
public final class RegisterActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root itself, not a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkCode;

  /**
   * Bound with the app's own widget type, so the view with id count_down must be a CountDownView
   * or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final CheckBox registerCheck;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final TextView registerProtocol;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText checkCode,
      @NonNull CountDownView countDown, @NonNull LinearLayout layoutProtocol,
      @NonNull EditText loginPassword, @NonNull TextView privacyProtocol,
      @NonNull CheckBox registerCheck, @NonNull EditText registerPhone,
      @NonNull TextView registerProtocol, @NonNull TextView submit) {
    this.rootView = rootView;
    this.checkCode = checkCode;
    this.countDown = countDown;
    this.layoutProtocol = layoutProtocol;
    this.loginPassword = loginPassword;
    this.privacyProtocol = privacyProtocol;
    this.registerCheck = registerCheck;
    this.registerPhone = registerPhone;
    this.registerProtocol = registerProtocol;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false makes inflate return the LinearLayout root instead of parent,
    // which keeps the cast in bind valid. When attachToParent is true, addView below needs a
    // non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order check_code, count_down, layout_protocol, login_password,
    // privacy_protocol, register_check, register_phone, register_protocol, submit. For example, if
    // only submit is missing, all eight earlier views are found and then the message names submit.
    missingId: {
      id = R.id.check_code;
      EditText checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      TextView privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.register_check;
      CheckBox registerCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.register_phone;
      EditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      TextView registerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a non-LinearLayout root with every child
      // present throws ClassCastException here.
      return new RegisterActivityBinding((LinearLayout) rootView, checkCode, countDown,
          layoutProtocol, loginPassword, privacyProtocol, registerCheck, registerPhone,
          registerProtocol, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
