/*
 * Looks up CharterActivity's views in the given root, casts each one to its field's type and
 * assigns it. Clicks on the start and destination addresses, both date labels, the line type and
 * the introductions view all go to the single onViewClicked(View), which switches on the view id.
 * These six click targets are also kept in fields of their own. unbind uses them to remove the
 * listeners after nulling every activity field, and it refuses a second call.
 */
package com.talnevo.bus.ui.custom.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class CharterActivity_ViewBinding implements Unbinder {
    private CharterActivity target;

    /**
     * These six fields hold the click targets so unbind can remove their listeners.
     */
    private View view2131297040;
    private View view2131296367;
    private View view2131296640;
    private View view2131296670;
    private View view2131296352;
    private View view2131296696;

    public CharterActivity_ViewBinding(CharterActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CharterActivity_ViewBinding(final CharterActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once with findRequiredView
        // and then cast with castView, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.start_address, "field 'startAddress' and method 'onViewClicked'");
        target.startAddress = Utils.castView(view, R.id.start_address, "field 'startAddress'", TextView.class);
        view2131297040 = view;
        // The debouncing listener drops repeated clicks in quick succession, so a double tap opens
        // one search screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bourn_address, "field 'bournAddress' and method 'onViewClicked'");
        target.bournAddress = Utils.castView(view, R.id.bourn_address, "field 'bournAddress'", TextView.class);
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leave_time, "field 'leaveTime' and method 'onViewClicked'");
        target.leaveTime = Utils.castView(view, R.id.leave_time, "field 'leaveTime'", TextView.class);
        view2131296670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_time, "field 'backTime' and method 'onViewClicked'");
        target.backTime = Utils.castView(view, R.id.back_time, "field 'backTime'", TextView.class);
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Check boxes and text fields are not click targets, so findRequiredViewAsType looks them
        // up and casts them in one call.
        target.isBill = Utils.findRequiredViewAsType(source, R.id.is_bill, "field 'isBill'", CheckBox.class);
        target.isEat = Utils.findRequiredViewAsType(source, R.id.is_eat, "field 'isEat'", CheckBox.class);
        target.isToll = Utils.findRequiredViewAsType(source, R.id.is_toll, "field 'isToll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.line_type, "field 'lineType' and method 'onViewClicked'");
        target.lineType = Utils.castView(view, R.id.line_type, "field 'lineType'", TextView.class);
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personCount = Utils.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", EditText.class);
        target.busCount = Utils.findRequiredViewAsType(source, R.id.bus_count, "field 'busCount'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        // The introductions view has no field in the activity; it is kept here only so its
        // listener can be removed.
        view = Utils.findRequiredView(source, R.id.introductions, "method 'onViewClicked'");
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CharterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each of the twelve view fields so the activity stops referencing its views.
        target.startAddress = null;
        target.bournAddress = null;
        target.leaveTime = null;
        target.backTime = null;
        target.isBill = null;
        target.isEat = null;
        target.isToll = null;
        target.lineType = null;
        target.personCount = null;
        target.busCount = null;
        target.phone = null;
        target.remark = null;

        // Each of the six stored click targets has its listener removed before the reference is
        // dropped, matching the six bound in the constructor.
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
    }
}
