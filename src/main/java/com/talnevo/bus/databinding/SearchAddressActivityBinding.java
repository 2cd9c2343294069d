/*
 * Exposes the views of the search_address_activity layout as final fields: a LinearLayout root
 * with an ImageView, two TextViews, two nested LinearLayouts, a RecyclerView and an EditText.
 * inflate builds the tree and passes it to bind, which resolves the seven ids in order. A full set
 * yields the holder, while the first missing id ends the search and is reported in a
 * NullPointerException.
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

public final class SearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final LinearLayout linMap;

  @NonNull
  public final TextView mapChoicePoint;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as EditText rather than TextView, so callers can use the editable-text methods
   * without a cast.
   */
  @NonNull
  public final EditText searchAddress;

  private SearchAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView currentLocation, @NonNull LinearLayout linLocation,
      @NonNull LinearLayout linMap, @NonNull TextView mapChoicePoint,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchAddress) {
    this.rootView = rootView;
    this.back = back;
    this.currentLocation = currentLocation;
    this.linLocation = linLocation;
    this.linMap = linMap;
    this.mapChoicePoint = mapChoicePoint;
    this.recyclerView = recyclerView;
    this.searchAddress = searchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value passed to bind is always the inflated
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.search_address_activity, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id gets reported: if both lin_map and search_address are
    // missing, the message names lin_map.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.lin_location;
      LinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.lin_map;
      LinearLayout linMap = ViewBindings.findChildViewById(rootView, id);
      if (linMap == null) {
        break missingId;
      }

      id = R.id.map_choice_point;
      TextView mapChoicePoint = ViewBindings.findChildViewById(rootView, id);
      if (mapChoicePoint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_address;
      EditText searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      // Both the cast and the constructor rely on all seven lookups having succeeded and on the
      // root being a LinearLayout.
      return new SearchAddressActivityBinding((LinearLayout) rootView, back, currentLocation,
          linLocation, linMap, mapChoicePoint, recyclerView, searchAddress);
    }
    // The failing id is turned into its resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
