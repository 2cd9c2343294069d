/*
 * Binds the item_appoint layout: a LinearLayout root holding a TextView with id carName and a
 * LinearLayout with id lin_car. inflate builds the tree and hands it to bind. bind looks up
 * carName, takes helpLayout directly from the root, then looks up lin_car. In the holder it
 * returns, helpLayout is always the same view as getRoot(); a missing child ends in a
 * NullPointerException naming its id.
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

public final class ItemAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout linCar;

  private ItemAppointBinding(@NonNull LinearLayout rootView, @NonNull TextView carName,
      @NonNull LinearLayout helpLayout, @NonNull LinearLayout linCar) {
    this.rootView = rootView;
    this.carName = carName;
    this.helpLayout = helpLayout;
    this.linCar = linCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root. It is then added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // There is no id search for helpLayout: the root is cast and reused. If carName was found
      // but the root is not a LinearLayout, this cast throws before lin_car is checked.
      LinearLayout helpLayout = (LinearLayout) rootView;

      id = R.id.lin_car;
      LinearLayout linCar = ViewBindings.findChildViewById(rootView, id);
      if (linCar == null) {
        break missingId;
      }

      return new ItemAppointBinding((LinearLayout) rootView, carName, helpLayout, linCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
