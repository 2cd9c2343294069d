/*
 * Binds a layout rooted at a NestedScrollView that holds a line name, station info text, an
 * ImageView named remindChange and a RecyclerView. bind finds all four children in turn and only
 * then builds the binding; otherwise it throws, naming the first one missing. The RecyclerView is
 * only referenced here, and its adapter and layout manager are not set by this class.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RemindStationActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView remindChange;

  @NonNull
  public final TextView stationInfo;

  private RemindStationActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView lineName, @NonNull RecyclerView recyclerView,
      @NonNull ImageView remindChange, @NonNull TextView stationInfo) {
    this.rootView = rootView;
    this.lineName = lineName;
    this.recyclerView = recyclerView;
    this.remindChange = remindChange;
    this.stationInfo = stationInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindStationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindStationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attachment happens below so bind still gets
    // the scroll view, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.remind_station_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindStationActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      // The search for recycler_view reaches any depth inside the scroll view, not only its direct
      // child.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remind_change;
      ImageView remindChange = ViewBindings.findChildViewById(rootView, id);
      if (remindChange == null) {
        break missingId;
      }

      id = R.id.station_info;
      TextView stationInfo = ViewBindings.findChildViewById(rootView, id);
      if (stationInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a NestedScrollView, and
      // it runs only after all four lookups succeed.
      return new RemindStationActivityBinding((NestedScrollView) rootView, lineName, recyclerView,
          remindChange, stationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
