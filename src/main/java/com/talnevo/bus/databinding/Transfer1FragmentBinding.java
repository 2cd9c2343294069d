/*
 * Inflates or binds the transfer1_fragment layout and exposes its LinearLayout root with five
 * TextViews: three header texts and two query texts. Each inflate overload builds the view tree
 * and then calls bind. bind looks each view up by id and fails fast on the first one missing. It
 * is also usable on its own for a tree that was inflated elsewhere.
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

public final class Transfer1FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headLeftText;

  @NonNull
  public final TextView headRightText;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView tvQueryNavi;

  @NonNull
  public final TextView tvQueryNotice;

  private Transfer1FragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView headLeftText,
      @NonNull TextView headRightText, @NonNull TextView headTitle, @NonNull TextView tvQueryNavi,
      @NonNull TextView tvQueryNotice) {
    this.rootView = rootView;
    this.headLeftText = headLeftText;
    this.headRightText = headRightText;
    this.headTitle = headTitle;
    this.tvQueryNavi = tvQueryNavi;
    this.tvQueryNotice = tvQueryNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Transfer1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, so the root is neither attached nor given the container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Transfer1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does that, so the returned binding
    // always wraps this root; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.transfer1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Transfer1FragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Searches in the order header left, right, title, then the two query views. id is set before
    // each search so that the break leaves it naming the missing view; with head_title absent, the
    // message names head_title and the later views are never searched.
    missingId: {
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

      id = R.id.tv_query_navi;
      TextView tvQueryNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryNavi == null) {
        break missingId;
      }

      id = R.id.tv_query_notice;
      TextView tvQueryNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryNotice == null) {
        break missingId;
      }

      return new Transfer1FragmentBinding((LinearLayout) rootView, headLeftText, headRightText,
          headTitle, tvQueryNavi, tvQueryNotice);
    }
    // The message joins the fixed prefix with the resolved name, so it reads as that prefix
    // followed by the package:id/name of the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
