/*
 * Wraps the activity_pic_viewer layout, a RelativeLayout root holding a TextView and a ViewPager.
 * bind checks tv_indicator, then viewpager, and throws NullPointerException naming whichever ID it
 * reached first without a match; both inflate overloads route through bind.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talnevo.bus.R;

public final class ActivityPicViewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvIndicator;

    /**
     * bind only locates the pager; no adapter is set on it in this class.
     */
    @NonNull
    public final ViewPager viewpager;

    private ActivityPicViewerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvIndicator, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tvIndicator = tvIndicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; parent only supplies layout params, and addView
        // attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pic_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicViewerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_indicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            // id moves on only after tv_indicator was found, so an absent pager is reported as
            // viewpager, never as tv_indicator.
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, otherwise
            // ClassCastException.
            return new ActivityPicViewerBinding((RelativeLayout) rootView, tvIndicator, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
