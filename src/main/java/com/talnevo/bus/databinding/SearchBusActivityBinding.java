/*
 * Wraps the search_bus_activity layout: a LinearLayout root with an ImageView, a TextView, two
 * RecyclerViews and an EditText. inflate builds the view tree and hands it to bind. bind resolves
 * the five ids in order and either constructs the holder or throws for the first id not found.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class SearchBusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearHistory;

  /**
   * Two RecyclerViews are bound under different ids, recycler_view_history and
   * recycler_view_search, so code must pick the right field for each list.
   */
  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final EditText searchBus;

  private SearchBusActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clearHistory, @NonNull RecyclerView recyclerViewHistory,
      @NonNull RecyclerView recyclerViewSearch, @NonNull EditText searchBus) {
    this.rootView = rootView;
    this.back = back;
    this.clearHistory = clearHistory;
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
  public static SearchBusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated layout as the returned view even when a parent is supplied.
    View root = inflater.inflate(R.layout.search_bus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBusActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each found view is held in a variable local to this block; control reaches the constructor
    // only when all five are found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      // If recycler_view_history was found but this view was not, the break leaves id set to
      // recycler_view_search.
      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.search_bus;
      EditText searchBus = ViewBindings.findChildViewById(rootView, id);
      if (searchBus == null) {
        break missingId;
      }

      return new SearchBusActivityBinding((LinearLayout) rootView, back, clearHistory,
          recyclerViewHistory, recyclerViewSearch, searchBus);
    }
    // Reports the resource name of the first missing view, so the thrown message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
