/*
 * Binds the real_time_bus_fragment layout, a RelativeLayout root with twenty-four required
 * descendants. These mix platform widgets, a RecyclerView and three library widgets: MarqueeView,
 * RollPagerView and MaterialRefreshLayout. Both inflate methods lead to bind, which walks the ids
 * in a fixed order, stops at the first one it cannot find and reports it through a
 * NullPointerException. The constructor is only reached once every lookup succeeds, so a binding
 * never holds a partial set of views, and its final fields keep pointing at that one tree.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.talnevo.bus.R;
import com.jude.rollviewpager.RollPagerView;
import com.sunfusheng.marqueeview.MarqueeView;

public final class RealTimeBusFragmentBinding implements ViewBinding {
  /**
   * The outer RelativeLayout of the screen; distinct from the title field, which is a
   * RelativeLayout child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headLeftText;

  /**
   * Typed as ImageView despite its name, so the layout's head_right_text view must be an ImageView
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView headRightText;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomMain;

  @NonNull
  public final LinearLayout linMainTemp;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final TextView log;

  /**
   * Library widget type; bind checks the found view against this exact type through the assignment
   * cast, as it does for refreshLayout and viewpager.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final Button openLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final TextView test;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayout toWeb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIntrudoce;

  @NonNull
  public final TextView tvDayStatus;

  @NonNull
  public final TextView tvDayTemp;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final RollPagerView viewpager;

  /**
   * Private, so instances only come from bind, which passes only non-null views found under the
   * same root.
   */
  private RealTimeBusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headLeftText, @NonNull ImageView headRightText,
      @NonNull TextView headTitle, @NonNull ImageView imgDay,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linBottomMain, @NonNull LinearLayout linMainTemp,
      @NonNull LinearLayout linSearch, @NonNull TextView log, @NonNull MarqueeView marqueeView,
      @NonNull Button openLocation, @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull TextView test,
      @NonNull RelativeLayout title, @NonNull LinearLayout toWeb, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvDayIntrudoce, @NonNull TextView tvDayStatus,
      @NonNull TextView tvDayTemp, @NonNull TextView tvNow, @NonNull RollPagerView viewpager) {
    this.rootView = rootView;
    this.headLeftText = headLeftText;
    this.headRightText = headRightText;
    this.headTitle = headTitle;
    this.imgDay = imgDay;
    this.layoutEmpty = layoutEmpty;
    this.linBottom = linBottom;
    this.linBottomMain = linBottomMain;
    this.linMainTemp = linMainTemp;
    this.linSearch = linSearch;
    this.log = log;
    this.marqueeView = marqueeView;
    this.openLocation = openLocation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.test = test;
    this.title = title;
    this.toWeb = toWeb;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayIntrudoce = tvDayIntrudoce;
    this.tvDayStatus = tvDayStatus;
    this.tvDayTemp = tvDayTemp;
    this.tvNow = tvNow;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeBusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root loses any layout attributes that need a
    // parent's LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeBusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the inflated root,
    // which would break the cast in bind. Forcing false keeps the layout's root, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.real_time_bus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeBusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup below overwrites id before searching, so when a break jumps out, id names
    // exactly the view that failed. Lookups after the first miss are never attempted.
    missingId: {
      id = R.id.head_left_text;
      // findChildViewById searches beneath rootView and yields null when the id is absent. The
      // assignment then casts the result, so a view of the wrong type with this id throws
      // ClassCastException instead of taking the break.
      TextView headLeftText = ViewBindings.findChildViewById(rootView, id);
      if (headLeftText == null) {
        break missingId;
      }

      id = R.id.head_right_text;
      ImageView headRightText = ViewBindings.findChildViewById(rootView, id);
      if (headRightText == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.img_day;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom_main;
      LinearLayout linBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (linBottomMain == null) {
        break missingId;
      }

      id = R.id.lin_main_temp;
      LinearLayout linMainTemp = ViewBindings.findChildViewById(rootView, id);
      if (linMainTemp == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.open_location;
      Button openLocation = ViewBindings.findChildViewById(rootView, id);
      if (openLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view and refresh_layout are the same ids RefreshLayoutBinding looks up; each
      // lookup only resolves within the tree passed to bind.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title;
      // This title container is a child found by id; the root itself is only obtained by the cast
      // in the return below.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_web;
      LinearLayout toWeb = ViewBindings.findChildViewById(rootView, id);
      if (toWeb == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_intrudoce;
      TextView tvDayIntrudoce = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIntrudoce == null) {
        break missingId;
      }

      id = R.id.tv_day_status;
      TextView tvDayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStatus == null) {
        break missingId;
      }

      id = R.id.tv_day_temp;
      TextView tvDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RollPagerView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces only after all twenty-four lookups
      // pass, as ClassCastException rather than the missing-view error.
      return new RealTimeBusFragmentBinding((RelativeLayout) rootView, headLeftText, headRightText,
          headTitle, imgDay, layoutEmpty, linBottom, linBottomMain, linMainTemp, linSearch, log,
          marqueeView, openLocation, recyclerView, refreshLayout, test, title, toWeb, tvDate, tvDay,
          tvDayIntrudoce, tvDayStatus, tvDayTemp, tvNow, viewpager);
    }
    // Reached only through a break. For example, a layout lacking both tv_day and viewpager
    // produces a message naming tv_day, since tv_day is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
