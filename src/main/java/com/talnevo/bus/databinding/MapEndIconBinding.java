/*
 * Wraps the map_end_icon resource, whose root is a single ImageView, in a binding. inflate creates
 * that view and passes it to bind, which casts the root directly because there are no children to
 * look up.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnevo.bus.R;

public final class MapEndIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MapEndIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapEndIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapEndIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView attaches the view when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_end_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapEndIconBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the inflated or passed root is not an ImageView.
    return new MapEndIconBinding((ImageView) rootView);
  }
}
