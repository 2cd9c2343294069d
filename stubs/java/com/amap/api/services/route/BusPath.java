// Stand-in for AMap search's BusPath (not rebuilt): one bus route plan; Parcelable, as the app
// passes it in an Intent (read with getParcelableExtra).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Totals a bus plan's steps: distance adds walk and ride metres, and duration adds their seconds,
 * so walks of 300 and 200 m with a 5000 m ride give 5500; only the steps are parcelled.
 */
public class BusPath implements Parcelable {

    private final List<BusStep> steps;

    BusPath(List<BusStep> steps) {
        this.steps = steps;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** Metres, walks and rides together. */
    public float getDistance() {
        return getWalkDistance() + getBusDistance();
    }

    public float getWalkDistance() {
        float distance = 0;
        for (BusStep step : steps) {
            distance += step.getWalk().getDistance();
        }
        return distance;
    }

    public float getBusDistance() {
        float distance = 0;
        for (BusStep step : steps) {
            for (RouteBusLineItem line : step.getBusLines()) {
                distance += line.getDistance();
            }
        }
        return distance;
    }

    /** Seconds, walks and rides together. */
    public long getDuration() {
        long duration = 0;
        for (BusStep step : steps) {
            duration += step.getWalk().getDuration();
            for (RouteBusLineItem line : step.getBusLines()) {
                duration += (long) line.getDuration();
            }
        }
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(steps);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            return new BusPath(source.createTypedArrayList(BusStep.CREATOR));
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
