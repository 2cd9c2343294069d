/*
 * Binds the views of the layout_protocol resource, which hold two text views and a checkbox under
 * a LinearLayout root, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves each child by id and throws as soon as one is missing, so a returned
 * binding always has all of its fields set. Callers reach the views through the public fields and
 * the root through getRoot.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class LayoutProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root itself, not to a child. bind assigns the cast rootView here.
   */
  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final CheckBox registerCheck;

  @NonNull
  public final TextView registerProtocol;

  private LayoutProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProtocol, @NonNull TextView privacyProtocol,
      @NonNull CheckBox registerCheck, @NonNull TextView registerProtocol) {
    this.rootView = rootView;
    this.layoutProtocol = layoutProtocol;
    this.privacyProtocol = privacyProtocol;
    this.registerCheck = registerCheck;
    this.registerProtocol = registerProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience form for a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. If attachToParent is true, addView does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // returned null.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup runs.
      LinearLayout layoutProtocol = (LinearLayout) rootView;

      // The checks run in order: privacy_protocol, then register_check, then register_protocol.
      // Only the first missing one is reported.
      id = R.id.privacy_protocol;
      TextView privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.register_check;
      CheckBox registerCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      TextView registerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerProtocol == null) {
        break missingId;
      }

      return new LayoutProtocolBinding((LinearLayout) rootView, layoutProtocol, privacyProtocol,
          registerCheck, registerProtocol);
    }
    // The exception message contains the resource name of the missing id, found through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
