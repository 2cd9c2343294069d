/*
 * Fills each row of the same-station list from a LineBean and, on a row tap, opens that line's
 * realtime info at the station given through setStationName. The station name is read both when a
 * row binds and when it is tapped, so setting it before the list shows keeps the distance text and
 * the launch in step.
 */
package com.talnevo.bus.ui.real.adapter;

import android.content.Context;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.ui.real.model.LineBean;
import com.talnevo.bus.utils.LaunchUtils;

/**
 * Binds the other lines that stop at the selected station. A click opens that line's realtime
 * info.
 */
public class SameStationAdapter extends CommonAdapter<LineBean> {

    /**
     * Station the list is for; it goes into the distance text and is passed to the realtime screen
     * on a tap.
     */
    private String mStationName;

    public SameStationAdapter(Context context) {
        super(context);
    }

    public void setStationName(String stationName) {
        this.mStationName = stationName;
    }

    @Override
    protected void convert(ViewHolder holder, final LineBean item, int position) {
        holder.setText(R.id.line_name, item.busLineName);
        holder.setText(R.id.next_station_name, "下一站:" + item.nextSiteName);
        // -1: no vehicle on the way; 0: arriving.
        holder.setText(R.id.site_count, item.siteCount < 0 ? "暂无车辆" : item.siteCount == 0 ? "即将到站" : "距" + mStationName + "还有" + item.siteCount + "站");
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchRealBusInfo(mContext, item.lineId, mStationName, 1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.real_same_station_item;
    }
}
