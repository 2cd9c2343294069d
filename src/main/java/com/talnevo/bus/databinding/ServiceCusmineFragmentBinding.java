/*
 * Binds the views of the service_cusmine_fragment layout, a LinearLayout root with six TextViews,
 * to typed final fields so callers do not repeat lookups. Both inflate overloads end in bind. bind
 * finds each child by R.id in a fixed order and calls the private constructor only when all six
 * are found. Otherwise it throws a NullPointerException naming the absent ID, so a built binding
 * never holds a null field.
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

public final class ServiceCusmineFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView charterInfo;

    @NonNull
    public final TextView gudingCharter;

    @NonNull
    public final TextView headLeftText;

    @NonNull
    public final TextView headRightText;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView lingsanCharter;

    private ServiceCusmineFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView charterInfo,
            @NonNull TextView gudingCharter, @NonNull TextView headLeftText, @NonNull TextView headRightText,
            @NonNull TextView headTitle, @NonNull TextView lingsanCharter) {
        this.rootView = rootView;
        this.charterInfo = charterInfo;
        this.gudingCharter = gudingCharter;
        this.headLeftText = headLeftText;
        this.headRightText = headRightText;
        this.headTitle = headTitle;
        this.lingsanCharter = lingsanCharter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceCusmineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceCusmineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build LayoutParams for the root, but
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent. Attaching, when asked for, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.service_cusmine_fragment, parent, false);
        // Passing true with a null parent fails here, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceCusmineFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break leaves the labeled block, id holds the view that
        // was not found. Lookups after the failing one are never tried, so only the first missing
        // view is reported.
        int id;
        missingId: {
            id = R.id.charter_info;
            // If charter_info is present but guding_charter is not, the next check breaks with id
            // equal to R.id.guding_charter, and the message ends in that name.
            TextView charterInfo = ViewBindings.findChildViewById(rootView, id);
            if (charterInfo == null) {
                break missingId;
            }

            id = R.id.guding_charter;
            TextView gudingCharter = ViewBindings.findChildViewById(rootView, id);
            if (gudingCharter == null) {
                break missingId;
            }

            id = R.id.head_left_text;
            TextView headLeftText = ViewBindings.findChildViewById(rootView, id);
            if (headLeftText == null) {
                break missingId;
            }

            id = R.id.head_right_text;
            TextView headRightText = ViewBindings.findChildViewById(rootView, id);
            if (headRightText == null) {
                break missingId;
            }

            id = R.id.head_title;
            TextView headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.lingsan_charter;
            TextView lingsanCharter = ViewBindings.findChildViewById(rootView, id);
            if (lingsanCharter == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ServiceCusmineFragmentBinding((LinearLayout) rootView, charterInfo, gudingCharter,
                    headLeftText, headRightText, headTitle, lingsanCharter);
        }
        // The name has the form package:type/entry, e.g. "com.talnevo.bus:id/charter_info" when
        // charter_info is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
