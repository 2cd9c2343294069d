/*
 * Binds a LinearLayout-rooted route screen with three RadioButtons, start and end address text
 * views, an ImageView, a RecyclerView and an imported StateLayout. inflate builds the tree from
 * the layout resource and hands it to bind, which looks up all eight children in a fixed order and
 * either returns a binding with every field set or throws, naming the first missing id. The
 * binding only holds references: it does not group the radio buttons or set any listeners.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

public final class RouteBusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton busChange;

  @NonNull
  public final RadioButton busDefault;

  @NonNull
  public final RadioButton busWalk;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Parameters follow the field order, which matches the alphabetical-by-id order bind uses for
   * its lookups.
   */
  private RouteBusActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioButton busChange,
      @NonNull RadioButton busDefault, @NonNull RadioButton busWalk, @NonNull TextView endAddress,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView,
      @NonNull TextView startAddress, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.busChange = busChange;
    this.busDefault = busDefault;
    this.busWalk = busWalk;
    this.endAddress = endAddress;
    this.image = image;
    this.recyclerView = recyclerView;
    this.startAddress = startAddress;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteBusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteBusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout parameters be built for that container type, while
    // attachment waits for the next step so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.route_bus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteBusActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id at that view's id when control breaks out here; if bus_walk and
    // image are both absent, the message names bus_walk because it is looked up first.
    missingId: {
      id = R.id.bus_change;
      RadioButton busChange = ViewBindings.findChildViewById(rootView, id);
      if (busChange == null) {
        break missingId;
      }

      id = R.id.bus_default;
      RadioButton busDefault = ViewBindings.findChildViewById(rootView, id);
      if (busDefault == null) {
        break missingId;
      }

      id = R.id.bus_walk;
      RadioButton busWalk = ViewBindings.findChildViewById(rootView, id);
      if (busWalk == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The lookup only requires a view with state_layout whose class is StateLayout or a
      // subclass; anything else fails the cast with ClassCastException.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new RouteBusActivityBinding((LinearLayout) rootView, busChange, busDefault, busWalk,
          endAddress, image, recyclerView, startAddress, stateLayout);
    }
    // getResourceName throws Resources.NotFoundException if id is not in these resources, and that
    // exception then propagates in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
