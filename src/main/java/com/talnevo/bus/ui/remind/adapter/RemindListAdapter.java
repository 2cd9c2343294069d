/*
 * Binds each RemindInfo to a row of the reminder list, showing the line name, the station, an
 * optional next station, an enable switch and the day description. Long presses and switch changes
 * are passed to an optional OnRemindListener by row position. A tap on the row calls
 * LaunchUtils.launchRemindSave with the bound item.
 */
package com.talnevo.bus.ui.remind.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.ui.remind.OnRemindListener;
import com.talnevo.bus.ui.remind.model.RemindInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.suke.widget.SwitchButton;

public class RemindListAdapter extends CommonAdapter<RemindInfo> {
    /**
     * Optional listener. While it is null, a long press returns false and switch changes are not
     * reported.
     */
    private OnRemindListener onRemindListener;

    public void setOnRemindListener(OnRemindListener onRemindListener) {
        this.onRemindListener = onRemindListener;
    }

    public RemindListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final ViewHolder holder, final RemindInfo item, final int position) {
        // The suffix is added only when 路 is absent anywhere in the name, so "5" shows as "5路" and
        // "5路夜" is kept as it is.
        holder.setText(R.id.line_name, item.lineName.contains("路") ? item.lineName : item.lineName + "路");
        holder.setText(R.id.station_name, item.siteName);

        if (!TextUtils.isEmpty(item.nextSiteName)) {
            holder.setText(R.id.next_station_name, "下一站:" + item.nextSiteName);
        } else {
            // Cleared explicitly because rows may be reused, and otherwise a previous item's text
            // would stay.
            holder.setText(R.id.next_station_name, "");
        }

        final SwitchButton switchButton = holder.getView(R.id.switch_btn);
        // Set without the animation: its end reports the change to the listener as if the user
        // had tapped the switch.
        switchButton.setEnableEffect(false);
        switchButton.setChecked(item.isEnable);
        switchButton.setEnableEffect(true);

        holder.setText(R.id.remind_day, "提醒·" + item.remindTypeDesc);
        holder.setOnLongClickListener(R.id.layout, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onRemindListener != null) {
                    onRemindListener.onItemLongClick(position);
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire.
                    return true;
                }
                return false;
            }
        });

        // Set after setChecked and captures the bind-time position. The new checked state is not
        // passed on, so the listener must read it from the item or the view.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (onRemindListener != null) {
                    onRemindListener.onSwitchButtonClick(position);
                }
            }
        });
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LaunchUtils.launchRemindSave(mContext, item);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_list_item;
    }
}
