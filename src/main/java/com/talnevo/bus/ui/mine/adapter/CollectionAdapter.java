/*
 * Fills each favourite row with the line name, its two end stations and its first and last times,
 * and sends a row click to either the realtime screen or the schedule detail screen.
 */
package com.talnevo.bus.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.CollectionInfo;
import com.talnevo.bus.utils.LaunchUtils;

/**
 * Binds favourite lines. A click opens the line by its type: 1 a realtime bus line, 0 a schedule
 * (the lineType sent with the favourite).
 */
public class CollectionAdapter extends CommonAdapter<CollectionInfo> {

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final CollectionInfo item, int position) {
        holder.setText(R.id.name, item.lineName);
        holder.setText(R.id.station, item.startingStation + " - " + item.terminalStation);
        // Two spaces separate the first-bus and last-bus parts, e.g. 首班:06:30  末班:22:00.
        holder.setText(R.id.time, "首班:" + item.firstTime + "  末班:" + item.lastTime);
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only lineType 1 goes to the realtime screen; 0 and any other value fall through
                // to the schedule detail, and both are keyed by lineId.
                if (item.lineType == 1) {
                    LaunchUtils.launchRealBusInfo(mContext, item.lineId, "", 1);
                } else {
                    LaunchUtils.launchScheduleDetail(mContext, item.lineId);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.collection_list_item;
    }
}
