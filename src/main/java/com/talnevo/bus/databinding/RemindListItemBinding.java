/*
 * Binds a RelativeLayout-rooted list item, with fields for an icon, line and station text views, a
 * day text view and the imported SwitchButton widget. inflate builds the tree and passes it to
 * bind, which looks up six children in turn and throws, naming the first one absent. The layout
 * field is not a child: it is the root itself, so layout and getRoot() return the same object.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;
import com.suke.widget.SwitchButton;

public final class RemindListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView nextStationName;

  @NonNull
  public final TextView remindDay;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final SwitchButton switchBtn;

  private RemindListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
      @NonNull RelativeLayout layout, @NonNull TextView lineName,
      @NonNull TextView nextStationName, @NonNull TextView remindDay,
      @NonNull TextView stationName, @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layout = layout;
    this.lineName = lineName;
    this.nextStationName = nextStationName;
    this.remindDay = remindDay;
    this.stationName = stationName;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and the root is attached below when asked, so bind
    // gets the item root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.remind_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, so no id is checked for it. The cast runs after
      // image_icon is found, so a root that is not a RelativeLayout throws ClassCastException only
      // once the icon lookup has passed.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.next_station_name;
      TextView nextStationName = ViewBindings.findChildViewById(rootView, id);
      if (nextStationName == null) {
        break missingId;
      }

      id = R.id.remind_day;
      TextView remindDay = ViewBindings.findChildViewById(rootView, id);
      if (remindDay == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // A view with switch_btn that is some other class fails the cast with ClassCastException
      // rather than breaking to the missing-view error.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new RemindListItemBinding((RelativeLayout) rootView, imageIcon, layout, lineName,
          nextStationName, remindDay, stationName, switchBtn);
    }
    // id holds the lookup that failed; the layout cast never assigns id, so it can never be the
    // one reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
