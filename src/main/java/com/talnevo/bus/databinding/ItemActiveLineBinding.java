/*
 * Binds the item_active_line layout, a RelativeLayout root with six children found by id: three
 * TextViews, two ImageViews and a LinearLayout. inflate creates the tree and passes it to bind,
 * which resolves the children in a fixed order and builds a holder whose fields are all non-null.
 * The layout field is not looked up at all: it is the root itself, so layout and getRoot() return
 * the same view. The first missing child stops binding with a NullPointerException naming it.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ItemActiveLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeContent;

  @NonNull
  public final TextView activeName;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView time;

  /**
   * Seven views besides the root are passed in; the layout argument is the same object as
   * rootView.
   */
  private ItemActiveLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeContent, @NonNull TextView activeName,
      @NonNull ImageView imageArrow, @NonNull ImageView imageView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.activeContent = activeContent;
    this.activeName = activeName;
    this.imageArrow = imageArrow;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Returning the inflated root rather than the parent
    // depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.item_active_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_content;
      TextView activeContent = ViewBindings.findChildViewById(rootView, id);
      if (activeContent == null) {
        break missingId;
      }

      id = R.id.active_name;
      TextView activeName = ViewBindings.findChildViewById(rootView, id);
      if (activeName == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layout is taken from the root with a cast instead of a lookup, so id still holds
      // R.id.image_view. This does no harm because no break can happen before id is reassigned.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts fail together if the root is not a
      // RelativeLayout.
      return new ItemActiveLineBinding((RelativeLayout) rootView, activeContent, activeName,
          imageArrow, imageView, layout, layoutContent, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
