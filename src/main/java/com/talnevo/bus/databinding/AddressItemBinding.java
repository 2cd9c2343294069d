/*
 * Wraps the address_item layout, whose root view is itself the single bound TextView, so inflate
 * only creates the view and bind only checks it for null and casts it, with no child lookup.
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

/**
 * Provides static methods for inflating or binding a layout resource whose root is a TextView.
 */
public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout's root is the address text view.
   */
  @NonNull
  public final TextView address;

  private AddressItemBinding(@NonNull TextView rootView, @NonNull TextView address) {
    this.rootView = rootView;
    this.address = address;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException; the same reference is
    // then passed as both constructor arguments.
    TextView address = (TextView) rootView;

    return new AddressItemBinding((TextView) rootView, address);
  }
}
