/*
 * Inflates all_line_fragment and binds its header TextView, ImageView and MaterialRefreshLayout by
 * ID beneath a LinearLayout root. Inflation goes through bind, which checks the three children in
 * a fixed order and throws on the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.talnevo.bus.R;

/**
 * Provides static methods for inflating or binding a layout resource whose root is a
 * LinearLayout.
 */
public final class AllLineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  private AllLineFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView headTitle,
      @NonNull ImageView imageLine, @NonNull MaterialRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.imageLine = imageLine;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view stays unattached unless attachToParent is set; then it is added to parent with
    // the layout params the inflater derived from that parent.
    View root = inflater.inflate(R.layout.all_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLineFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    missingId: {
      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup result is assigned without a visible cast, so a view of another type
      // under refresh_layout fails with a ClassCastException at this assignment rather than at the
      // null check.
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws a ClassCastException instead of the missing-view error.
      return new AllLineFragmentBinding((LinearLayout) rootView, headTitle, imageLine,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
