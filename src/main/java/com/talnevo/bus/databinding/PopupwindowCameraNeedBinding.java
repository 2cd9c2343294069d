/*
 * Gives typed access to the three buttons in the popupwindow_camera_need layout, whose root is a
 * RelativeLayout. Instances come from inflate, which builds the tree and forwards it to bind, or
 * from bind on an existing tree. bind looks up the album, camera and cancel buttons in that order
 * and throws on the first missing one, naming its resource ID.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class PopupwindowCameraNeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPopAlbum;

  @NonNull
  public final Button btnPopCamera;

  @NonNull
  public final Button btnPopCancel;

  private PopupwindowCameraNeedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPopAlbum, @NonNull Button btnPopCamera, @NonNull Button btnPopCancel) {
    this.rootView = rootView;
    this.btnPopAlbum = btnPopAlbum;
    this.btnPopCamera = btnPopCamera;
    this.btnPopCancel = btnPopCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCameraNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCameraNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach the view.
    View root = inflater.inflate(R.layout.popupwindow_camera_need, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCameraNeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path, with id left
    // holding the ID that was just tried.
    missingId: {
      id = R.id.btn_pop_album;
      Button btnPopAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPopAlbum == null) {
        break missingId;
      }

      id = R.id.btn_pop_camera;
      Button btnPopCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCamera == null) {
        break missingId;
      }

      id = R.id.btn_pop_cancel;
      Button btnPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCancel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, but only after all three buttons were
      // found.
      return new PopupwindowCameraNeedBinding((RelativeLayout) rootView, btnPopAlbum, btnPopCamera,
          btnPopCancel);
    }
    // Resolves the failing ID to its resource name. When the cancel button is absent, the message
    // ends with a name ending in id/btn_pop_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
