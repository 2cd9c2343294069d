/*
 * Binds a LinearLayout-rooted layout that holds a single required TextView, add_remind, reached
 * through the addRemind field. inflate builds the tree and passes it to bind, which throws instead
 * of returning a binding when that view is absent.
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

public final class RemindEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRemind;

  private RemindEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addRemind) {
    this.rootView = rootView;
    this.addRemind = addRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters here, and the root is attached
    // separately below so bind receives the layout root; a true attachToParent with a null parent
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.remind_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_remind;
      TextView addRemind = ViewBindings.findChildViewById(rootView, id);
      if (addRemind == null) {
        break missingId;
      }

      // Reached only when add_remind was found; the cast requires the layout root to be a
      // LinearLayout.
      return new RemindEmptyLayoutBinding((LinearLayout) rootView, addRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
