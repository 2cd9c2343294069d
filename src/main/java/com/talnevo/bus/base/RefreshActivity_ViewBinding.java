/*
 * Binds the recycler view and refresh layout of a RefreshActivity to its fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * other constructor searches any given root. Each lookup throws if its view is missing or has the
 * wrong type.
 */
package com.talnevo.bus.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.talnevo.bus.R;

public class RefreshActivity_ViewBinding implements Unbinder {
  private RefreshActivity target;

  public RefreshActivity_ViewBinding(RefreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefreshActivity_ViewBinding(RefreshActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RefreshActivity target = this.target;
    // Both target and the view fields are nulled on the first call, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
