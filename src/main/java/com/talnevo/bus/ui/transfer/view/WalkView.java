package com.talnevo.bus.ui.transfer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkStep;
import com.talnevo.bus.R;

/**
 * One walk of a transfer plan (layout route_walk_item), showing the step's instruction. It keeps
 * the walk's two ends, so a tap can open the walking route between them.
 */
public class WalkView extends LinearLayout {
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    public WalkView(Context context, WalkStep walkStep) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.route_walk_item, this, true);
        ((TextView) findViewById(R.id.walk_info)).setText(walkStep.getInstruction());
    }

    public LatLonPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LatLonPoint startPoint) {
        this.startPoint = startPoint;
    }

    public LatLonPoint getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LatLonPoint endPoint) {
        this.endPoint = endPoint;
    }
}
