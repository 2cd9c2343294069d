/*
 * Binds the views of the custom_fragment layout to typed fields. Either inflate overload creates
 * the view tree and hands its root to bind, which looks up five required children by id and builds
 * the immutable holder. bind can also be called on its own with a tree inflated elsewhere. A
 * missing child ends binding with a NullPointerException naming that id, and a root that is not a
 * LinearLayout fails the cast.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView charter;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final CatchableViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every field is non-null.
   */
  private CustomFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView active,
      @NonNull TextView charter, @NonNull TabLayout tablayout, @NonNull TextView tip,
      @NonNull CatchableViewPager viewpager) {
    this.rootView = rootView;
    this.active = active;
    this.charter = charter;
    this.tablayout = tablayout;
    this.tip = tip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root rather than the parent. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found. For example, if both charter and tip are absent, the message names charter.
    int id;
    missingId: {
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.charter;
      TextView charter = ViewBindings.findChildViewById(rootView, id);
      if (charter == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CatchableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new CustomFragmentBinding((LinearLayout) rootView, active, charter, tablayout, tip,
          viewpager);
    }
    // This line is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
