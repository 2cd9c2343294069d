/*
 * Binds the refresh_layout layout, a StateLayout root wrapping a MaterialRefreshLayout and a
 * RecyclerView. bind finds the two children in a fixed order and throws NullPointerException for
 * the first missing one. Otherwise it exposes the root both through getRoot and through the
 * stateLayout field.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Same object as rootView: bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  private RefreshLayoutBinding(@NonNull StateLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the inflater returns the StateLayout itself, which bind
    // then casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both child lookups have
      // succeeded.
      StateLayout stateLayout = (StateLayout) rootView;

      return new RefreshLayoutBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout);
    }
    // The message uses the resource name of whichever lookup broke out, recycler_view or
    // refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
