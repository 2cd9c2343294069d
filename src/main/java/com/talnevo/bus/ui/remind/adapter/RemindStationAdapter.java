package com.talnevo.bus.ui.remind.adapter;

import android.content.Context;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.ui.real.model.RealSiteInfo;

/**
 * Binds the stations of a line to choose from; the screen handles the row click.
 */
public class RemindStationAdapter extends CommonAdapter<RealSiteInfo> {

    public RemindStationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, RealSiteInfo item, int position) {
        holder.setText(R.id.station_name, item.name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_station_item;
    }
}
