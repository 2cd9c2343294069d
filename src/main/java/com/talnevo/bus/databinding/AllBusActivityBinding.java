/*
 * Inflates all_bus_activity and collects its back ImageView, two RecyclerViews and search TextView
 * into final fields under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * each child by ID and throws with the name of the first missing one, so a returned binding never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

/**
 * Provides static methods for inflating or binding a layout resource whose root is a
 * LinearLayout.
 */
public final class AllBusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView searchBus;

  private AllBusActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView searchBus) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchBus = searchBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the root element are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent; the
    // parent only supplies layout params, and attachment happens through addView below, which
    // throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.all_bus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBusActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    // id is set before each lookup so that after a break it holds the ID not found; if only
    // search_bus is absent, the first three lookups succeed and the message names search_bus.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.search_bus;
      TextView searchBus = ViewBindings.findChildViewById(rootView, id);
      if (searchBus == null) {
        break missingId;
      }

      return new AllBusActivityBinding((LinearLayout) rootView, back, recyclerViewHistory,
          recyclerViewSearch, searchBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
