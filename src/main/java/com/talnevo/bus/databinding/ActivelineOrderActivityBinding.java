/*
 * Wraps the activeline_order_activity layout, whose root is a FrameLayout, in typed fields. Six of
 * its children are text views and one, personCount, is an EditText. Both inflate overloads inflate
 * the layout and pass the root to bind. bind performs seven child lookups in alphabetical field
 * order and constructs the binding only when every one succeeds, otherwise throwing with the
 * resource name of the first view it could not find.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivelineOrderActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeName;

  @NonNull
  public final TextView activePrice;

  @NonNull
  public final TextView activeTime;

  @NonNull
  public final TextView downStationName;

  /**
   * The only editable view in this binding; every other child is a TextView, so user input here is
   * read from its text.
   */
  @NonNull
  public final EditText personCount;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final TextView upStationName;

  /**
   * Private: instances come only from bind, after all seven lookups have succeeded, so none of
   * these fields is null.
   */
  private ActivelineOrderActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeName, @NonNull TextView activePrice, @NonNull TextView activeTime,
      @NonNull TextView downStationName, @NonNull EditText personCount,
      @NonNull TextView submitOrder, @NonNull TextView upStationName) {
    this.rootView = rootView;
    this.activeName = activeName;
    this.activePrice = activePrice;
    this.activeTime = activeTime;
    this.downStationName = downStationName;
    this.personCount = personCount;
    this.submitOrder = submitOrder;
    this.upStationName = upStationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivelineOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivelineOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activeline_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivelineOrderActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out to the shared error path after this block, and id is updated
    // before each lookup so the error names the right view. For example, if only person_count is
    // absent, the first four lookups pass and the message reports person_count.
    missingId: {
      id = R.id.active_name;
      TextView activeName = ViewBindings.findChildViewById(rootView, id);
      if (activeName == null) {
        break missingId;
      }

      id = R.id.active_price;
      TextView activePrice = ViewBindings.findChildViewById(rootView, id);
      if (activePrice == null) {
        break missingId;
      }

      id = R.id.active_time;
      TextView activeTime = ViewBindings.findChildViewById(rootView, id);
      if (activeTime == null) {
        break missingId;
      }

      id = R.id.down_station_name;
      TextView downStationName = ViewBindings.findChildViewById(rootView, id);
      if (downStationName == null) {
        break missingId;
      }

      id = R.id.person_count;
      // findChildViewById is generic, so the assignment casts the found view to EditText; a view
      // with this id but of another type raises ClassCastException here instead of reaching the
      // null check.
      EditText personCount = ViewBindings.findChildViewById(rootView, id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.up_station_name;
      TextView upStationName = ViewBindings.findChildViewById(rootView, id);
      if (upStationName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivelineOrderActivityBinding((FrameLayout) rootView, activeName, activePrice,
          activeTime, downStationName, personCount, submitOrder, upStationName);
    }
    // id holds the last lookup that was tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
