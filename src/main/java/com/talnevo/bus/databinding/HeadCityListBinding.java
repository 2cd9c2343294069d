/*
 * Binds the head_city_list layout: a LinearLayout root containing a GridView with id id_gv_remen.
 * inflate produces the tree and bind finds the grid under the root. bind returns a holder with
 * both views, or throws a NullPointerException that names the id when the grid is absent.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class HeadCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView idGvRemen;

  private HeadCityListBinding(@NonNull LinearLayout rootView, @NonNull GridView idGvRemen) {
    this.rootView = rootView;
    this.idGvRemen = idGvRemen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here so that the returned view is the layout root; attaching, if
    // asked, follows through addView.
    View root = inflater.inflate(R.layout.head_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that a failed search reports this id in the exception.
      id = R.id.id_gv_remen;
      GridView idGvRemen = ViewBindings.findChildViewById(rootView, id);
      if (idGvRemen == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HeadCityListBinding((LinearLayout) rootView, idGvRemen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
