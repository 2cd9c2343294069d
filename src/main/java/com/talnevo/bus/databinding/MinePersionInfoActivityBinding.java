/*
 * Binds mine_persion_info_activity: a LinearLayout root with eight children found by id. These are
 * three RelativeLayouts (genderLayout, headImageLayout, nickNameLayout), four TextViews and the
 * ImageView headImage. inflate builds the tree and delegates to bind, which finds the children in
 * turn. It either returns a fully populated binding or throws a NullPointerException naming the
 * first missing id.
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

public final class MinePersionInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gender;

  /**
   * genderLayout, headImageLayout and nickNameLayout are each looked up on their own, apart from
   * gender, headImage and nickName. bind only checks that each exists somewhere under the root,
   * not that one sits inside the other.
   */
  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout headImageLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final TextView passwordManager;

  @NonNull
  public final TextView userLogoff;

  /**
   * Private, so bind is the only way to build an instance. Four of the parameters are TextViews
   * and three are RelativeLayouts, so the argument order bind uses is what keeps each view on the
   * right field.
   */
  private MinePersionInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView gender,
      @NonNull RelativeLayout genderLayout, @NonNull ImageView headImage,
      @NonNull RelativeLayout headImageLayout, @NonNull TextView nickName,
      @NonNull RelativeLayout nickNameLayout, @NonNull TextView passwordManager,
      @NonNull TextView userLogoff) {
    this.rootView = rootView;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.nickName = nickName;
    this.nickNameLayout = nickNameLayout;
    this.passwordManager = passwordManager;
    this.userLogoff = userLogoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePersionInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePersionInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to addView so that bind
    // receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.mine_persion_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePersionInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, when nick_name_layout is absent, nick_name has already been found, the block is
    // left with id equal to R.id.nick_name_layout, and password_manager and user_logoff are not
    // searched.
    missingId: {
      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_image_layout;
      RelativeLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_layout;
      RelativeLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.password_manager;
      TextView passwordManager = ViewBindings.findChildViewById(rootView, id);
      if (passwordManager == null) {
        break missingId;
      }

      id = R.id.user_logoff;
      TextView userLogoff = ViewBindings.findChildViewById(rootView, id);
      if (userLogoff == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new MinePersionInfoActivityBinding((LinearLayout) rootView, gender, genderLayout,
          headImage, headImageLayout, nickName, nickNameLayout, passwordManager, userLogoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
