/*
 * Gives typed access to the real_same_station_item layout: a RelativeLayout root with three
 * TextViews showing a line name, the next station name and a site count. The root is available
 * both through getRoot and as the layout field. inflate builds the tree and passes it to bind.
 * bind looks up the three TextViews in order and throws a NullPointerException naming the first
 * missing ID.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RealSameStationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind instead of a lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView nextStationName;

  @NonNull
  public final TextView siteCount;

  private RealSameStationItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView lineName, @NonNull TextView nextStationName, @NonNull TextView siteCount) {
    this.rootView = rootView;
    this.layout = layout;
    this.lineName = lineName;
    this.nextStationName = nextStationName;
    this.siteCount = siteCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealSameStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealSameStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is handled below when asked for.
    View root = inflater.inflate(R.layout.real_same_station_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealSameStationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.line_name;
      // findChildViewById returns null when no descendant carries line_name, and that null leads
      // to the break below.
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.next_station_name;
      TextView nextStationName = ViewBindings.findChildViewById(rootView, id);
      if (nextStationName == null) {
        break missingId;
      }

      id = R.id.site_count;
      TextView siteCount = ViewBindings.findChildViewById(rootView, id);
      if (siteCount == null) {
        break missingId;
      }

      // Reached only when line_name, next_station_name and site_count were all found.
      return new RealSameStationItemBinding((RelativeLayout) rootView, layout, lineName,
          nextStationName, siteCount);
    }
    // id holds the ID of the lookup that broke out of the block, resolved here to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
