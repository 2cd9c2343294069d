/*
 * Binds the guide_four layout, whose RelativeLayout root holds an ImageView with id image and a
 * Button with id toMain. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves image then toMain, so if both are absent the error names image. Binding either yields a
 * holder with both views or throws a NullPointerException carrying the missing id's resource name.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class GuideFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button toMain;

  private GuideFourBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull Button toMain) {
    this.rootView = rootView;
    this.image = image;
    this.toMain = toMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the return value is the layout root; the
    // optional attach comes next.
    View root = inflater.inflate(R.layout.guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which keeps the error message in step with the view
      // being searched for.
      id = R.id.toMain;
      Button toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      return new GuideFourBinding((RelativeLayout) rootView, image, toMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
