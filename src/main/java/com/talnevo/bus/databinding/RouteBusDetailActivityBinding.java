/*
 * Binds a route-detail layout rooted at a NestedScrollView, exposing start and end station names
 * with their two ImageViews, bus info and detail text views, and a LinearLayout named routeDetail.
 * inflate builds the view tree and passes it to bind, which looks up all seven children and
 * returns a binding only if each is found; otherwise it throws with the resource name of the first
 * missing id. The fields are final and set once, so a binding keeps pointing at the same views for
 * its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RouteBusDetailActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so the caller of getRoot needs no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView busDetail;

  @NonNull
  public final TextView busInfo;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  /**
   * Held as a LinearLayout, which is a ViewGroup, so callers can add child views to it at run
   * time.
   */
  @NonNull
  public final LinearLayout routeDetail;

  @NonNull
  public final TextView startStationName;

  private RouteBusDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView busDetail, @NonNull TextView busInfo, @NonNull TextView endStationName,
      @NonNull ImageView imageEnd, @NonNull ImageView imageStart, @NonNull LinearLayout routeDetail,
      @NonNull TextView startStationName) {
    this.rootView = rootView;
    this.busDetail = busDetail;
    this.busInfo = busInfo;
    this.endStationName = endStationName;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.routeDetail = routeDetail;
    this.startStationName = startStationName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteBusDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteBusDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters, and attaching waits for the next step so
    // bind is given the scroll view; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.route_bus_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteBusDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bus_detail;
      TextView busDetail = ViewBindings.findChildViewById(rootView, id);
      if (busDetail == null) {
        break missingId;
      }

      id = R.id.bus_info;
      TextView busInfo = ViewBindings.findChildViewById(rootView, id);
      if (busInfo == null) {
        break missingId;
      }

      id = R.id.end_station_name;
      TextView endStationName = ViewBindings.findChildViewById(rootView, id);
      if (endStationName == null) {
        break missingId;
      }

      id = R.id.image_end;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_start;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.route_detail;
      // A view with route_detail that is not a LinearLayout fails the cast with ClassCastException
      // rather than the missing-view error.
      LinearLayout routeDetail = ViewBindings.findChildViewById(rootView, id);
      if (routeDetail == null) {
        break missingId;
      }

      id = R.id.start_station_name;
      TextView startStationName = ViewBindings.findChildViewById(rootView, id);
      if (startStationName == null) {
        break missingId;
      }

      // The root cast succeeds only for a NestedScrollView root and runs after all seven lookups,
      // so a missing child is reported before a wrong root type.
      return new RouteBusDetailActivityBinding((NestedScrollView) rootView, busDetail, busInfo,
          endStationName, imageEnd, imageStart, routeDetail, startStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
