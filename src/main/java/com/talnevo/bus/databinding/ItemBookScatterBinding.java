/*
 * Builds or wraps the item_book_scatter layout and gives callers typed fields for its ten EditText
 * inputs, its image view and its LinearLayout root. Callers either go through inflate, which
 * creates the view tree and then hands it to bind, or call bind on a tree they already hold.
 * Either way, bind is the one place where child views are resolved. The object keeps no state
 * other than the view references fixed at construction.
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

public final class ItemBookScatterBinding implements ViewBinding {
    /**
     * The view returned by getRoot. helpLayout points to this same object, so the two fields are
     * interchangeable.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edCarNum;

    @NonNull
    public final EditText edCarParma;

    @NonNull
    public final EditText edDivierName;

    @NonNull
    public final EditText edDivierNum;

    @NonNull
    public final EditText edEndTime;

    @NonNull
    public final EditText edPay;

    @NonNull
    public final EditText edRoad;

    @NonNull
    public final EditText edStartTime;

    @NonNull
    public final EditText edWorkDay;

    @NonNull
    public final EditText edWorkTotal;

    /**
     * This field is not found by ID. bind stores the root view itself here, so it is the very
     * LinearLayout kept in rootView.
     */
    @NonNull
    public final LinearLayout helpLayout;

    @NonNull
    public final ImageView imgAdd;

    /**
     * The constructor is private, so instances come only from bind, and only after every child
     * lookup has succeeded.
     */
    private ItemBookScatterBinding(@NonNull LinearLayout rootView, @NonNull EditText edCarNum,
            @NonNull EditText edCarParma, @NonNull EditText edDivierName,
            @NonNull EditText edDivierNum, @NonNull EditText edEndTime, @NonNull EditText edPay,
            @NonNull EditText edRoad, @NonNull EditText edStartTime,
            @NonNull EditText edWorkDay, @NonNull EditText edWorkTotal,
            @NonNull LinearLayout helpLayout, @NonNull ImageView imgAdd) {
        this.rootView = rootView;
        this.edCarNum = edCarNum;
        this.edCarParma = edCarParma;
        this.edDivierName = edDivierName;
        this.edDivierNum = edDivierNum;
        this.edEndTime = edEndTime;
        this.edPay = edPay;
        this.edRoad = edRoad;
        this.edStartTime = edStartTime;
        this.edWorkDay = edWorkDay;
        this.edWorkTotal = edWorkTotal;
        this.helpLayout = helpLayout;
        this.imgAdd = imgAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookScatterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookScatterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent to supplying layout parameters; attaching happens
        // separately through addView. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_book_scatter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookScatterBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the ID just tried,
        // so the code after the block can name it. Reaching the return means all eleven lookups
        // succeeded.
        missingId: {
            id = R.id.ed_carNum;
            EditText edCarNum = ViewBindings.findChildViewById(rootView, id);
            if (edCarNum == null) {
                break missingId;
            }

            id = R.id.ed_carParma;
            EditText edCarParma = ViewBindings.findChildViewById(rootView, id);
            if (edCarParma == null) {
                break missingId;
            }

            id = R.id.ed_divierName;
            EditText edDivierName = ViewBindings.findChildViewById(rootView, id);
            if (edDivierName == null) {
                break missingId;
            }

            id = R.id.ed_divierNum;
            EditText edDivierNum = ViewBindings.findChildViewById(rootView, id);
            if (edDivierNum == null) {
                break missingId;
            }

            id = R.id.ed_endTime;
            EditText edEndTime = ViewBindings.findChildViewById(rootView, id);
            if (edEndTime == null) {
                break missingId;
            }

            id = R.id.ed_pay;
            EditText edPay = ViewBindings.findChildViewById(rootView, id);
            if (edPay == null) {
                break missingId;
            }

            id = R.id.ed_road;
            EditText edRoad = ViewBindings.findChildViewById(rootView, id);
            if (edRoad == null) {
                break missingId;
            }

            id = R.id.ed_startTime;
            EditText edStartTime = ViewBindings.findChildViewById(rootView, id);
            if (edStartTime == null) {
                break missingId;
            }

            id = R.id.ed_workDay;
            EditText edWorkDay = ViewBindings.findChildViewById(rootView, id);
            if (edWorkDay == null) {
                break missingId;
            }

            id = R.id.ed_workTotal;
            EditText edWorkTotal = ViewBindings.findChildViewById(rootView, id);
            if (edWorkTotal == null) {
                break missingId;
            }

            // No search is made for helpLayout, so no miss can be reported for it here. The cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout helpLayout = (LinearLayout) rootView;

            id = R.id.img_add;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            return new ItemBookScatterBinding((LinearLayout) rootView, edCarNum, edCarParma,
                    edDivierName, edDivierNum, edEndTime, edPay, edRoad, edStartTime, edWorkDay,
                    edWorkTotal, helpLayout, imgAdd);
        }
        // For example, if ed_pay is absent, the block exits on the sixth lookup with id equal to
        // R.id.ed_pay, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
