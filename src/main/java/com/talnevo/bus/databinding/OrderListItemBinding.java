/*
 * Holds typed references to the views of the order_list_item layout, so callers can reach them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * build the view tree and hand it to bind, or by calling bind directly on a tree that already
 * exists. bind looks up each child by its ID and stops with an exception naming the first ID it
 * cannot find, so a constructed instance has every field set. The root is a LinearLayout and is
 * also exposed as layout.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, because bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView scheduleName;

  @NonNull
  public final TextView time;

  private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView orderCancel, @NonNull TextView orderNumber, @NonNull TextView orderPay,
      @NonNull TextView orderStatus, @NonNull LinearLayout payLayout, @NonNull TextView price,
      @NonNull TextView scheduleName, @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.orderCancel = orderCancel;
    this.orderNumber = orderNumber;
    this.orderPay = orderPay;
    this.orderStatus = orderStatus;
    this.payLayout = payLayout;
    this.price = price;
    this.scheduleName = scheduleName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // Attaching is left to the explicit addView below, so root is the inflated view itself and not
    // the parent.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching. When a break leaves this block,
    // id still names the view that was not found, so the lookup order decides which ID is reported
    // when several are absent.
    missingId: {
      // Throws ClassCastException, not the missing-view exception, when the root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.order_cancel;
      // Returns null when no view below rootView carries this ID, and that null triggers the
      // break.
      TextView orderCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_pay;
      TextView orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.schedule_name;
      TextView scheduleName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new OrderListItemBinding((LinearLayout) rootView, layout, orderCancel, orderNumber,
          orderPay, orderStatus, payLayout, price, scheduleName, time);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing order_pay gives a name ending in id/order_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
