// Stand-in for AMap search's WalkStep (not rebuilt): one stretch of a walk.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkStep implements Parcelable {

    /**
     * Only these three fields exist in this stub, and distance and duration can be set only when
     * read back through CREATOR; AMap's WalkStep also has setters for them, plus road,
     * orientation, polyline and action data.
     */
    String instruction;
    float distance;
    float duration;

    public WalkStep() {
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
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
        dest.writeString(instruction);
        dest.writeFloat(distance);
        dest.writeFloat(duration);
    }

    public static final Creator<WalkStep> CREATOR = new Creator<WalkStep>() {
        @Override
        public WalkStep createFromParcel(Parcel source) {
            WalkStep step = new WalkStep();
            step.instruction = source.readString();
            step.distance = source.readFloat();
            step.duration = source.readFloat();
            return step;
        }

        @Override
        public WalkStep[] newArray(int size) {
            return new WalkStep[size];
        }
    };
}
