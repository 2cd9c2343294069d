// Replacement for the framework library's RefreshLayout.MaterialRefreshListener (com.cr.framework),
// written from the app's calls.
package com.cr.framework.widget.RefreshLayout;

/**
 * Callbacks of MaterialRefreshLayout. Load-more is optional, since lists without it override only
 * onRefresh.
 */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
