/*
 * Binds each ScheduleListItem of the list given at construction to an item_schedule row. The row
 * shows the schedule's name, fare, terminals, times and stations. The row layout opens that
 * schedule's detail by its scheduleId.
 */
package com.talnevo.bus.ui.custom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.ScheduleListItem;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

/**
 * Binds schedule rows: name, fare, both terminals with their times, and the stations passed. A
 * row click opens the schedule detail.
 */
public class ScheduleAdapter extends CommonAdapter<ScheduleListItem> {

    public ScheduleAdapter(Context context, List<ScheduleListItem> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ScheduleListItem item, int position) {
        holder.setText(R.id.line_name, item.scheduleName);
        // The fare follows the yuan sign as Java's string conversion of item.fare renders it.
        holder.setText(R.id.line_price, "¥" + item.fare);
        holder.setText(R.id.start_station, item.startingStation);
        holder.setText(R.id.end_station, item.terminalStation);
        holder.setText(R.id.start_time, item.startTime);
        holder.setText(R.id.end_time, item.endTime);
        // sites may be null; the row then shows no station line.
        if (item.sites != null && item.sites.size() > 0) {
            holder.setVisible(R.id.station_name, true);
            // Each site is rendered by its toString and joined with "、", so sites whose toString
            // gives A, B and C show as 途经：A、B、C.
            holder.setText(R.id.station_name, "途经：" + TextUtils.join("、", item.sites));
        } else {
            // Both branches set visibility because rows are recycled. A row that last showed
            // stations must be hidden again for an item without them.
            holder.setVisible(R.id.station_name, false);
        }
        // Listeners are set anew on each bind, so the captured final item always matches the row's
        // current data.
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchScheduleDetail(mContext, item.scheduleId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_schedule;
    }
}
