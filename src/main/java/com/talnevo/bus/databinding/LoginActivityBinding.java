/*
 * Binds the login_activity resource, two EditText inputs and two TextViews under a LinearLayout
 * root, to typed fields. An inflate overload inflates the layout and passes the root to bind, or a
 * caller passes an existing view to bind directly. bind looks up the four children in a fixed
 * order and fails on the first one that is absent, so a constructed binding never holds a null
 * view. The root has no public field of its own and is reached through getRoot.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhone;

  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPassword, @NonNull TextView login,
      @NonNull EditText loginPassword, @NonNull EditText loginPhone) {
    this.rootView = rootView;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, and attaching happens through addView only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of this labelled block, leaving id at the id that was searched
    // last.
    missingId: {
      // The order here is forget_password, login, login_password, login_phone. For example, if
      // login_password is absent, login_phone is not searched and that password id is reported.
      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException, not the missing-view exception.
      return new LoginActivityBinding((LinearLayout) rootView, forgetPassword, login,
          loginPassword, loginPhone);
    }
    // The numeric id is mapped to its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
