/*
 * Binds the map_infowindow_layout resource, three TextViews under a LinearLayout root, to typed
 * fields. An inflate overload inflates the layout and forwards the root to bind, which looks up
 * address, name and walk_route in that order. bind builds the binding only when all three are
 * found and otherwise throws with the name of the first missing id. The root is reachable through
 * getRoot.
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

public final class MapInfowindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView walkRoute;

  private MapInfowindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView name, @NonNull TextView walkRoute) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.walkRoute = walkRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is attached only through addView when attachToParent is
    // true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.map_infowindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfowindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block early, and id then holds the id that was being searched.
    missingId: {
      // This is the first of three lookups. If address is missing, id stays R.id.address and
      // neither name nor walk_route is searched.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.walk_route;
      TextView walkRoute = ViewBindings.findChildViewById(rootView, id);
      if (walkRoute == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children exist.
      return new MapInfowindowLayoutBinding((LinearLayout) rootView, address, name, walkRoute);
    }
    // This maps the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
