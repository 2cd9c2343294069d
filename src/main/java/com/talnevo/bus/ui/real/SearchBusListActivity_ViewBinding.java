/*
 * Binds SearchBusListActivity's four view fields from its layout and routes clicks on
 * clear_history to onViewClicked. unbind undoes both and may run only once.
 */
package com.talnevo.bus.ui.real;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class SearchBusListActivity_ViewBinding implements Unbinder {
  private SearchBusListActivity target;

  private View clearHistoryView;

  public SearchBusListActivity_ViewBinding(SearchBusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBusListActivity_ViewBinding(final SearchBusListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the named type, so a layout
    // mismatch fails at binding time.
    target.searchBus = Utils.findRequiredViewAsType(source, R.id.search_bus, "field 'searchBus'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'historyRecyclerView'", RecyclerView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'searchRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
    // The debouncing listener ignores a repeat click that comes before the main thread runs again,
    // so a quick double tap clears the history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchBusListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBus = null;
    target.back = null;
    target.historyRecyclerView = null;
    target.searchRecyclerView = null;

    // The listener holds the activity, so it is detached before the view reference is dropped.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
