/*
 * Gives typed access to the real_site_item layout, a LinearLayout root with six required
 * descendants. Both inflate methods end in bind, which looks the children up in a fixed order. It
 * either builds the binding with all of them present or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RealSiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final CheckedTextView busLine;

  @NonNull
  public final TextView busName;

  @NonNull
  public final ImageView hasBus;

  /**
   * This is the same object as the root view, because bind fills it by casting rootView rather
   * than by a child lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CheckedTextView sequence;

  @NonNull
  public final CheckedTextView siteName;

  private RealSiteItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout busLayout,
      @NonNull CheckedTextView busLine, @NonNull TextView busName, @NonNull ImageView hasBus,
      @NonNull LinearLayout layout, @NonNull CheckedTextView sequence,
      @NonNull CheckedTextView siteName) {
    this.rootView = rootView;
    this.busLayout = busLayout;
    this.busLine = busLine;
    this.busName = busName;
    this.hasBus = hasBus;
    this.layout = layout;
    this.sequence = sequence;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind to cast. The
    // parent still supplies layout params, and attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.real_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealSiteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path, with id
    // holding the failed lookup. For example, if bus_line and site_name are both absent, only
    // bus_line is reported, because lookups stop at the first miss.
    missingId: {
      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.bus_line;
      CheckedTextView busLine = ViewBindings.findChildViewById(rootView, id);
      if (busLine == null) {
        break missingId;
      }

      id = R.id.bus_name;
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      id = R.id.has_bus;
      ImageView hasBus = ViewBindings.findChildViewById(rootView, id);
      if (hasBus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the four
      // earlier lookups have succeeded.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.sequence;
      CheckedTextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.site_name;
      CheckedTextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      return new RealSiteItemBinding((LinearLayout) rootView, busLayout, busLine, busName, hasBus,
          layout, sequence, siteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
