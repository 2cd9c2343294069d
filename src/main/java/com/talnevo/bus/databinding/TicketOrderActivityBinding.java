/*
 * Binds the ticket_order_activity layout, a FrameLayout root with six TextViews, to typed final
 * fields. Both inflate overloads end in bind. bind looks the six up by ID in a fixed order and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first absent ID. The route_name and ticket_time IDs also appear in ticket_mine_item,
 * but each lookup searches only within the view passed to bind, so the two layouts do not collide.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class TicketOrderActivityBinding implements ViewBinding {
    /**
     * getRoot returns this as a FrameLayout, the same type bind casts the root to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView downStationName;

    @NonNull
    public final TextView routeName;

    @NonNull
    public final TextView routePrice;

    @NonNull
    public final TextView submitOrder;

    @NonNull
    public final TextView ticketTime;

    @NonNull
    public final TextView upStationName;

    private TicketOrderActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView downStationName,
            @NonNull TextView routeName, @NonNull TextView routePrice, @NonNull TextView submitOrder,
            @NonNull TextView ticketTime, @NonNull TextView upStationName) {
        this.rootView = rootView;
        this.downStationName = downStationName;
        this.routeName = routeName;
        this.routePrice = routePrice;
        this.submitOrder = submitOrder;
        this.ticketTime = ticketTime;
        this.upStationName = upStationName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the FrameLayout root are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the FrameLayout root that bind casts. When
        // attachToParent is true, the addView below attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.ticket_order_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketOrderActivityBinding bind(@NonNull View rootView) {
        // Written before each lookup; after a break it names the view whose lookup returned null,
        // and later views go unsearched.
        int id;
        missingId: {
            id = R.id.down_station_name;
            TextView downStationName = ViewBindings.findChildViewById(rootView, id);
            if (downStationName == null) {
                break missingId;
            }

            id = R.id.route_name;
            TextView routeName = ViewBindings.findChildViewById(rootView, id);
            if (routeName == null) {
                break missingId;
            }

            id = R.id.route_price;
            TextView routePrice = ViewBindings.findChildViewById(rootView, id);
            if (routePrice == null) {
                break missingId;
            }

            id = R.id.submit_order;
            TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
            if (submitOrder == null) {
                break missingId;
            }

            id = R.id.ticket_time;
            TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
            if (ticketTime == null) {
                break missingId;
            }

            id = R.id.up_station_name;
            TextView upStationName = ViewBindings.findChildViewById(rootView, id);
            if (upStationName == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException
            // here.
            return new TicketOrderActivityBinding((FrameLayout) rootView, downStationName, routeName,
                    routePrice, submitOrder, ticketTime, upStationName);
        }
        // The resource name, e.g. "com.talnevo.bus:id/submit_order", completes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
