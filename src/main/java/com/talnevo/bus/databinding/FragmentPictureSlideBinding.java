/*
 * Binds the fragment_picture_slide layout, whose LinearLayout root must contain one ImageView with
 * id iv_main_pic. inflate creates the tree and delegates to bind. bind finds the image and wraps
 * it with the root in an immutable holder, or throws a NullPointerException naming the id when the
 * image is absent.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class FragmentPictureSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainPic;

  private FragmentPictureSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainPic) {
    this.rootView = rootView;
    this.ivMainPic = ivMainPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.fragment_picture_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main_pic;
      ImageView ivMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentPictureSlideBinding((LinearLayout) rootView, ivMainPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
