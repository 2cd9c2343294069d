/*
 * Binds the real_chat_submit layout to typed fields: a LinearLayout holding an EditText for input,
 * a GridView and a TextView for a station name. inflate builds the tree and hands it to bind, and
 * bind can also wrap an existing tree. bind resolves the three children in order and throws a
 * NullPointerException naming the first absent ID.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RealChatSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatContent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView stationName;

  private RealChatSubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText chatContent,
      @NonNull GridView gridView, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.gridView = gridView;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealChatSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealChatSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below, and only on request.
    View root = inflater.inflate(R.layout.real_chat_submit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealChatSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chat_content;
      EditText chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      // This ID is gridView in camel case, unlike the snake_case IDs around it. The ID in the
      // layout must match it exactly, or bind throws here.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups succeeded.
      return new RealChatSubmitBinding((LinearLayout) rootView, chatContent, gridView,
          stationName);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
