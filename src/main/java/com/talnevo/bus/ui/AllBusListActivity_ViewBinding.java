/*
 * Binds AllBusListActivity's back, historyRecyclerView and searchRecyclerView fields by id from a
 * root view. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind nulls
 * the three fields and the target. A second unbind therefore throws IllegalStateException.
 */
package com.talnevo.bus.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class AllBusListActivity_ViewBinding implements Unbinder {
  private AllBusListActivity target;

  public AllBusListActivity_ViewBinding(AllBusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllBusListActivity_ViewBinding(AllBusListActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'historyRecyclerView'", RecyclerView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'searchRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllBusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.historyRecyclerView = null;
    target.searchRecyclerView = null;
  }
}
