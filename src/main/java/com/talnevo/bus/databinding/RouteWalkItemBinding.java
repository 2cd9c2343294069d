/*
 * Binds the route_walk_item layout, a LinearLayout root holding one ImageView and two TextViews,
 * to final fields. The inflate overloads feed the new tree to bind, which checks the three
 * children in declaration order and throws for the first one that is absent.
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

public final class RouteWalkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWalk;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView walkInfo;

  private RouteWalkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageWalk,
      @NonNull TextView label, @NonNull TextView walkInfo) {
    this.rootView = rootView;
    this.imageWalk = imageWalk;
    this.label = label;
    this.walkInfo = walkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteWalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so layout parameters from the XML
    // root are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteWalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater so the bound root is the item layout, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.route_walk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteWalkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If image_walk is missing, label and walk_info are never looked up, and id names the view
    // that broke the chain.
    missingId: {
      id = R.id.image_walk;
      ImageView imageWalk = ViewBindings.findChildViewById(rootView, id);
      if (imageWalk == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.walk_info;
      TextView walkInfo = ViewBindings.findChildViewById(rootView, id);
      if (walkInfo == null) {
        break missingId;
      }

      // Requires that the view passed in is a LinearLayout.
      return new RouteWalkItemBinding((LinearLayout) rootView, imageWalk, label, walkInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
