/*
 * Binds the password_change_activity layout to typed fields: a LinearLayout root holding three
 * EditText fields and a TextView named submit. The inflate overloads create the tree and pass it
 * to bind, while bind alone wraps a tree built elsewhere. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first absent ID, so no instance exists
 * with a null field.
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

public final class PasswordChangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText resetPassword;

  @NonNull
  public final TextView submit;

  private PasswordChangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPassword, @NonNull EditText oldPassword, @NonNull EditText resetPassword,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.resetPassword = resetPassword;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens separately below, and
    // only when requested.
    View root = inflater.inflate(R.layout.password_change_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that failed.
    // For example, it holds new_password if the first lookup returns null.
    missingId: {
      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.reset_password;
      EditText resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // raises ClassCastException here.
      return new PasswordChangeActivityBinding((LinearLayout) rootView, newPassword, oldPassword,
          resetPassword, submit);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
