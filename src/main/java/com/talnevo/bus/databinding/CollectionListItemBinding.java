/*
 * Binds collection_list_item, exposing the LinearLayout root both through getRoot and as the
 * layout field, plus three TextViews, name, station and time, found by ID. Both inflate overloads
 * end in bind, which yields a binding with every field set or throws naming the missing ID.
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

/**
 * Provides static methods for inflating or binding a layout resource whose root is a
 * LinearLayout.
 */
public final class CollectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView station;

  @NonNull
  public final TextView time;

  private CollectionListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView name, @NonNull TextView station, @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.station = station;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListItemBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a LinearLayout throws a
    // ClassCastException whether or not the three children exist.
    LinearLayout layout = (LinearLayout) rootView;

    // Breaks out to the error below on the first missing child view.
    int id;
    // If only time were missing, name and station would be found first and the message would end
    // with the resource name of time.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new CollectionListItemBinding((LinearLayout) rootView, layout, name, station, time);
    }
    // The message uses getResourceName, so it shows the package:type/entry form rather than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
