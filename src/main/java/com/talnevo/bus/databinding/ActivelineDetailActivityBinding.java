/*
 * Wraps the activeline_detail_activity layout, whose root is a RelativeLayout, in typed final
 * fields for five child views: three text views, a RelativeLayout and a LinearLayout. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all five are found, otherwise throwing with
 * the first missing id.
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

public final class ActivelineDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrange;

  @NonNull
  public final TextView buy;

  @NonNull
  public final RelativeLayout customerLayout;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout layoutIntroduce;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; that is
   * why every field can be marked non-null.
   */
  private ActivelineDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrange, @NonNull TextView buy, @NonNull RelativeLayout customerLayout,
      @NonNull TextView introduce, @NonNull LinearLayout layoutIntroduce) {
    this.rootView = rootView;
    this.arrange = arrange;
    this.buy = buy;
    this.customerLayout = customerLayout;
    this.introduce = introduce;
    this.layoutIntroduce = layoutIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivelineDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivelineDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it
    // without adding the view; addView then attaches it, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activeline_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivelineDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below. Because
    // id is reassigned before every lookup, it always names the view that was missing: for
    // example, if arrange is found but buy is not, the message reports R.id.buy.
    missingId: {
      id = R.id.arrange;
      TextView arrange = ViewBindings.findChildViewById(rootView, id);
      if (arrange == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      RelativeLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.layout_introduce;
      LinearLayout layoutIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new ActivelineDetailActivityBinding((RelativeLayout) rootView, arrange, buy,
          customerLayout, introduce, layoutIntroduce);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
