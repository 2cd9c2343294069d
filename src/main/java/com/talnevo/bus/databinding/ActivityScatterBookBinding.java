/*
 * Wraps the activity_scatter_book layout: a RelativeLayout root with five EditTexts, a Button, a
 * child RelativeLayout, a RecyclerView, a Spinner and a TextView. bind finds each child by ID in
 * field order, reuses the root itself as helpLayout, and throws with the first absent ID's
 * resource name. Unlike the instead-book binding, it has no edNotes, edPersonNum, edPlanDay, lin
 * fields, textView or two of the spinners. The fields the two bindings share are bound from the
 * same IDs.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivityScatterBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edCarNum;

    @NonNull
    public final EditText edCustormName;

    @NonNull
    public final EditText edTelePhone;

    @NonNull
    public final EditText editEndTime;

    @NonNull
    public final EditText editStartTime;

    @NonNull
    public final Button helpBack;

    /**
     * Same object as the root view, so getRoot() and helpLayout return one instance.
     * helpTitleLayout, by contrast, is a separate child found by ID.
     */
    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final RelativeLayout helpTitleLayout;

    /**
     * bind only locates this list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView recycleItem;

    @NonNull
    public final Spinner spinPayMeans;

    @NonNull
    public final TextView tvSave;

    /**
     * Private; only bind constructs it, after all ten lookups have matched.
     */
    private ActivityScatterBookBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edCarNum, @NonNull EditText edCustormName,
            @NonNull EditText edTelePhone, @NonNull EditText editEndTime,
            @NonNull EditText editStartTime, @NonNull Button helpBack,
            @NonNull RelativeLayout helpLayout, @NonNull RelativeLayout helpTitleLayout,
            @NonNull RecyclerView recycleItem, @NonNull Spinner spinPayMeans,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.edCarNum = edCarNum;
        this.edCustormName = edCustormName;
        this.edTelePhone = edTelePhone;
        this.editEndTime = editEndTime;
        this.editStartTime = editStartTime;
        this.helpBack = helpBack;
        this.helpLayout = helpLayout;
        this.helpTitleLayout = helpTitleLayout;
        this.recycleItem = recycleItem;
        this.spinPayMeans = spinPayMeans;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScatterBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScatterBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only shapes layout params. The addView
        // below attaches when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scatter_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScatterBookBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so at a break it names the view not found;
        // reaching the return means all ten lookups matched.
        missingId: {
            id = R.id.ed_carNum;
            EditText edCarNum = ViewBindings.findChildViewById(rootView, id);
            if (edCarNum == null) {
                break missingId;
            }

            id = R.id.ed_custormName;
            EditText edCustormName = ViewBindings.findChildViewById(rootView, id);
            if (edCustormName == null) {
                break missingId;
            }

            id = R.id.ed_telePhone;
            EditText edTelePhone = ViewBindings.findChildViewById(rootView, id);
            if (edTelePhone == null) {
                break missingId;
            }

            id = R.id.edit_end_time;
            EditText editEndTime = ViewBindings.findChildViewById(rootView, id);
            if (editEndTime == null) {
                break missingId;
            }

            id = R.id.edit_start_time;
            EditText editStartTime = ViewBindings.findChildViewById(rootView, id);
            if (editStartTime == null) {
                break missingId;
            }

            id = R.id.help_back;
            Button helpBack = ViewBindings.findChildViewById(rootView, id);
            if (helpBack == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root is reused, and the cast needs a
            // RelativeLayout root or throws ClassCastException. A failure right after this line
            // still reports help_title_layout, since id is set again before that lookup.
            RelativeLayout helpLayout = (RelativeLayout) rootView;

            id = R.id.help_title_layout;
            RelativeLayout helpTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpTitleLayout == null) {
                break missingId;
            }

            id = R.id.recycle_item;
            RecyclerView recycleItem = ViewBindings.findChildViewById(rootView, id);
            if (recycleItem == null) {
                break missingId;
            }

            id = R.id.spin_pay_means;
            Spinner spinPayMeans = ViewBindings.findChildViewById(rootView, id);
            if (spinPayMeans == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // rootView appears twice in the arguments, once as the root and once as helpLayout.
            return new ActivityScatterBookBinding((RelativeLayout) rootView, edCarNum, edCustormName,
                    edTelePhone, editEndTime, editStartTime, helpBack, helpLayout, helpTitleLayout,
                    recycleItem, spinPayMeans, tvSave);
        }
        // For example, if help_back is absent, the five EditText lookups succeed and id is
        // R.id.help_back. The message then ends with its resource name, such as
        // com.talnevo.bus:id/help_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
