/*
 * Binds the loading_layout resource, a LinearLayout root holding a single label, to typed fields.
 * inflate creates the view tree and hands it to bind, which checks that the label exists before it
 * builds the binding. Without that label, bind throws instead of returning a partial binding.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view as the root, cast once in bind and stored again under this name.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView identifyLabel;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull TextView identifyLabel) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.identifyLabel = identifyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView rather than by the inflater. A null parent with
    // attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout dialogView = (LinearLayout) rootView;

      // This is the only required child. When it is absent, the block is exited with id still
      // equal to R.id.identify_label.
      id = R.id.identify_label;
      TextView identifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (identifyLabel == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((LinearLayout) rootView, dialogView, identifyLabel);
    }
    // This is reached only after a failed lookup. It converts the id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
