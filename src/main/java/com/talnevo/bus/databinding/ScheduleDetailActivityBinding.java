/*
 * Holds typed references to the schedule_detail_activity layout, whose RelativeLayout root
 * contains six TextViews, a LinearLayout and a RecyclerView. Callers obtain an instance through
 * inflate, which builds the tree and calls bind, or they call bind directly on an existing root.
 * bind resolves all eight ids in order and throws on the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ScheduleDetailActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root; getRoot returns it without widening to View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cycle;

  @NonNull
  public final TextView isCanBuy;

  @NonNull
  public final LinearLayout layout;

  /**
   * Only the widget reference is held; neither an adapter nor a layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView routeMileage;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView routePrice;

  private ScheduleDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView buy,
      @NonNull TextView cycle, @NonNull TextView isCanBuy, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull TextView routeMileage,
      @NonNull TextView routeName, @NonNull TextView routePrice) {
    this.rootView = rootView;
    this.buy = buy;
    this.cycle = cycle;
    this.isCanBuy = isCanBuy;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.routeMileage = routeMileage;
    this.routeName = routeName;
    this.routePrice = routePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it receives the view only
    // through addView below.
    View root = inflater.inflate(R.layout.schedule_detail_activity, parent, false);
    // Callers setting this to true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in field order; the first null breaks out with id naming the absent view,
    // so the views found before it are discarded.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cycle;
      TextView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.is_can_buy;
      TextView isCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (isCanBuy == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.route_mileage;
      TextView routeMileage = ViewBindings.findChildViewById(rootView, id);
      if (routeMileage == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.route_price;
      TextView routePrice = ViewBindings.findChildViewById(rootView, id);
      if (routePrice == null) {
        break missingId;
      }

      // All eight references are non-null at this point, matching the NonNull fields.
      return new ScheduleDetailActivityBinding((RelativeLayout) rootView, buy, cycle, isCanBuy,
          layout, recyclerView, routeMileage, routeName, routePrice);
    }
    // The message carries the id's resource name, for example the name of R.id.recycler_view if
    // that view was removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
