/*
 * Collects typed references to the fifteen child views of the real_bus_info_activity layout, whose
 * root is a RelativeLayout. The children include two RecyclerViews, a CheckedTextView, two
 * ImageViews and several TextViews. An activity can create the binding with inflate, which builds
 * the tree and passes it to bind, or call bind on a tree it inflated itself. bind resolves the
 * children one by one in alphabetical order of their IDs and throws a NullPointerException naming
 * the first missing ID, so every field of a returned instance refers to a real view. All fields
 * are final and set once in the private constructor.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RealBusInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout busInfoBottom;

  @NonNull
  public final RelativeLayout busNearLayout;

  @NonNull
  public final ImageView change;

  @NonNull
  public final TextView changeBottom;

  @NonNull
  public final TextView chat;

  /**
   * Typed as CheckedTextView, so unlike the plain TextViews it carries a checked state that
   * callers can read or toggle.
   */
  @NonNull
  public final CheckedTextView collect;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView recyclerSameStation;

  @NonNull
  public final RecyclerView recyclerStation;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView startStationName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stationCount;

  private RealBusInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout busInfoBottom, @NonNull RelativeLayout busNearLayout,
      @NonNull ImageView change, @NonNull TextView changeBottom, @NonNull TextView chat,
      @NonNull CheckedTextView collect, @NonNull TextView endStationName,
      @NonNull TextView endTime, @NonNull RecyclerView recyclerSameStation,
      @NonNull RecyclerView recyclerStation, @NonNull ImageView refresh, @NonNull TextView remind,
      @NonNull TextView startStationName, @NonNull TextView startTime,
      @NonNull TextView stationCount) {
    this.rootView = rootView;
    this.busInfoBottom = busInfoBottom;
    this.busNearLayout = busNearLayout;
    this.change = change;
    this.changeBottom = changeBottom;
    this.chat = chat;
    this.collect = collect;
    this.endStationName = endStationName;
    this.endTime = endTime;
    this.recyclerSameStation = recyclerSameStation;
    this.recyclerStation = recyclerStation;
    this.refresh = refresh;
    this.remind = remind;
    this.startStationName = startStationName;
    this.startTime = startTime;
    this.stationCount = stationCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealBusInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealBusInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to create layout params for the root.
    // The return value is therefore the inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.real_bus_info_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealBusInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched for. A null result breaks out of this
    // block with id unchanged, which is how the error path below knows which view was missing.
    missingId: {
      id = R.id.bus_info_bottom;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID.
      LinearLayout busInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (busInfoBottom == null) {
        break missingId;
      }

      id = R.id.bus_near_layout;
      RelativeLayout busNearLayout = ViewBindings.findChildViewById(rootView, id);
      if (busNearLayout == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_bottom;
      TextView changeBottom = ViewBindings.findChildViewById(rootView, id);
      if (changeBottom == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.collect;
      CheckedTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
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

      id = R.id.recycler_same_station;
      // Both RecyclerViews are required. A layout that lacks either one makes bind throw at this
      // point, before the later IDs are checked.
      RecyclerView recyclerSameStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSameStation == null) {
        break missingId;
      }

      id = R.id.recycler_station;
      RecyclerView recyclerStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStation == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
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

      // The root cast runs last, so a root of the wrong type raises ClassCastException only after
      // all fifteen children were found.
      return new RealBusInfoActivityBinding((RelativeLayout) rootView, busInfoBottom,
          busNearLayout, change, changeBottom, chat, collect, endStationName, endTime,
          recyclerSameStation, recyclerStation, refresh, remind, startStationName, startTime,
          stationCount);
    }
    // Resource name of the failing ID. For example, when station_count is absent, all fourteen
    // earlier lookups have succeeded and the message names id/station_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
