/*
 * Inflates or binds the withdraw_spinner_dropdown_style layout, whose root is a single TextView.
 * bind finds no children: it casts the root and stores it as both rootView and textView32, so
 * getRoot and the field return the same view.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnevo.bus.R;

public final class WithdrawSpinnerDropdownStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView32;

  private WithdrawSpinnerDropdownStyleBinding(@NonNull TextView rootView,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSpinnerDropdownStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSpinnerDropdownStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.withdraw_spinner_dropdown_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSpinnerDropdownStyleBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException named rootView before the cast, because the @NonNull
    // annotation does not block a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of another type throws ClassCastException here.
    TextView textView32 = (TextView) rootView;

    return new WithdrawSpinnerDropdownStyleBinding((TextView) rootView, textView32);
  }
}
