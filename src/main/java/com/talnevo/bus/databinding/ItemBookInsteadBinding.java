/*
 * Binds the item_book_instead layout, a LinearLayout root with five EditTexts, an ImageView and a
 * Spinner found by id. inflate creates the tree and calls bind. bind resolves the five text
 * fields, takes helpLayout from the root itself, then finds the image and the spinner. Every field
 * of the resulting holder is non-null, and helpLayout is the same object as getRoot(). Because
 * lookups run in a fixed order, the error reports the earliest missing child: with ed_road and
 * img_add both absent, the message names ed_road.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ItemBookInsteadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCarNum;

  @NonNull
  public final EditText edEndTime;

  @NonNull
  public final EditText edRoad;

  @NonNull
  public final EditText edRoadLine;

  @NonNull
  public final EditText edStartTime;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final Spinner spinCarParma;

  /**
   * The constructor is private, so the only way to get an instance is through bind, with all eight
   * views already checked.
   */
  private ItemBookInsteadBinding(@NonNull LinearLayout rootView, @NonNull EditText edCarNum,
      @NonNull EditText edEndTime, @NonNull EditText edRoad, @NonNull EditText edRoadLine,
      @NonNull EditText edStartTime, @NonNull LinearLayout helpLayout, @NonNull ImageView imgAdd,
      @NonNull Spinner spinCarParma) {
    this.rootView = rootView;
    this.edCarNum = edCarNum;
    this.edEndTime = edEndTime;
    this.edRoad = edRoad;
    this.edRoadLine = edRoadLine;
    this.edStartTime = edStartTime;
    this.helpLayout = helpLayout;
    this.imgAdd = imgAdd;
    this.spinCarParma = spinCarParma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookInsteadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookInsteadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below keeps the return value
    // as the inflated root and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_instead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookInsteadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.ed_carNum;
      EditText edCarNum = ViewBindings.findChildViewById(rootView, id);
      if (edCarNum == null) {
        break missingId;
      }

      id = R.id.ed_endTime;
      EditText edEndTime = ViewBindings.findChildViewById(rootView, id);
      if (edEndTime == null) {
        break missingId;
      }

      id = R.id.ed_road;
      EditText edRoad = ViewBindings.findChildViewById(rootView, id);
      if (edRoad == null) {
        break missingId;
      }

      id = R.id.ed_roadLine;
      EditText edRoadLine = ViewBindings.findChildViewById(rootView, id);
      if (edRoadLine == null) {
        break missingId;
      }

      id = R.id.ed_startTime;
      EditText edStartTime = ViewBindings.findChildViewById(rootView, id);
      if (edStartTime == null) {
        break missingId;
      }

      // helpLayout is cast rather than looked up. If the root is not a LinearLayout this throws
      // ClassCastException before img_add and spin_carParma are checked.
      LinearLayout helpLayout = (LinearLayout) rootView;

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.spin_carParma;
      Spinner spinCarParma = ViewBindings.findChildViewById(rootView, id);
      if (spinCarParma == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so it is the same view as helpLayout.
      return new ItemBookInsteadBinding((LinearLayout) rootView, edCarNum, edEndTime, edRoad,
          edRoadLine, edStartTime, helpLayout, imgAdd, spinCarParma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
