/*
 * Binds messagetype_item: a LinearLayout root with an ImageView image, a nested LinearLayout
 * linItem and a TextView messageName. inflate builds the tree and hands it to bind, which checks
 * the three ids in that order. A returned binding therefore holds all three views, and a missing
 * one ends in a NullPointerException naming it.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class MessagetypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A second LinearLayout found under the root by id, separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView messageName;

  private MessagetypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linItem, @NonNull TextView messageName) {
    this.rootView = rootView;
    this.image = image;
    this.linItem = linItem;
    this.messageName = messageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagetypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root, not the parent, reaches bind;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.messagetype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagetypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_item;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.message_Name;
      TextView messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      return new MessagetypeItemBinding((LinearLayout) rootView, image, linItem, messageName);
    }
    // getResourceName turns the numeric id into its full name in the package:id/entry form, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
