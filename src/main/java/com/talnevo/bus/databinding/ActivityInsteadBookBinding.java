/*
 * Wraps the activity_instead_book layout, whose root is a RelativeLayout, and exposes eight
 * EditTexts, four LinearLayouts, a RecyclerView, three Spinners and two TextViews as non-null
 * fields. Inflating goes through bind, which checks each ID in the order the fields are declared
 * and stops at the first one not found, throwing with that ID's resource name. helpLayout is never
 * looked up: it is the root view itself, so it and getRoot() return the same object.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivityInsteadBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each child field holds the view bind found under the ID spelled like its name, e.g. edCarNum
     * from R.id.ed_carNum, and cannot be reassigned after construction.
     */
    @NonNull
    public final EditText edCarNum;

    @NonNull
    public final EditText edCustormName;

    @NonNull
    public final EditText edNotes;

    @NonNull
    public final EditText edPersonNum;

    @NonNull
    public final EditText edPlanDay;

    @NonNull
    public final EditText edTelePhone;

    @NonNull
    public final EditText editEndTime;

    @NonNull
    public final EditText editStartTime;

    /**
     * Same object as rootView, not a separate child, so changing its visibility or layout params
     * changes the whole root.
     */
    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final LinearLayout linMonthDay;

    @NonNull
    public final LinearLayout linPayPeriod;

    @NonNull
    public final LinearLayout linPersonNum;

    @NonNull
    public final LinearLayout linPlanDay;

    /**
     * bind only locates this list; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView recycleItem;

    @NonNull
    public final Spinner spinCountTime;

    @NonNull
    public final Spinner spinPayMeans;

    @NonNull
    public final Spinner spinPayTimes;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityInsteadBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText edCarNum,
            @NonNull EditText edCustormName, @NonNull EditText edNotes,
            @NonNull EditText edPersonNum, @NonNull EditText edPlanDay, @NonNull EditText edTelePhone,
            @NonNull EditText editEndTime, @NonNull EditText editStartTime,
            @NonNull RelativeLayout helpLayout, @NonNull LinearLayout linMonthDay,
            @NonNull LinearLayout linPayPeriod, @NonNull LinearLayout linPersonNum,
            @NonNull LinearLayout linPlanDay, @NonNull RecyclerView recycleItem,
            @NonNull Spinner spinCountTime, @NonNull Spinner spinPayMeans, @NonNull Spinner spinPayTimes,
            @NonNull TextView textView, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.edCarNum = edCarNum;
        this.edCustormName = edCustormName;
        this.edNotes = edNotes;
        this.edPersonNum = edPersonNum;
        this.edPlanDay = edPlanDay;
        this.edTelePhone = edTelePhone;
        this.editEndTime = editEndTime;
        this.editStartTime = editStartTime;
        this.helpLayout = helpLayout;
        this.linMonthDay = linMonthDay;
        this.linPayPeriod = linPayPeriod;
        this.linPersonNum = linPersonNum;
        this.linPlanDay = linPlanDay;
        this.recycleItem = recycleItem;
        this.spinCountTime = spinCountTime;
        this.spinPayMeans = spinPayMeans;
        this.spinPayTimes = spinPayTimes;
        this.textView = textView;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsteadBookBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching leave the returned root detached and without layout
        // params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsteadBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and the
        // addView below does the attaching. With attachToParent true and a null parent, that call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_instead_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsteadBookBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any break, id still holds the last ID assigned, which is the one not found; reaching
        // the return means all eighteen lookups succeeded.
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

            id = R.id.ed_notes;
            EditText edNotes = ViewBindings.findChildViewById(rootView, id);
            if (edNotes == null) {
                break missingId;
            }

            id = R.id.ed_personNum;
            EditText edPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (edPersonNum == null) {
                break missingId;
            }

            id = R.id.ed_planDay;
            EditText edPlanDay = ViewBindings.findChildViewById(rootView, id);
            if (edPlanDay == null) {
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

            // No lookup and no change to id here: the root is reused as helpLayout. The cast
            // requires the layout root to be a RelativeLayout, otherwise a ClassCastException is
            // thrown.
            RelativeLayout helpLayout = (RelativeLayout) rootView;

            id = R.id.lin_monthDay;
            LinearLayout linMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (linMonthDay == null) {
                break missingId;
            }

            id = R.id.lin_payPeriod;
            LinearLayout linPayPeriod = ViewBindings.findChildViewById(rootView, id);
            if (linPayPeriod == null) {
                break missingId;
            }

            id = R.id.lin_personNum;
            LinearLayout linPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (linPersonNum == null) {
                break missingId;
            }

            id = R.id.lin_planDay;
            LinearLayout linPlanDay = ViewBindings.findChildViewById(rootView, id);
            if (linPlanDay == null) {
                break missingId;
            }

            id = R.id.recycle_item;
            RecyclerView recycleItem = ViewBindings.findChildViewById(rootView, id);
            if (recycleItem == null) {
                break missingId;
            }

            id = R.id.spin_count_time;
            Spinner spinCountTime = ViewBindings.findChildViewById(rootView, id);
            if (spinCountTime == null) {
                break missingId;
            }

            id = R.id.spin_pay_means;
            Spinner spinPayMeans = ViewBindings.findChildViewById(rootView, id);
            if (spinPayMeans == null) {
                break missingId;
            }

            id = R.id.spin_pay_times;
            Spinner spinPayTimes = ViewBindings.findChildViewById(rootView, id);
            if (spinPayTimes == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as helpLayout.
            return new ActivityInsteadBookBinding((RelativeLayout) rootView, edCarNum, edCustormName,
                    edNotes, edPersonNum, edPlanDay, edTelePhone, editEndTime, editStartTime,
                    helpLayout, linMonthDay, linPayPeriod, linPersonNum, linPlanDay, recycleItem,
                    spinCountTime, spinPayMeans, spinPayTimes, textView, tvSave);
        }
        // For example, if only tv_save is absent, every earlier lookup passes and id ends as
        // R.id.tv_save. The message then reads "Missing required view with ID: " followed by its
        // resource name, such as com.talnevo.bus:id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
