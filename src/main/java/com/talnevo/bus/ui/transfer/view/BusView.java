package com.talnevo.bus.ui.transfer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.talnevo.bus.R;

import java.util.List;

import butterknife.ButterKnife;

/**
 * One bus ride of a transfer plan (layout route_bus_item): the line, where to board and where to
 * get off, and how many stops it passes. Tapping the stop count shows or hides the stops in
 * between.
 */
public class BusView extends LinearLayout {
    TextView startStationName;
    TextView endStationName;
    TextView busName;
    TextView wayStation;
    TextView expandableText;

    public BusView(Context context, RouteBusLineItem busLine) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.route_bus_item, this, true);
        ButterKnife.bind(this);

        busName.setText(busLine.getBusLineName());
        startStationName.setText(busLine.getDepartureBusStation().getBusStationName());
        endStationName.setText(busLine.getArrivalBusStation().getBusStationName());
        List<BusStationItem> passStations = busLine.getPassStations();
        // The ride counts the stops passed plus the one got off at.
        wayStation.setText("乘坐" + (passStations.size() + 1) + "站");
        StringBuilder builder = new StringBuilder();
        for (BusStationItem station : passStations) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(station.getBusStationName());
        }
        expandableText.setText(builder.toString());
        expandableText.setVisibility(GONE);
        wayStation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableText.setVisibility(expandableText.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }
}
