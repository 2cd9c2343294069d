/*
 * Wraps the item_city_selecter layout, a LinearLayout with two text views, and gives callers typed
 * access to them. inflate builds the tree and passes it to bind. bind resolves both children and
 * throws with the resource name of whichever one is absent.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ItemCitySelecterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView catalog;

    @NonNull
    public final TextView title;

    private ItemCitySelecterBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.catalog = catalog;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here. It must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_city_selecter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCitySelecterBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // catalog is looked up before title, so when both are missing the error names catalog.
        missingId: {
            id = R.id.catalog;
            TextView catalog = ViewBindings.findChildViewById(rootView, id);
            if (catalog == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new ItemCitySelecterBinding((LinearLayout) rootView, catalog, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
