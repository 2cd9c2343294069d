/*
 * Shows one bus path from the intent extra bus_path, between the start and end places. The top
 * shows the line names joined by arrows, the transfer count and the distance in kilometres. Below
 * is a vertical list of walk and bus segments built step by step. configView reads the fields that
 * initData sets from the intent. Each walk segment opens a walking route between its own origin
 * and destination; each bus segment shows the step's first line.
 */
package com.talnevo.bus.ui.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.ui.transfer.view.BusView;
import com.talnevo.bus.ui.transfer.view.WalkView;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

public class RouteBusDetailActivity extends HeadActivity {

    @BindView(R.id.bus_info)
    TextView busInfo;

    @BindView(R.id.start_station_name)
    TextView startStationName;

    @BindView(R.id.route_detail)
    LinearLayout routeDetail;

    @BindView(R.id.end_station_name)
    TextView endStationName;

    @BindView(R.id.bus_detail)
    TextView busDetail;
    private RegionInfo startRegion;
    private RegionInfo endRegion;

    /**
     * The path chosen in the routes list. The summary and every segment are derived from its
     * steps.
     */
    private BusPath busPath;

    @Override
    public void initData() {
        busPath = getIntent().getParcelableExtra("bus_path");
        startRegion = (RegionInfo) getIntent().getSerializableExtra("start_address");
        endRegion = (RegionInfo) getIntent().getSerializableExtra("end_address");
    }

    @Override
    public void configView() {
        setTitle("线路详情");
        if (startRegion != null) {
            startStationName.setText(startRegion.title);
        }
        if (endRegion != null) {
            endStationName.setText(endRegion.title);
        }

        StringBuilder lines = new StringBuilder();
        int rides = 0;
        // With no steps, only the place names are filled: there is no summary and no segment list.
        if (busPath.getSteps() == null) {
            return;
        }
        for (int i = 0; i < busPath.getSteps().size(); i++) {
            List<RouteBusLineItem> buslines = busPath.getSteps().get(i).getBusLines();
            if (buslines != null && buslines.size() > 0) {
                rides++;
                // When a step offers several lines, only the first is named.
                String busLineName = busPath.getSteps().get(i).getBusLines().get(0).getBusLineName();
                // Everything from the last '(' on is dropped, so "K1(A--B)" becomes "K1". A name
                // without a '(' is shown whole.
                String shortName = busLineName.contains("(") ? busLineName.substring(0, busLineName.lastIndexOf("(")) : busLineName;
                if (i != 0) {
                    lines.append(" --> ");
                    lines.append(shortName);
                } else {
                    lines.append(shortName);
                }
            }
        }
        busInfo.setText(lines.toString());
        // Transfers are rides minus one, and distance is metres divided by 1000. For example, 3
        // rides and 5300 m give 换乘2次,约5.3公里.
        busDetail.setText("换乘" + Math.max(rides - 1, 0)
                + "次,约" + (busPath.getDistance() / 1000.0F) + "公里");

        for (BusStep step : busPath.getSteps()) {
            if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                // Adds up every walk sub-step. For example, sub-steps of 120 m and 80 m give a
                // distance of 200.
                int duration = 0;
                int distance = 0;
                List<WalkStep> routeWalks = step.getWalk().getSteps();
                for (WalkStep walk : routeWalks) {
                    distance += walk.getDistance();
                    duration += walk.getDuration();
                }
                // A fresh WalkStep carries only the built instruction, such as 步行200米到达 followed
                // by the target name.
                WalkStep walkStep = new WalkStep();
                String end = "";
                // The walk ends at the departure station of this step's first bus line. A step
                // without a bus falls back to the end place's title.
                if (step.getBusLines() != null && step.getBusLines().size() > 0) {
                    end = step.getBusLines().get(0).getDepartureBusStation().getBusStationName();
                } else if (endRegion != null) {
                    end = endRegion.title;
                }
                walkStep.setInstruction("步行" + distance + "米到达" + end);
                WalkView walkView = new WalkView(mContext, walkStep);
                walkView.setStartPoint(step.getWalk().getOrigin());
                walkView.setEndPoint(step.getWalk().getDestination());
                routeDetail.addView(walkView);
                // The points are read back from the clicked view, so each listener opens its own
                // segment.
                walkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WalkView view = (WalkView) v;
                        LaunchUtils.launchWalkRoute(mContext,
                                view.getStartPoint(), view.getEndPoint());
                    }
                });
            }
            // Added after the walk of the same step, so each step shows its walk first and then
            // its ride.
            if (step.getBusLines() != null && step.getBusLines().size() > 0) {
                BusView busView = new BusView(mContext, step.getBusLines().get(0));
                routeDetail.addView(busView);
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.route_bus_detail_activity;
    }
}
