/*
 * Binds mine_ticket_code_activity, a LinearLayout root that must hold an ImageView with id
 * code_image. inflate builds the tree and passes it to bind, which either returns a binding with
 * codeImage set or throws a NullPointerException naming code_image.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class MineTicketCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImage;

  private MineTicketCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeImage) {
    this.rootView = rootView;
    this.codeImage = codeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTicketCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTicketCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; addView attaches it
    // afterwards if asked.
    View root = inflater.inflate(R.layout.mine_ticket_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTicketCodeActivityBinding bind(@NonNull View rootView) {
    // Records the id being searched so the code after the block can name it; here it can only be
    // R.id.code_image.
    int id;
    missingId: {
      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new MineTicketCodeActivityBinding((LinearLayout) rootView, codeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
