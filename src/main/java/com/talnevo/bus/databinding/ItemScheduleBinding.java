/*
 * Binds the item_schedule layout, a LinearLayout root with two RelativeLayout children, two image
 * views and seven text views. inflate builds the tree and then calls bind. bind runs eleven
 * lookups by ID in a fixed order. It fills the layout field from the root itself rather than by
 * searching. A missing child ends bind with an exception naming the first absent ID, so a returned
 * binding has every field set.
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

public final class ItemScheduleBinding implements ViewBinding {
    /**
     * The root view. The layout field holds this same object, so either can be used as the
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final TextView endStation;

    @NonNull
    public final TextView endTime;

    /**
     * Set from the root by a cast, not found by ID, so it cannot be reported as missing.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final TextView lineName;

    @NonNull
    public final TextView linePrice;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final TextView startStation;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView stationName;

    /**
     * The constructor is private, so instances come only from bind after all lookups have
     * succeeded.
     */
    private ItemScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView endImage,
            @NonNull TextView endStation, @NonNull TextView endTime, @NonNull LinearLayout layout,
            @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
            @NonNull TextView lineName, @NonNull TextView linePrice, @NonNull ImageView startImage,
            @NonNull TextView startStation, @NonNull TextView startTime,
            @NonNull TextView stationName) {
        this.rootView = rootView;
        this.endImage = endImage;
        this.endStation = endStation;
        this.endTime = endTime;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.lineName = lineName;
        this.linePrice = linePrice;
        this.startImage = startImage;
        this.startStation = startStation;
        this.startTime = startTime;
        this.stationName = stationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent shape the layout parameters without attaching. Attachment,
        // when asked for, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Every failed lookup jumps past the return, with id still holding the ID that was
        // searched.
        missingId: {
            id = R.id.end_image;
            ImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }

            id = R.id.end_station;
            TextView endStation = ViewBindings.findChildViewById(rootView, id);
            if (endStation == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, before any of
            // the remaining lookups run.
            LinearLayout layout = (LinearLayout) rootView;

            // layout1 and layout2 are typed as RelativeLayout, so the views with those IDs are
            // expected to be RelativeLayouts.
            id = R.id.layout1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.line_name;
            TextView lineName = ViewBindings.findChildViewById(rootView, id);
            if (lineName == null) {
                break missingId;
            }

            id = R.id.line_price;
            TextView linePrice = ViewBindings.findChildViewById(rootView, id);
            if (linePrice == null) {
                break missingId;
            }

            id = R.id.start_image;
            ImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = R.id.start_station;
            TextView startStation = ViewBindings.findChildViewById(rootView, id);
            if (startStation == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            // station_name is searched last. A binding is built only if this final lookup also
            // succeeds.
            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            return new ItemScheduleBinding((LinearLayout) rootView, endImage, endStation, endTime,
                    layout, layout1, layout2, lineName, linePrice, startImage, startStation,
                    startTime, stationName);
        }
        // For example, if end_time is missing, the third lookup breaks out with id set to
        // R.id.end_time, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
