/*
 * Wraps the activity_one_warning layout, a LinearLayout root with two TextViews,
 * call_transportation and call_ycbus. bind looks them up in that order. If either is absent, it
 * throws with the resource name of the first one not found; otherwise it returns a binding whose
 * fields are all non-null.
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

public final class ActivityOneWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView callTransportation;

    @NonNull
    public final TextView callYcbus;

    /**
     * Private, so a binding exists only after bind has found both views.
     */
    private ActivityOneWarningBinding(@NonNull LinearLayout rootView,
            @NonNull TextView callTransportation, @NonNull TextView callYcbus) {
        this.rootView = rootView;
        this.callTransportation = callTransportation;
        this.callYcbus = callYcbus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only provides layout params, and
        // addView attaches when asked, needing a non-null parent.
        View root = inflater.inflate(R.layout.activity_one_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneWarningBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.call_transportation;
            TextView callTransportation = ViewBindings.findChildViewById(rootView, id);
            if (callTransportation == null) {
                break missingId;
            }

            // Reached only when call_transportation was found. id is reassigned here, so a failure
            // at this step reports call_ycbus.
            id = R.id.call_ycbus;
            TextView callYcbus = ViewBindings.findChildViewById(rootView, id);
            if (callYcbus == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise ClassCastException.
            return new ActivityOneWarningBinding((LinearLayout) rootView, callTransportation,
                    callYcbus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
