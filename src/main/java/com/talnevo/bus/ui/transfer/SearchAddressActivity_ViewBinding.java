/*
 * Binds SearchAddressActivity's seven view fields by id and clears them again. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails when the id is absent or the view has another
 * type, so a layout change that drops one of these ids breaks at binding time rather than later.
 */
package com.talnevo.bus.ui.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the marker that the bindings are already cleared.
     */
    private SearchAddressActivity target;

    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        // With no source given, ids are searched in the activity window's decor view, so the
        // content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
        this.target = target;
        target.searchAddress = Utils.findRequiredViewAsType(source, R.id.search_address, "field 'searchAddress'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.currentLocation = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'currentLocation'", TextView.class);
        target.mapChoicePoint = Utils.findRequiredViewAsType(source, R.id.map_choice_point, "field 'mapChoicePoint'", TextView.class);
        target.linLocation = Utils.findRequiredViewAsType(source, R.id.lin_location, "field 'linLocation'", LinearLayout.class);
        target.linMap = Utils.findRequiredViewAsType(source, R.id.lin_map, "field 'linMap'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // A second unbind throws here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchAddress = null;
        target.mRecyclerView = null;
        target.back = null;
        target.currentLocation = null;
        target.mapChoicePoint = null;
        target.linLocation = null;
        target.linMap = null;
    }
}
