/*
 * Gives typed access to the views of the layout_head resource, so callers do not look them up by
 * id again. Both inflate overloads inflate the layout and pass the root to bind, and bind can also
 * be called on a view that is already inflated. bind resolves every required child before it calls
 * the private constructor, so a binding exists only when all five views were found. Each field is
 * final and set once.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and stores it under both
   * names.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView headLeftText;

  @NonNull
  public final TextView headRightText;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout linRight;

  private LayoutHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull TextView headLeftText,
      @NonNull TextView headRightText, @NonNull TextView headTitle,
      @NonNull LinearLayout linRight) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.headLeftText = headLeftText;
    this.headRightText = headRightText;
    this.headTitle = headTitle;
    this.linRight = linRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, past the constructor call, to the
    // shared error path, and id still holds the id that failed.
    missingId: {
      // This throws ClassCastException if the root view is not a RelativeLayout.
      RelativeLayout headLayout = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first missing view. For example, if both side
      // texts exist but head_title does not, id is left at R.id.head_title and lin_right is never
      // searched.
      id = R.id.head_left_text;
      TextView headLeftText = ViewBindings.findChildViewById(rootView, id);
      if (headLeftText == null) {
        break missingId;
      }

      id = R.id.head_right_text;
      TextView headRightText = ViewBindings.findChildViewById(rootView, id);
      if (headRightText == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      return new LayoutHeadBinding((RelativeLayout) rootView, headLayout, headLeftText,
          headRightText, headTitle, linRight);
    }
    // The failing numeric id is turned into its resource name so that the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
