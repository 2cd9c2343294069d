/*
 * Binds the map_bus_line_activity resource, a LinearLayout root with a map view, three image views
 * and five text views, to typed fields. inflate creates the view tree and calls bind, which looks
 * up each of the nine children by id and stops at the first one it cannot find. Only when all nine
 * are present does the private constructor store them in final public fields. The binding only
 * holds the MapView, and nothing here forwards lifecycle calls to it.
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

import com.amap.api.maps.MapView;
import com.talnevo.bus.R;

public final class MapBusLineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an ImageView field, so the view with id change must be an ImageView or assignment from
   * the lookup fails.
   */
  @NonNull
  public final ImageView change;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imageLocate;

  /**
   * This holds the map view from the imported maps library that was found under the root.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView startStationName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stationCount;

  private MapBusLineActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView change,
      @NonNull TextView endStationName, @NonNull TextView endTime,
      @NonNull ImageView imageLocate, @NonNull MapView mapView, @NonNull ImageView refresh,
      @NonNull TextView startStationName, @NonNull TextView startTime,
      @NonNull TextView stationCount) {
    this.rootView = rootView;
    this.change = change;
    this.endStationName = endStationName;
    this.endTime = endTime;
    this.imageLocate = imageLocate;
    this.mapView = mapView;
    this.refresh = refresh;
    this.startStationName = startStationName;
    this.startTime = startTime;
    this.stationCount = stationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBusLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBusLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView branch below does that and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.map_bus_line_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBusLineActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, and id is left as the id being
    // searched.
    missingId: {
      // Children are resolved in this order: change, end_station_name, end_time, image_locate,
      // map_view, refresh, start_station_name, start_time, station_count.
      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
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

      id = R.id.image_locate;
      ImageView imageLocate = ViewBindings.findChildViewById(rootView, id);
      if (imageLocate == null) {
        break missingId;
      }

      // If this map lookup fails, id is R.id.map_view, and the three later ids (refresh,
      // start_station_name and start_time, then station_count) are never searched.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.station_count;
      TextView stationCount = ViewBindings.findChildViewById(rootView, id);
      if (stationCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups pass.
      return new MapBusLineActivityBinding((LinearLayout) rootView, change, endStationName, endTime,
          imageLocate, mapView, refresh, startStationName, startTime, stationCount);
    }
    // On failure, the numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
