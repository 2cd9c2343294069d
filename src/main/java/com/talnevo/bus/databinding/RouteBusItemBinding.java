/*
 * Maps the route_bus_item layout to typed fields: a LinearLayout root plus seven required
 * children. Both inflate overloads create the view tree and pass it to bind. bind resolves each
 * child id in a fixed order and either builds the holder, whose fields are all final, or throws,
 * naming the first id it could not find.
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

import com.talnevo.bus.R;

public final class RouteBusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busName;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imageBus;

  @NonNull
  public final View line;

  @NonNull
  public final TextView startStationName;

  @NonNull
  public final TextView wayStation;

  private RouteBusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView busName,
      @NonNull TextView endStationName, @NonNull TextView expandableText,
      @NonNull ImageView imageBus, @NonNull View line, @NonNull TextView startStationName,
      @NonNull TextView wayStation) {
    this.rootView = rootView;
    this.busName = busName;
    this.endStationName = endStationName;
    this.expandableText = expandableText;
    this.imageBus = imageBus;
    this.line = line;
    this.startStationName = startStationName;
    this.wayStation = wayStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the XML layout parameters against,
    // so this form suits views that code adds somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the inflated layout itself and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.route_bus_item, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteBusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before searching, so breaking out of this block leaves id holding
    // the first missing view's id and skips the remaining lookups.
    missingId: {
      id = R.id.bus_name;
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      id = R.id.end_station_name;
      TextView endStationName = ViewBindings.findChildViewById(rootView, id);
      if (endStationName == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.image_bus;
      ImageView imageBus = ViewBindings.findChildViewById(rootView, id);
      if (imageBus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.start_station_name;
      TextView startStationName = ViewBindings.findChildViewById(rootView, id);
      if (startStationName == null) {
        break missingId;
      }

      id = R.id.way_station;
      TextView wayStation = ViewBindings.findChildViewById(rootView, id);
      if (wayStation == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RouteBusItemBinding((LinearLayout) rootView, busName, endStationName,
          expandableText, imageBus, line, startStationName, wayStation);
    }
    // Converts the numeric id into its resource name so the error message shows which entry, such
    // as bus_name, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
