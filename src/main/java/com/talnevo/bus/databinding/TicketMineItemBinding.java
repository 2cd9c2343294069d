/*
 * Binds the ticket_mine_item layout, a LinearLayout root with eight TextViews, to typed final
 * fields. It exposes the root twice, through getRoot and through the layout field. bind looks up
 * the eight children by ID in a fixed order. The first absent one ends the search with a
 * NullPointerException naming it, so no field of a built binding is null.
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

public final class TicketMineItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView busNumber;

    @NonNull
    public final TextView history;

    /**
     * Same object as rootView. bind takes it from the root rather than by an ID lookup, so it can
     * never be the view reported missing.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView routeName;

    @NonNull
    public final TextView scheduleName;

    @NonNull
    public final TextView scheduleTime;

    @NonNull
    public final TextView ticketBuyTime;

    @NonNull
    public final TextView ticketTime;

    @NonNull
    public final TextView ticketType;

    private TicketMineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView busNumber,
            @NonNull TextView history, @NonNull LinearLayout layout, @NonNull TextView routeName,
            @NonNull TextView scheduleName, @NonNull TextView scheduleTime, @NonNull TextView ticketBuyTime,
            @NonNull TextView ticketTime, @NonNull TextView ticketType) {
        this.rootView = rootView;
        this.busNumber = busNumber;
        this.history = history;
        this.layout = layout;
        this.routeName = routeName;
        this.scheduleName = scheduleName;
        this.scheduleTime = scheduleTime;
        this.ticketBuyTime = ticketBuyTime;
        this.ticketTime = ticketTime;
        this.ticketType = ticketType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the item root are not turned into
        // LayoutParams until a caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build LayoutParams, since attachToRoot is false. bind
        // therefore always receives the item root, and addView attaches it separately, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.ticket_mine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketMineItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. For example, if bus_number and history are found
        // but route_name is not, id is R.id.route_name when the block is left, and that name ends
        // the message.
        int id;
        missingId: {
            id = R.id.bus_number;
            TextView busNumber = ViewBindings.findChildViewById(rootView, id);
            if (busNumber == null) {
                break missingId;
            }

            id = R.id.history;
            TextView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            // This is only a cast, with no search. id still holds R.id.history here, but the next
            // step sets it to R.id.route_name before that lookup, so this line never changes which
            // ID is reported.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.route_name;
            TextView routeName = ViewBindings.findChildViewById(rootView, id);
            if (routeName == null) {
                break missingId;
            }

            id = R.id.schedule_name;
            TextView scheduleName = ViewBindings.findChildViewById(rootView, id);
            if (scheduleName == null) {
                break missingId;
            }

            id = R.id.schedule_time;
            TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTime == null) {
                break missingId;
            }

            id = R.id.ticket_buy_time;
            TextView ticketBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (ticketBuyTime == null) {
                break missingId;
            }

            id = R.id.ticket_time;
            TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
            if (ticketTime == null) {
                break missingId;
            }

            id = R.id.ticket_type;
            TextView ticketType = ViewBindings.findChildViewById(rootView, id);
            if (ticketType == null) {
                break missingId;
            }

            // Runs only once all eight lookups have succeeded; a root that is not a LinearLayout
            // has already thrown at the cast above.
            return new TicketMineItemBinding((LinearLayout) rootView, busNumber, history, layout, routeName,
                    scheduleName, scheduleTime, ticketBuyTime, ticketTime, ticketType);
        }
        // The message ends with the full resource name, e.g. "com.talnevo.bus:id/ticket_type".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
