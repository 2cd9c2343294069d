/*
 * Binds the map_navi_activity layout, whose RelativeLayout root must contain an AMapNaviView with
 * id navi_view. Both inflate overloads end in bind, which either finds that one view and returns a
 * binding or throws, so naviView is never null on a returned instance.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.talnevo.bus.R;

public final class MapNaviActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  private MapNaviActivityBinding(@NonNull RelativeLayout rootView, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNaviActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNaviActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.map_navi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNaviActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it; with a single
    // lookup it can only be R.id.navi_view.
    int id;
    missingId: {
      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      return new MapNaviActivityBinding((RelativeLayout) rootView, naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
