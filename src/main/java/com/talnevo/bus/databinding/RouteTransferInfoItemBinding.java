/*
 * Gives typed access to the route_transfer_info_item layout: a LinearLayout root with four
 * required TextViews. inflate creates the tree and delegates to bind, which looks up each id in
 * turn and fails fast on the first missing one. The finished object only holds references and does
 * no further lookups.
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

public final class RouteTransferInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busLine;

  @NonNull
  public final TextView distanceTotal;

  @NonNull
  public final TextView distanceWalk;

  @NonNull
  public final TextView time;

  private RouteTransferInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView busLine,
      @NonNull TextView distanceTotal, @NonNull TextView distanceWalk, @NonNull TextView time) {
    this.rootView = rootView;
    this.busLine = busLine;
    this.distanceTotal = distanceTotal;
    this.distanceWalk = distanceWalk;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTransferInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTransferInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the layout parameters without adding the
    // view, and keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.route_transfer_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTransferInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id still set to that view's id; for example, if distance_walk
    // is absent, time is never searched.
    missingId: {
      id = R.id.bus_line;
      TextView busLine = ViewBindings.findChildViewById(rootView, id);
      if (busLine == null) {
        break missingId;
      }

      id = R.id.distance_total;
      TextView distanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (distanceTotal == null) {
        break missingId;
      }

      id = R.id.distance_walk;
      TextView distanceWalk = ViewBindings.findChildViewById(rootView, id);
      if (distanceWalk == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new RouteTransferInfoItemBinding((LinearLayout) rootView, busLine, distanceTotal,
          distanceWalk, time);
    }
    // Builds the message from the resource name rather than the raw integer, so it is readable in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
