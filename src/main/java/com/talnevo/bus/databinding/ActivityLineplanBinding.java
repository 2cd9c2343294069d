/*
 * Wraps the activity_lineplan layout: a LinearLayout root holding an ImageView, three TextViews
 * and a RecyclerView. Inflation always goes through bind, which resolves the five children by ID
 * and throws on the first one absent, so a returned binding never holds a null field.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivityLineplanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView change;

    @NonNull
    public final TextView clearHistory;

    @NonNull
    public final TextView endAddress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView startAddress;

    /**
     * Private; instances come only from bind once all five lookups have succeeded.
     */
    private ActivityLineplanBinding(@NonNull LinearLayout rootView, @NonNull ImageView change,
            @NonNull TextView clearHistory, @NonNull TextView endAddress,
            @NonNull RecyclerView recyclerView, @NonNull TextView startAddress) {
        this.rootView = rootView;
        this.change = change;
        this.clearHistory = clearHistory;
        this.endAddress = endAddress;
        this.recyclerView = recyclerView;
        this.startAddress = startAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLineplanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLineplanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params suited to it. Attaching is left to
        // the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lineplan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLineplanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order: change, clear_history, end_address, recycler_view,
        // start_address. id keeps the last one tried, so a break leaves it naming the absent view.
        missingId: {
            id = R.id.change;
            ImageView change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }

            id = R.id.clear_history;
            TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearHistory == null) {
                break missingId;
            }

            id = R.id.end_address;
            TextView endAddress = ViewBindings.findChildViewById(rootView, id);
            if (endAddress == null) {
                break missingId;
            }

            // R.id.recycler_view is also the ID bound in the message and notice bindings. Each
            // lookup is confined to its own rootView, so the shared ID does not clash.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start_address;
            TextView startAddress = ViewBindings.findChildViewById(rootView, id);
            if (startAddress == null) {
                break missingId;
            }

            // Casting requires the layout root to be a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityLineplanBinding((LinearLayout) rootView, change, clearHistory,
                    endAddress, recyclerView, startAddress);
        }
        // For example, if end_address is absent, change and clear_history pass first, id is
        // R.id.end_address, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
