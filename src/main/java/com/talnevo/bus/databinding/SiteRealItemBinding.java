/*
 * Binds the site_real_item layout to typed final fields. The layout's RelativeLayout root holds an
 * ImageView, a LinearLayout and several TextViews. bind looks up seven children by ID in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. The
 * layout field is not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class SiteRealItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnLove;

    @NonNull
    public final TextView busName;

    /**
     * Typed as LinearLayout. If the view under R.id.distance has another type, the assignment in
     * bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout distance;

    @NonNull
    public final TextView label;

    /**
     * Same object as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView siteCount;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView toName;

    private SiteRealItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLove,
            @NonNull TextView busName, @NonNull LinearLayout distance, @NonNull TextView label,
            @NonNull RelativeLayout layout, @NonNull TextView siteCount, @NonNull TextView stationName,
            @NonNull TextView toName) {
        this.rootView = rootView;
        this.btnLove = btnLove;
        this.busName = busName;
        this.distance = distance;
        this.label = label;
        this.layout = layout;
        this.siteCount = siteCount;
        this.stationName = stationName;
        this.toName = toName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiteRealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiteRealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams for the item root while attachToRoot stays false, so
        // bind receives the item root, not the parent. addView runs only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.site_real_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiteRealItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the ID that returned null.
        int id;
        missingId: {
            id = R.id.btn_love;
            ImageView btnLove = ViewBindings.findChildViewById(rootView, id);
            if (btnLove == null) {
                break missingId;
            }

            id = R.id.bus_name;
            TextView busName = ViewBindings.findChildViewById(rootView, id);
            if (busName == null) {
                break missingId;
            }

            id = R.id.distance;
            LinearLayout distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // No lookup is done and id is not changed here; the root is taken as is. If site_count
            // is missing next, id moves to R.id.site_count before that lookup, so the message
            // names site_count, not label.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.site_count;
            TextView siteCount = ViewBindings.findChildViewById(rootView, id);
            if (siteCount == null) {
                break missingId;
            }

            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.to_name;
            TextView toName = ViewBindings.findChildViewById(rootView, id);
            if (toName == null) {
                break missingId;
            }

            // rootView is cast again for the root field; a root that is not a RelativeLayout has
            // already thrown at the cast above.
            return new SiteRealItemBinding((RelativeLayout) rootView, btnLove, busName, distance, label,
                    layout, siteCount, stationName, toName);
        }
        // Reached only by a break, with id still holding the failing lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
