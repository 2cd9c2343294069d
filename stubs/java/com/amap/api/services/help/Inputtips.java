// Stand-in for AMap search's Inputtips (not rebuilt): tips come from AMap's servers, so here the one
// tip is the typed text itself at the current point (the amap.location setting); it arrives (code
// 1000) on the main thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.StandIn;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        double[] point = StandIn.point();
        Tip tip = new Tip(query.getKeyword(), new LatLonPoint(point[0], point[1]));
        StandIn.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(Collections.singletonList(tip), 1000);
            }
        });
    }
}
