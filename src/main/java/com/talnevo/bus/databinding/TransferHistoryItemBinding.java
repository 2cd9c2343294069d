/*
 * Inflates or binds the transfer_history_item layout and keeps its RelativeLayout root with an
 * image and two TextViews, start and end. inflate builds the tree and calls bind. bind finds the
 * three children by id and stores them in final fields, or throws naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class TransferHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView end;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView start;

  private TransferHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView end,
      @NonNull ImageView image, @NonNull TextView start) {
    this.rootView = rootView;
    this.end = end;
    this.image = image;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the optional addView below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.transfer_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHistoryItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Searches end, image, then start. Each break leaves id on the view just looked up, so a
    // missing image is reported even when start is absent too.
    missingId: {
      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new TransferHistoryItemBinding((RelativeLayout) rootView, end, image, start);
    }
    // Turns the int id into its package:type/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
