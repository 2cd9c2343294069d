package com.talnevo.bus.ui.transfer.adapter;

import android.content.Context;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;

/**
 * Binds one transit plan per row: its lines in order, the whole distance, the walking distance
 * and the time; the screen handles the row click.
 */
public class BusRouteAdapter extends CommonAdapter<BusPath> {

    public BusRouteAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, BusPath item, int position) {
        StringBuilder lines = new StringBuilder();
        for (BusStep step : item.getSteps()) {
            if (step.getBusLines() != null && step.getBusLines().size() > 0) {
                String name = step.getBusLines().get(0).getBusLineName();
                // "K1(A--B)" shows as "K1", as on the detail screen.
                if (name.contains("(")) {
                    name = name.substring(0, name.lastIndexOf("("));
                }
                if (lines.length() > 0) {
                    lines.append(" --> ");
                }
                lines.append(name);
            }
        }
        holder.setText(R.id.bus_line, lines.length() > 0 ? lines.toString() : "步行");
        holder.setText(R.id.distance_total, "约" + (item.getDistance() / 1000.0F) + "公里");
        holder.setText(R.id.distance_walk, "步行" + (int) item.getWalkDistance() + "米");
        holder.setText(R.id.time, (item.getDuration() / 60) + "分钟");
    }

    @Override
    public int getLayoutId() {
        return R.layout.route_transfer_info_item;
    }
}
