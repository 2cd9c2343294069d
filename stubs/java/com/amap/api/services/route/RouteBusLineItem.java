// Stand-in for AMap search's RouteBusLineItem (not rebuilt): the ride of one bus route step.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

import java.util.Arrays;
import java.util.List;

/**
 * A ride between two stops; the Parcel carries the name, both stops, the passed stops, metres and
 * seconds, read back in that order, and reading rebuilds the id as the name and the course as just
 * the departure and arrival points.
 */
public class RouteBusLineItem extends BusLineItem implements Parcelable {

    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final float distance;
    private final float duration;

    RouteBusLineItem(String name, BusStationItem departure, BusStationItem arrival,
                     List<BusStationItem> passStations, float distance, float duration) {
        this.busLineName = name;
        this.busLineId = name;
        this.departureBusStation = departure;
        this.arrivalBusStation = arrival;
        this.passStations = passStations;
        this.distance = distance;
        this.duration = duration;
        this.directionsCoordinates = Arrays.asList(departure.getLatLonPoint(), arrival.getLatLonPoint());
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    /** The stops between departure and arrival. */
    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineName);
        dest.writeTypedObject(departureBusStation, flags);
        dest.writeTypedObject(arrivalBusStation, flags);
        dest.writeTypedList(passStations);
        dest.writeFloat(distance);
        dest.writeFloat(duration);
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel source) {
            return new RouteBusLineItem(source.readString(), source.readTypedObject(BusStationItem.CREATOR),
                    source.readTypedObject(BusStationItem.CREATOR), source.createTypedArrayList(BusStationItem.CREATOR),
                    source.readFloat(), source.readFloat());
        }

        @Override
        public RouteBusLineItem[] newArray(int size) {
            return new RouteBusLineItem[size];
        }
    };
}
