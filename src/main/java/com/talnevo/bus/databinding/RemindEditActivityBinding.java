/*
 * Wraps an inflated reminder-edit layout whose root is a LinearLayout and holds direct references
 * to its thirteen named child views, so callers read fields instead of repeating view lookups.
 * Both inflate methods build the view tree from the layout resource and hand it to bind, and only
 * bind calls the private constructor. If any required child is absent, bind throws before an
 * instance exists, so every public field on a returned binding is non-null, and the final fields
 * never change afterwards.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RemindEditActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final RelativeLayout beginTimeLayout;

  @NonNull
  public final TextView cycle;

  @NonNull
  public final TextView cycleLabel;

  @NonNull
  public final RelativeLayout cycleLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView nextStationName;

  @NonNull
  public final TextView stationCount;

  @NonNull
  public final RelativeLayout stationCountLayout;

  @NonNull
  public final TextView stationName;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private RemindEditActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView beginTime,
      @NonNull RelativeLayout beginTimeLayout, @NonNull TextView cycle, @NonNull TextView cycleLabel,
      @NonNull RelativeLayout cycleLayout, @NonNull TextView endTime,
      @NonNull RelativeLayout endTimeLayout, @NonNull ImageView imageIcon,
      @NonNull TextView lineName, @NonNull TextView nextStationName,
      @NonNull TextView stationCount, @NonNull RelativeLayout stationCountLayout,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.beginTimeLayout = beginTimeLayout;
    this.cycle = cycle;
    this.cycleLabel = cycleLabel;
    this.cycleLayout = cycleLayout;
    this.endTime = endTime;
    this.endTimeLayout = endTimeLayout;
    this.imageIcon = imageIcon;
    this.lineName = lineName;
    this.nextStationName = nextStationName;
    this.stationCount = stationCount;
    this.stationCountLayout = stationCountLayout;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters for the
    // parent's type without attaching, so the returned view is the layout root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.remind_edit_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below with id still set to that view's id, and
    // reaching the return means all thirteen lookups succeeded. Lookups run in this order, so only
    // the first missing view is reported: with cycle absent, the message names cycle even if
    // end_time is also gone.
    missingId: {
      id = R.id.begin_time;
      // findChildViewById returns null when no view below rootView has this id; a view with this
      // id but another class fails the cast with ClassCastException instead.
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.begin_time_layout;
      RelativeLayout beginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.cycle;
      TextView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.cycle_label;
      TextView cycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cycleLabel == null) {
        break missingId;
      }

      id = R.id.cycle_layout;
      RelativeLayout cycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.next_station_name;
      TextView nextStationName = ViewBindings.findChildViewById(rootView, id);
      if (nextStationName == null) {
        break missingId;
      }

      id = R.id.station_count;
      TextView stationCount = ViewBindings.findChildViewById(rootView, id);
      if (stationCount == null) {
        break missingId;
      }

      id = R.id.station_count_layout;
      RelativeLayout stationCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationCountLayout == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and it runs only after every child was found.
      return new RemindEditActivityBinding((LinearLayout) rootView, beginTime, beginTimeLayout,
          cycle, cycleLabel, cycleLayout, endTime, endTimeLayout, imageIcon, lineName,
          nextStationName, stationCount, stationCountLayout, stationName);
    }
    // getResourceName yields the full name in package:id/entry form and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
