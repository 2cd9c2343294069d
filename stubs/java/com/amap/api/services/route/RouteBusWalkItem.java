// Stand-in for AMap search's RouteBusWalkItem (not rebuilt): the walk of one bus route step.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * A walk whose metres and seconds sum its steps, each step's seconds cut to a whole number first,
 * so 10.9 and 5.5 s give 15; origin, destination and steps are parcelled in that order.
 */
public class RouteBusWalkItem implements Parcelable {

    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final List<WalkStep> steps;

    RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, List<WalkStep> steps) {
        this.origin = origin;
        this.destination = destination;
        this.steps = steps;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    /** Metres. */
    public float getDistance() {
        float distance = 0;
        for (WalkStep step : steps) {
            distance += step.distance;
        }
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        long duration = 0;
        for (WalkStep step : steps) {
            duration += (long) step.duration;
        }
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(origin, flags);
        dest.writeTypedObject(destination, flags);
        dest.writeTypedList(steps);
    }

    public static final Creator<RouteBusWalkItem> CREATOR = new Creator<RouteBusWalkItem>() {
        @Override
        public RouteBusWalkItem createFromParcel(Parcel source) {
            return new RouteBusWalkItem(source.readTypedObject(LatLonPoint.CREATOR),
                    source.readTypedObject(LatLonPoint.CREATOR), source.createTypedArrayList(WalkStep.CREATOR));
        }

        @Override
        public RouteBusWalkItem[] newArray(int size) {
            return new RouteBusWalkItem[size];
        }
    };
}
