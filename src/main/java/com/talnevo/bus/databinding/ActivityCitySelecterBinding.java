/*
 * Wraps the activity_city_selecter layout in a typed holder: a LinearLayout root with a ListView
 * child and a TextView child. Both inflate overloads end in bind. bind looks up each required
 * child by ID in a fixed order, then either returns a fully filled binding or throws, naming the
 * first ID it could not find.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivityCitySelecterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView countryLvcountry;

    @NonNull
    public final TextView dialog;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityCitySelecterBinding(@NonNull LinearLayout rootView,
            @NonNull ListView countryLvcountry, @NonNull TextView dialog) {
        this.rootView = rootView;
        this.countryLvcountry = countryLvcountry;
        this.dialog = dialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets the root's layout params be
        // built for that parent. Attaching happens only through the addView below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_city_selecter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCitySelecterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last ID looked up, so breaking out of this block leaves it naming
        // the absent view.
        missingId: {
            id = R.id.country_lvcountry;
            ListView countryLvcountry = ViewBindings.findChildViewById(rootView, id);
            if (countryLvcountry == null) {
                break missingId;
            }

            id = R.id.dialog;
            TextView dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityCitySelecterBinding((LinearLayout) rootView, countryLvcountry,
                    dialog);
        }
        // For example, with no dialog view in the layout, id is R.id.dialog and the message ends
        // with its full resource name, in the form com.talnevo.bus:id/dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
