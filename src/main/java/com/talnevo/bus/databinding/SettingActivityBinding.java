/*
 * Binds the setting_activity layout, a LinearLayout root with six TextViews and one
 * RelativeLayout, to typed final fields. Both inflate overloads pass the inflated root to bind.
 * bind looks up the seven children by ID in a fixed order and constructs the binding only when
 * every one is found. The first absent child ends the search with a NullPointerException that
 * carries its resource name, so callers can use every field without null checks.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class SettingActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loginOut;

    @NonNull
    public final TextView oneWraning;

    @NonNull
    public final TextView settingAboutUs;

    @NonNull
    public final TextView settingFeedback;

    @NonNull
    public final TextView settingOfflineMap;

    /**
     * Typed as RelativeLayout rather than TextView. If the view under R.id.setting_version has
     * another type, the assignment in bind throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final RelativeLayout settingVersion;

    @NonNull
    public final TextView version;

    private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView loginOut,
            @NonNull TextView oneWraning, @NonNull TextView settingAboutUs, @NonNull TextView settingFeedback,
            @NonNull TextView settingOfflineMap, @NonNull RelativeLayout settingVersion, @NonNull TextView version) {
        this.rootView = rootView;
        this.loginOut = loginOut;
        this.oneWraning = oneWraning;
        this.settingAboutUs = settingAboutUs;
        this.settingFeedback = settingFeedback;
        this.settingOfflineMap = settingOfflineMap;
        this.settingVersion = settingVersion;
        this.version = version;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root are not turned into
        // LayoutParams. The root gets them only when a caller later adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so this returns the setting_activity root itself, which bind
        // expects. When attachToParent is true, the addView below does the attaching and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on a break it names the failing view. For example, if
        // login_out and one_wraning are found but setting_about_us is not, id equals
        // R.id.setting_about_us when the block is left.
        int id;
        missingId: {
            id = R.id.login_out;
            TextView loginOut = ViewBindings.findChildViewById(rootView, id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.one_wraning;
            TextView oneWraning = ViewBindings.findChildViewById(rootView, id);
            if (oneWraning == null) {
                break missingId;
            }

            id = R.id.setting_about_us;
            TextView settingAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (settingAboutUs == null) {
                break missingId;
            }

            id = R.id.setting_feedback;
            TextView settingFeedback = ViewBindings.findChildViewById(rootView, id);
            if (settingFeedback == null) {
                break missingId;
            }

            id = R.id.setting_offline_map;
            TextView settingOfflineMap = ViewBindings.findChildViewById(rootView, id);
            if (settingOfflineMap == null) {
                break missingId;
            }

            id = R.id.setting_version;
            RelativeLayout settingVersion = ViewBindings.findChildViewById(rootView, id);
            if (settingVersion == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new SettingActivityBinding((LinearLayout) rootView, loginOut, oneWraning, settingAboutUs,
                    settingFeedback, settingOfflineMap, settingVersion, version);
        }
        // Each R.id here resolves to a name such as "com.talnevo.bus:id/one_wraning", which ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported; the views after it are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
