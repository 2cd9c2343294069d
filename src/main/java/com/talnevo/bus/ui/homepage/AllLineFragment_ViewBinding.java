/*
 * Binds AllLineFragment's image view and refresh layout from a given root view and clears both on
 * unbind, which throws if it is called a second time.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.talnevo.bus.R;

public class AllLineFragment_ViewBinding implements Unbinder{
    private AllLineFragment target;

    /**
     * Unlike the activity binding, this one takes the root view as an argument and registers no
     * click listeners.
     */
    public AllLineFragment_ViewBinding(AllLineFragment target, View source) {
        this.target = target;

        target.imageLine = Utils.findRequiredViewAsType(source, R.id.image_line, "field 'imageLine'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllLineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageLine = null;
        target.mRefreshLayout = null;
    }
}
