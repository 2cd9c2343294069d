/*
 * Binds the layout_editview layout: a LinearLayout root holding an EditText and an ImageView.
 * inflate creates the tree and calls bind. bind finds the two children by ID and also exposes the
 * root as editTextBodyLl. If either child is missing, bind throws with that child's resource name.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class LayoutEditviewBinding implements ViewBinding {
    /**
     * The root view. editTextBodyLl refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText circleEt;

    /**
     * Filled from the root by a cast, not by an ID search, so it is the same LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout editTextBodyLl;

    @NonNull
    public final ImageView sendIv;

    private LayoutEditviewBinding(@NonNull LinearLayout rootView, @NonNull EditText circleEt,
            @NonNull LinearLayout editTextBodyLl, @NonNull ImageView sendIv) {
        this.rootView = rootView;
        this.circleEt = circleEt;
        this.editTextBodyLl = editTextBodyLl;
        this.sendIv = sendIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation. When attachToParent is
        // true, it must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_editview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditviewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // circleEt is searched before sendIv, so if both are missing the exception names circleEt.
        missingId: {
            id = R.id.circleEt;
            EditText circleEt = ViewBindings.findChildViewById(rootView, id);
            if (circleEt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. No lookup
            // happens, so no missing ID can come from this step.
            LinearLayout editTextBodyLl = (LinearLayout) rootView;

            id = R.id.sendIv;
            ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
            if (sendIv == null) {
                break missingId;
            }

            // Reaching this return means both searched children were found and every field is set.
            return new LayoutEditviewBinding((LinearLayout) rootView, circleEt, editTextBodyLl,
                    sendIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
