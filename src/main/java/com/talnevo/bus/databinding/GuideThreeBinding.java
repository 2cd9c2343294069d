/*
 * Binds the guide_three layout, exposing only its LinearLayout root since no child views are
 * bound. inflate inflates the layout and passes the root to bind, which rejects null and casts to
 * LinearLayout.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnevo.bus.R;

public final class GuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no required children there is no missing-id case. The only failures are a null root or
    // a root that is not a LinearLayout.
    return new GuideThreeBinding((LinearLayout) rootView);
  }
}
