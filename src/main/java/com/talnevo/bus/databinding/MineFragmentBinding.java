/*
 * Binds the mine_fragment layout, whose root is a ScrollView, to nineteen typed child references:
 * fifteen TextViews, two RelativeLayouts, one LinearLayout and one ImageView. Both inflate
 * overloads finish in bind, which looks the children up one by one. It either passes all of them
 * to the private constructor or throws on the first missing id. Callers reach the views through
 * the public final fields and the root through getRoot, and a binding that exists always has every
 * field set.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * A ScrollView takes at most one direct child, so every lookup in bind lands inside that child's
   * subtree; getRoot returns this typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout goLoginLayout;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final ImageView mineIcon;

  /**
   * mineInfo and settingVersion are RelativeLayouts rather than TextViews. If the view under
   * either id is of another class, the assignment in bind fails with ClassCastException instead of
   * a break.
   */
  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineOrder;

  @NonNull
  public final TextView minePhone;

  @NonNull
  public final TextView mineRemind;

  @NonNull
  public final TextView mineSetting;

  @NonNull
  public final TextView mineTicket;

  @NonNull
  public final TextView mineTopic;

  @NonNull
  public final TextView oneWraning;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final TextView registerProtocol;

  @NonNull
  public final TextView settingAboutUs;

  @NonNull
  public final TextView settingFeedback;

  @NonNull
  public final RelativeLayout settingVersion;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind. Fifteen of the parameters are TextViews, so
   * arguments passed in the wrong order would still compile but wire the wrong view to a field;
   * bind passes them in declaration order.
   */
  private MineFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout goLoginLayout,
      @NonNull TextView loginOut, @NonNull TextView mineCollect, @NonNull ImageView mineIcon,
      @NonNull RelativeLayout mineInfo, @NonNull TextView mineName, @NonNull TextView mineOrder,
      @NonNull TextView minePhone, @NonNull TextView mineRemind, @NonNull TextView mineSetting,
      @NonNull TextView mineTicket, @NonNull TextView mineTopic, @NonNull TextView oneWraning,
      @NonNull TextView privacyProtocol, @NonNull TextView registerProtocol,
      @NonNull TextView settingAboutUs, @NonNull TextView settingFeedback,
      @NonNull RelativeLayout settingVersion, @NonNull TextView version) {
    this.rootView = rootView;
    this.goLoginLayout = goLoginLayout;
    this.loginOut = loginOut;
    this.mineCollect = mineCollect;
    this.mineIcon = mineIcon;
    this.mineInfo = mineInfo;
    this.mineName = mineName;
    this.mineOrder = mineOrder;
    this.minePhone = minePhone;
    this.mineRemind = mineRemind;
    this.mineSetting = mineSetting;
    this.mineTicket = mineTicket;
    this.mineTopic = mineTopic;
    this.oneWraning = oneWraning;
    this.privacyProtocol = privacyProtocol;
    this.registerProtocol = registerProtocol;
    this.settingAboutUs = settingAboutUs;
    this.settingFeedback = settingFeedback;
    this.settingVersion = settingVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the ScrollView root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView so that
    // bind still receives the ScrollView and not the parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical order of their names, which decides which id a failure
    // reports. For example, if mine_icon and version are both absent, the block is left at
    // mine_icon with id still R.id.mine_icon, and nothing after it is searched.
    missingId: {
      id = R.id.go_login_layout;
      LinearLayout goLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.mine_collect;
      TextView mineCollect = ViewBindings.findChildViewById(rootView, id);
      if (mineCollect == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_info;
      RelativeLayout mineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_order;
      TextView mineOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineOrder == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = ViewBindings.findChildViewById(rootView, id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.mine_remind;
      TextView mineRemind = ViewBindings.findChildViewById(rootView, id);
      if (mineRemind == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      TextView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_ticket;
      TextView mineTicket = ViewBindings.findChildViewById(rootView, id);
      if (mineTicket == null) {
        break missingId;
      }

      id = R.id.mine_topic;
      TextView mineTopic = ViewBindings.findChildViewById(rootView, id);
      if (mineTopic == null) {
        break missingId;
      }

      id = R.id.one_wraning;
      TextView oneWraning = ViewBindings.findChildViewById(rootView, id);
      if (oneWraning == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      TextView privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      TextView registerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.setting_about_us;
      TextView settingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutUs == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      TextView settingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_version;
      // Only presence and class are checked; bind does not verify that version sits inside
      // settingVersion or any other nesting.
      RelativeLayout settingVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingVersion == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast requires the layout's root to
      // be a ScrollView.
      return new MineFragmentBinding((ScrollView) rootView, goLoginLayout, loginOut, mineCollect,
          mineIcon, mineInfo, mineName, mineOrder, minePhone, mineRemind, mineSetting, mineTicket,
          mineTopic, oneWraning, privacyProtocol, registerProtocol, settingAboutUs, settingFeedback,
          settingVersion, version);
    }
    // getResourceName maps the stored id to its package:id/entry name, so the exception tells
    // which of the nineteen views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
