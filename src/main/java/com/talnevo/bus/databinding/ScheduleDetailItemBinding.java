/*
 * Binds the schedule_detail_item layout to fields: a RelativeLayout root, a line view, three
 * ImageViews and two TextViews. inflate produces the tree and defers to bind, which checks the six
 * looked-up children in order and throws for the first absent one. The layout field is never
 * looked up, because it is the root itself.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ScheduleDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView time;

  private ScheduleDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull View line, @NonNull ImageView point1,
      @NonNull ImageView point2, @NonNull ImageView point3, @NonNull TextView stationName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.stationName = stationName;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the XML root's layout parameters are not applied
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the optional addView below does that, so root stays the
    // item's own RelativeLayout.
    View root = inflater.inflate(R.layout.schedule_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting first means a root of any other type fails here with ClassCastException before any
      // lookup. This reference cannot be missing, so it has no null check.
      RelativeLayout layout = (RelativeLayout) rootView;

      // From here id tracks each lookup, so a break reports the first absent view among line,
      // point1, point2, point3, station_name and time.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.point1;
      ImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      ImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ScheduleDetailItemBinding((RelativeLayout) rootView, layout, line, point1, point2,
          point3, stationName, time);
    }
    // id is always assigned before any break can happen, since the block's first break follows the
    // line lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
