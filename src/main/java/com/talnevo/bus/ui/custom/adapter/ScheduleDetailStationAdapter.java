package com.talnevo.bus.ui.custom.adapter;

import android.content.Context;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.utils.LaunchUtils;

/**
 * Binds the stations of one schedule as a vertical route: the first row carries the start point
 * and departure time, the last the end point and arrival time, and the rows between a plain
 * point. A row click opens the route map at that station.
 */
public class ScheduleDetailStationAdapter extends CommonAdapter<ScheduleDetail.SitesBean> {

    private ScheduleDetail mDetail;

    public ScheduleDetailStationAdapter(Context context) {
        super(context);
    }

    /**
     * Must be set before the rows are bound: the times and the map come from it.
     */
    public void setDetail(ScheduleDetail detail) {
        this.mDetail = detail;
    }

    @Override
    protected void convert(ViewHolder holder, ScheduleDetail.SitesBean item, final int position) {
        boolean isFirst = position == 0;
        boolean isLast = position == getItemCount() - 1;
        holder.setText(R.id.station_name, item.getName());
        holder.setVisible(R.id.point1, isFirst);
        holder.setVisible(R.id.point2, !isFirst && !isLast);
        holder.setVisible(R.id.point3, !isFirst && isLast);
        // The connecting line runs down to the next row, so the last row has none.
        holder.setVisible(R.id.line, !isLast);
        if (isFirst) {
            holder.setVisible(R.id.time, true);
            holder.setText(R.id.time, mDetail.getStartTime());
        } else if (isLast) {
            holder.setVisible(R.id.time, true);
            holder.setText(R.id.time, mDetail.getEndTime());
        } else {
            holder.setVisible(R.id.time, false);
        }
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchMapLine(mContext, position, mDetail);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_detail_item;
    }
}
