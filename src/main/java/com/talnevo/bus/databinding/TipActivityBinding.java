/*
 * Inflates or binds the tip_activity layout and keeps its ScrollView root plus six TextViews in
 * final fields. Both inflate overloads build the tree and pass its root to bind, which finds each
 * text view by resource id. bind can also be called on a tree that is already inflated. Callers
 * get the root through getRoot and the text views through the public fields, which never change
 * after construction.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class TipActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; bind casts the root to ScrollView, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applyInfo;

  @NonNull
  public final TextView backTime;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView lineType;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startTime;

  private TipActivityBinding(@NonNull ScrollView rootView, @NonNull TextView applyInfo,
      @NonNull TextView backTime, @NonNull TextView endAddress, @NonNull TextView lineType,
      @NonNull TextView startAddress, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.applyInfo = applyInfo;
    this.backTime = backTime;
    this.endAddress = endAddress;
    this.lineType = lineType;
    this.startAddress = startAddress;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, so root is the layout's own top
    // view and not the parent; passing parent still lets the inflater build layout params for it.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view.
    // Only that one id is reported: if back_time and start_time are both absent, the message names
    // back_time.
    missingId: {
      id = R.id.apply_info;
      TextView applyInfo = ViewBindings.findChildViewById(rootView, id);
      if (applyInfo == null) {
        break missingId;
      }

      id = R.id.back_time;
      TextView backTime = ViewBindings.findChildViewById(rootView, id);
      if (backTime == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.line_type;
      TextView lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new TipActivityBinding((ScrollView) rootView, applyInfo, backTime, endAddress,
          lineType, startAddress, startTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
