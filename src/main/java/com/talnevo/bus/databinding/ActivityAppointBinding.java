/*
 * Wraps the activity_appoint layout, whose root is a RelativeLayout, and exposes that root plus a
 * RecyclerView child. inflate builds the layout and passes it to bind. bind needs only one lookup,
 * because the binding's helpLayout field is the root itself.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivityAppointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RecyclerView recycleItem;

  private ActivityAppointBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout helpLayout, @NonNull RecyclerView recycleItem) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.recycleItem = recycleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appoint, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it
    // explicitly after an unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // helpLayout is not searched for: it is the root view cast to RelativeLayout, so it can
      // never be missing, and helpLayout and getRoot() return the same object.
      RelativeLayout helpLayout = (RelativeLayout) rootView;

      // recycle_item is the only id looked up, so it is the only one the error path below can ever
      // report.
      id = R.id.recycle_item;
      RecyclerView recycleItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleItem == null) {
        break missingId;
      }

      return new ActivityAppointBinding((RelativeLayout) rootView, helpLayout, recycleItem);
    }
    // Reached only when recycle_item was not found; id still holds that value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
