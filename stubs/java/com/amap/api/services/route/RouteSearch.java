// Stand-in for AMap search's RouteSearch (not rebuilt): routes come from AMap's servers, so here
// they are built from the query's points alone. A drive is the straight legs from the start through
// the passed points to the end. A bus route is one plan: walk the first tenth of the straight line
// to a stop, ride to a stop at nine tenths (stopping at every full kilometre on the way), walk the
// rest; walks go at 1.2 m/s, the bus at 20 km/h; distances are whole metres, as AMap gives them. An
// end outside China is answered with AMap's error 3000 (no plan). Answers arrive on the main thread.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.StandIn;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    /** The mode (fastest, least walking, fewest changes), city and night flag change nothing here. */
    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightflag) {
            this.fromAndTo = fromAndTo;
        }
    }

    private static final int OK = 1000;
    /** AMap's answer for a planning point outside China's land. */
    private static final int OUT_OF_CHINA = 3000;
    private static final float WALK_SPEED = 1.2f;
    private static final float BUS_SPEED = 20 / 3.6f;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        if (query.passedByPoints != null) {
            points.addAll(query.passedByPoints);
        }
        points.add(query.fromAndTo.to);
        List<DriveStep> steps = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            List<LatLonPoint> leg = new ArrayList<>();
            leg.add(points.get(i - 1));
            leg.add(points.get(i));
            steps.add(new DriveStep(leg));
        }
        DriveRouteResult result = new DriveRouteResult(Collections.singletonList(new DrivePath(steps)));
        StandIn.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, OK);
            }
        });
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        if (!inChina(from) || !inChina(to)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onBusRouteSearched(null, OUT_OF_CHINA);
                }
            });
            return;
        }
        BusStationItem departure = station(along(from, to, 0.1));
        BusStationItem arrival = station(along(from, to, 0.9));
        float ride = Math.round(distance(departure.getLatLonPoint(), arrival.getLatLonPoint()));
        List<BusStationItem> passStations = new ArrayList<>();
        for (int km = 1; km < ride / 1000; km++) {
            passStations.add(station(along(departure.getLatLonPoint(), arrival.getLatLonPoint(), km * 1000 / ride)));
        }
        String name = String.format("直达线(%s--%s)", departure.getBusStationName(), arrival.getBusStationName());
        RouteBusLineItem line = new RouteBusLineItem(name, departure, arrival, passStations, ride, ride / BUS_SPEED);
        List<BusStep> steps = new ArrayList<>();
        steps.add(new BusStep(walk(from, departure.getLatLonPoint()), Collections.singletonList(line)));
        steps.add(new BusStep(walk(arrival.getLatLonPoint(), to), Collections.<RouteBusLineItem>emptyList()));
        BusRouteResult result = new BusRouteResult(Collections.singletonList(new BusPath(steps)));
        StandIn.post(() -> {
            if (listener != null) {
                listener.onBusRouteSearched(result, OK);
            }
        });
    }

    private static RouteBusWalkItem walk(LatLonPoint from, LatLonPoint to) {
        WalkStep step = new WalkStep();
        step.distance = Math.round(distance(from, to));
        step.duration = step.distance / WALK_SPEED;
        step.instruction = "步行" + Math.round(step.distance) + "米";
        return new RouteBusWalkItem(from, to, Collections.singletonList(step));
    }

    private static BusStationItem station(LatLonPoint point) {
        return new BusStationItem(String.format(Locale.US, "%.4f,%.4f", point.getLatitude(), point.getLongitude()), point);
    }

    /** China's land lies within these bounds (roughly). */
    private static boolean inChina(LatLonPoint point) {
        return point.getLatitude() > 18 && point.getLatitude() < 54 && point.getLongitude() > 73 && point.getLongitude() < 135;
    }

    private static LatLonPoint along(LatLonPoint from, LatLonPoint to, double fraction) {
        return new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * fraction,
                from.getLongitude() + (to.getLongitude() - from.getLongitude()) * fraction);
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
