/*
 * Binds the service_messagetype_item layout to three typed fields: an ImageView, an inner
 * LinearLayout and a TextView. Both inflate overloads go through bind. bind finds each child by ID
 * and constructs the binding only once all three are present; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ServiceMessagetypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linItem;

    @NonNull
    public final TextView messageTypeName;

    private ServiceMessagetypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull LinearLayout linItem, @NonNull TextView messageTypeName) {
        this.rootView = rootView;
        this.image = image;
        this.linItem = linItem;
        this.messageTypeName = messageTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceMessagetypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceMessagetypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item's own root. addView then attaches
        // it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.service_messagetype_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceMessagetypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the constructor, and id then holds the ID whose lookup
        // returned null. For example, a missing lin_item is reported as lin_item even though image
        // was found.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lin_item;
            LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
            if (linItem == null) {
                break missingId;
            }

            id = R.id.message_typeName;
            TextView messageTypeName = ViewBindings.findChildViewById(rootView, id);
            if (messageTypeName == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a layout whose root has another type throws
            // ClassCastException here.
            return new ServiceMessagetypeItemBinding((LinearLayout) rootView, image, linItem, messageTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
