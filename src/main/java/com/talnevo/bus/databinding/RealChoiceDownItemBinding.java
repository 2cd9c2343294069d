/*
 * Holds typed references for the real_choice_down_item layout: a LinearLayout root with an
 * ImageView and a TextView inside it. The root is exposed twice, through getRoot and through the
 * layout field. inflate creates the tree and passes it to bind. bind finds the two children by ID
 * and, if either is absent, throws with that ID in the message.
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

public final class RealChoiceDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageState;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView stationName;

  private RealChoiceDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageState, @NonNull LinearLayout layout, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.imageState = imageState;
    this.layout = layout;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealChoiceDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealChoiceDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the inflater does not attach it.
    View root = inflater.inflate(R.layout.real_choice_down_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealChoiceDownItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException here, after image_state was found but before
      // station_name is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      return new RealChoiceDownItemBinding((LinearLayout) rootView, imageState, layout, stationName);
    }
    // Reached only through a break, with id naming whichever of image_state or station_name was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
