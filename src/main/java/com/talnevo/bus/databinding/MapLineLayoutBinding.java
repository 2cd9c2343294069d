/*
 * Gives typed access to the root and nine child views of the map_line_layout resource: a
 * CheckedTextView, a MapView, a plain View and six TextViews under a LinearLayout root. Both
 * inflate overloads end in bind, which can also be called on a tree inflated elsewhere. bind looks
 * up each child by id and either builds an instance through the private constructor or throws, so
 * every field of a returned binding is non-null.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.talnevo.bus.R;

public final class MapLineLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView collect;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final View line;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView startStationName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  private MapLineLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView collect,
      @NonNull TextView distance, @NonNull TextView endStationName, @NonNull TextView endTime,
      @NonNull View line, @NonNull MapView mapView, @NonNull TextView startStationName,
      @NonNull TextView startTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.collect = collect;
    this.distance = distance;
    this.endStationName = endStationName;
    this.endTime = endTime;
    this.line = line;
    this.mapView = mapView;
    this.startStationName = startStationName;
    this.startTime = startTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left to addView because inflating with attachToRoot true would return the parent instead of
    // the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.map_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if both distance
    // and time are absent, the break happens with id still R.id.distance, so only distance is
    // named and time is never searched.
    missingId: {
      id = R.id.collect;
      CheckedTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.end_station_name;
      TextView endStationName = ViewBindings.findChildViewById(rootView, id);
      if (endStationName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.start_station_name;
      TextView startStationName = ViewBindings.findChildViewById(rootView, id);
      if (startStationName == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new MapLineLayoutBinding((LinearLayout) rootView, collect, distance, endStationName,
          endTime, line, mapView, startStationName, startTime, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
