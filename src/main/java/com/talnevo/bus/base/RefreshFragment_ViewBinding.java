/*
 * Finds the recycler view, refresh layout and state layout under a fragment's root view and
 * assigns them to the RefreshFragment's fields. Each lookup throws if its view is missing or has
 * the wrong type, and the lookups run in field order. unbind nulls all three fields and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.talnevo.bus.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.statelayout.StateLayout;
import com.talnevo.bus.R;

public class RefreshFragment_ViewBinding implements Unbinder {
  private RefreshFragment target;

  public RefreshFragment_ViewBinding(RefreshFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    RefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.stateLayout = null;
  }
}
