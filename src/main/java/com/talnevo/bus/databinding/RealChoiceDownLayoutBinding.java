/*
 * Binds the real_choice_down_layout layout: a RelativeLayout root containing a close ImageView, a
 * deviceName TextView, a RecyclerView and an upBtn TextView. Instances come from inflate, which
 * builds the tree and forwards it to bind, or from bind on an existing tree. bind resolves the
 * four children in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find, so a returned instance never holds a null field.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RealChoiceDownLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView upBtn;

  private RealChoiceDownLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView deviceName,
      @NonNull RecyclerView recyclerView, @NonNull TextView upBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.deviceName = deviceName;
    this.recyclerView = recyclerView;
    this.upBtn = upBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealChoiceDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealChoiceDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only to derive layout params, so root is always the
    // inflated RelativeLayout.
    View root = inflater.inflate(R.layout.real_choice_down_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealChoiceDownLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so a break from any step leaves the right ID for
    // the error message. For example, if close_btn is found but device_name is not, id ends up as
    // device_name.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Returns null when no view below rootView has this ID, which sends control to the error
      // path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.up_btn;
      TextView upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout fails the
      // cast here.
      return new RealChoiceDownLayoutBinding((RelativeLayout) rootView, closeBtn, deviceName,
          recyclerView, upBtn);
    }
    // Converts the failing numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
