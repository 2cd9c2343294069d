/*
 * Binds chat_activity, whose root is a StateLayout containing a RelativeLayout body, a
 * RecyclerView and a MaterialRefreshLayout, each found by ID. The root is exposed twice, through
 * getRoot and as the stateLayout field, both referring to the same object. Both inflate overloads
 * end in bind, which either returns an instance with every field set or throws naming the first
 * missing ID.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

/**
 * Provides static methods for inflating or binding a layout resource whose root is a
 * StateLayout.
 */
public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Same instance as rootView; it is taken from the root by cast, not searched for by ID.
   */
  @NonNull
  public final StateLayout stateLayout;

  private ChatActivityBinding(@NonNull StateLayout rootView, @NonNull RelativeLayout bodyLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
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
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    missingId: {
      // This ID constant is camel case, unlike the snake-case IDs below, and must match the
      // resource name exactly for the lookup to find the view.
      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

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

      // The root is cast after the three child lookups, so a missing child is reported before any
      // ClassCastException from a root that is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new ChatActivityBinding((StateLayout) rootView, bodyLayout, recyclerView, refreshLayout,
          stateLayout);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
