/*
 * Binds a LinearLayout-rooted input layout that holds an EditText, lineNumber, and a TextView,
 * searchBtn. Callers get the binding from inflate or bind, and bind returns one only after both
 * views are found.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class RemindInputLineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText lineNumber;

  @NonNull
  public final TextView searchBtn;

  private RemindInputLineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText lineNumber, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.lineNumber = lineNumber;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindInputLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindInputLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but does not attach here, so bind sees the
    // layout root; with attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.remind_input_line_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindInputLineActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The line_number lookup runs first, so if both views are missing the error names line_number.
    missingId: {
      id = R.id.line_number;
      // A view with this id that is not an EditText fails with ClassCastException, not with the
      // missing-view error.
      EditText lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      return new RemindInputLineActivityBinding((LinearLayout) rootView, lineNumber, searchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
