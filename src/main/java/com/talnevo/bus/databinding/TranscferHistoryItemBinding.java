/*
 * Inflates or binds the transcfer_history_item layout and keeps two station-name TextViews, an
 * icon and the LinearLayout root. bind searches for three views by id and takes the fourth,
 * layout, from the root itself. The resulting object holds final references that callers read
 * directly or through getRoot.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class TranscferHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView startStationName;

  private TranscferHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endStationName, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull TextView startStationName) {
    this.rootView = rootView;
    this.endStationName = endStationName;
    this.icon = icon;
    this.layout = layout;
    this.startStationName = startStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscferHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranscferHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.transcfer_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscferHistoryItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Only three ids are searched. id keeps the icon's value across the layout step, which has no
    // lookup, so a missing start_station_name still reports its own id.
    missingId: {
      id = R.id.end_station_name;
      TextView endStationName = ViewBindings.findChildViewById(rootView, id);
      if (endStationName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.start_station_name;
      TextView startStationName = ViewBindings.findChildViewById(rootView, id);
      if (startStationName == null) {
        break missingId;
      }

      return new TranscferHistoryItemBinding((LinearLayout) rootView, endStationName, icon, layout,
          startStationName);
    }
    // Resolves the id of the first view found missing into its resource name, which becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
