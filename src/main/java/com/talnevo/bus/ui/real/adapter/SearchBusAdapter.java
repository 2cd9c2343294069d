package com.talnevo.bus.ui.real.adapter;

import android.content.Context;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.BusSearchModel;

import java.util.List;

/**
 * Binds bus lines found by a search or kept in the history; the screens handle the row click.
 */
public class SearchBusAdapter extends CommonAdapter<BusSearchModel> {

    public SearchBusAdapter(Context context) {
        super(context);
    }

    public SearchBusAdapter(Context context, List<BusSearchModel> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BusSearchModel item, int position) {
        holder.setText(R.id.station_name, item.busLineName + "  开往 " + item.endStationName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_bus_item;
    }
}
