// Stand-in for AMap search's BusStep (not rebuilt): a walk, then (except in the last step) a ride.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Pairs a step's walk with its rides, possibly none; the Parcel holds the walk, then the rides,
 * read back in that order.
 */
public class BusStep implements Parcelable {

    private final RouteBusWalkItem walk;
    private final List<RouteBusLineItem> busLines;

    BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> busLines) {
        this.walk = walk;
        this.busLines = busLines;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(walk, flags);
        dest.writeTypedList(busLines);
    }

    public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
        @Override
        public BusStep createFromParcel(Parcel source) {
            return new BusStep(source.readTypedObject(RouteBusWalkItem.CREATOR), source.createTypedArrayList(RouteBusLineItem.CREATOR));
        }

        @Override
        public BusStep[] newArray(int size) {
            return new BusStep[size];
        }
    };
}
