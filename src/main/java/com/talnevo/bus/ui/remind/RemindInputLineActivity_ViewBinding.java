/*
 * Connects RemindInputLineActivity to its layout. The line-number field and the search button are
 * looked up under the given root view, and the button also gets a debounced click listener that
 * calls launchNext. unbind nulls both fields and removes that listener; a second call throws
 * IllegalStateException.
 */
package com.talnevo.bus.ui.remind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class RemindInputLineActivity_ViewBinding implements Unbinder {
  private RemindInputLineActivity target;

  private View view7f0902d9;

  public RemindInputLineActivity_ViewBinding(RemindInputLineActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RemindInputLineActivity_ViewBinding(final RemindInputLineActivity target, View source) {
    this.target = target;

    View view;
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.line_number, "field 'lineNumber'", EditText.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'launchNext'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchNext();
      }
    });
  }

  @Override
  public void unbind() {
    RemindInputLineActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineNumber = null;
    target.searchBtn = null;

    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
