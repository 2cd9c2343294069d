/*
 * Binds the map_choice_point_activity resource, a RelativeLayout root holding a map view, a
 * confirm text, a point-of-interest container and its title, to typed fields. The inflate
 * overloads produce the view tree and pass it to bind. bind requires all four children and throws
 * on the first one missing, so the constructor only ever receives non-null views. Callers use the
 * public fields and getRoot afterwards.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.talnevo.bus.R;

public final class MapChoicePointActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * This holds the map view from the imported maps library that was found under the root.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout poiLayout;

  @NonNull
  public final TextView poiTitle;

  private MapChoicePointActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirm, @NonNull MapView mapView, @NonNull LinearLayout poiLayout,
      @NonNull TextView poiTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.mapView = mapView;
    this.poiLayout = poiLayout;
    this.poiTitle = poiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapChoicePointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChoicePointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached, and the optional addView attaches the result. A null parent is
    // only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.map_choice_point_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChoicePointActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id pointing at the lookup that
    // returned null.
    missingId: {
      // The order is confirm, map_view, poi_layout, poi_title. For example, a missing poi_layout
      // is reported while poi_title stays unsearched.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.poi_layout;
      LinearLayout poiLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiLayout == null) {
        break missingId;
      }

      id = R.id.poi_title;
      TextView poiTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a wrong root type gives
      // ClassCastException.
      return new MapChoicePointActivityBinding((RelativeLayout) rootView, confirm, mapView,
          poiLayout, poiTitle);
    }
    // This resolves the failing id to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
