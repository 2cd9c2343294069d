/*
 * Binds the search_bus_item layout, a LinearLayout root with a single station_name TextView.
 * inflate creates the tree, and bind checks that one child before building the holder.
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

import com.talnevo.bus.R;

public final class SearchBusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationName;

  private SearchBusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent adds it afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBusItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the id is used directly in both the
    // lookup and the error path.
    TextView stationName = ViewBindings.findChildViewById(rootView, R.id.station_name);
    if (stationName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.station_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root view is not a LinearLayout.
    return new SearchBusItemBinding((LinearLayout) rootView, stationName);
  }
}
