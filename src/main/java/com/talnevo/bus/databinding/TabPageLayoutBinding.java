/*
 * Binds the tab_page_layout layout, a LinearLayout root holding a Material TabLayout and a
 * CatchableViewPager, to two typed fields. Both inflate overloads go through bind. bind finds the
 * two children by ID in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayout;

    /**
     * The view under R.id.viewpager must be a CatchableViewPager; one of another type makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CatchableViewPager viewpager;

    private TabPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
            @NonNull CatchableViewPager viewpager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the tab_page_layout root, not the parent, reaches bind. The
        // addView below attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            CatchableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast needs a LinearLayout root.
            return new TabPageLayoutBinding((LinearLayout) rootView, tablayout, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
