/*
 * Binds the item_realbus_main layout, whose root is a BGASwipeItemLayout from the bingoogolapple
 * swipe-item library. The binding exposes the root, a button, a LinearLayout and several text
 * views. inflate creates the tree and hands it to bind. bind finds eight children by ID and uses
 * the root itself for one more field. A missing child makes bind throw with that child's resource
 * name, so a returned binding never has a null field.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.talnevo.bus.R;

public final class ItemRealbusMainBinding implements ViewBinding {
    /**
     * Kept as the swipe layout type, so getRoot gives callers the library class directly without a
     * cast.
     */
    @NonNull
    private final BGASwipeItemLayout rootView;

    @NonNull
    public final Button busChange;

    @NonNull
    public final TextView busName;

    @NonNull
    public final LinearLayout distance;

    @NonNull
    public final TextView label;

    /**
     * This field is filled from the root view rather than by an ID search, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final BGASwipeItemLayout silItemBgaswipeRoot;

    @NonNull
    public final TextView siteCount;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView toName;

    @NonNull
    public final TextView tvItemBgaswipeChange;

    /**
     * The constructor is private, so instances exist only after bind has resolved every view.
     */
    private ItemRealbusMainBinding(@NonNull BGASwipeItemLayout rootView, @NonNull Button busChange,
            @NonNull TextView busName, @NonNull LinearLayout distance, @NonNull TextView label,
            @NonNull BGASwipeItemLayout silItemBgaswipeRoot, @NonNull TextView siteCount,
            @NonNull TextView stationName, @NonNull TextView toName,
            @NonNull TextView tvItemBgaswipeChange) {
        this.rootView = rootView;
        this.busChange = busChange;
        this.busName = busName;
        this.distance = distance;
        this.label = label;
        this.silItemBgaswipeRoot = silItemBgaswipeRoot;
        this.siteCount = siteCount;
        this.stationName = stationName;
        this.toName = toName;
        this.tvItemBgaswipeChange = tvItemBgaswipeChange;
    }

    @Override
    @NonNull
    public BGASwipeItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRealbusMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRealbusMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here. It must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_realbus_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRealbusMainBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // The block is left as soon as one lookup returns null, and id then names that child.
        // Falling through to the return means all eight searches succeeded.
        missingId: {
            id = R.id.bus_change;
            Button busChange = ViewBindings.findChildViewById(rootView, id);
            if (busChange == null) {
                break missingId;
            }

            id = R.id.bus_name;
            TextView busName = ViewBindings.findChildViewById(rootView, id);
            if (busName == null) {
                break missingId;
            }

            id = R.id.distance;
            // distance is typed as a LinearLayout, so the view with this ID is expected to be a
            // container rather than a text view.
            LinearLayout distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // No search is made here. The root is cast to the swipe layout type, and the cast
            // throws ClassCastException if the layout's root is some other view.
            BGASwipeItemLayout silItemBgaswipeRoot = (BGASwipeItemLayout) rootView;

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

            id = R.id.tv_item_bgaswipe_change;
            TextView tvItemBgaswipeChange = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBgaswipeChange == null) {
                break missingId;
            }

            return new ItemRealbusMainBinding((BGASwipeItemLayout) rootView, busChange, busName,
                    distance, label, silItemBgaswipeRoot, siteCount, stationName, toName,
                    tvItemBgaswipeChange);
        }
        // For example, with to_name absent, the seventh lookup breaks out, id is R.id.to_name, and
        // the exception message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
