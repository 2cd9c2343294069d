// Stand-in for AMap's OfflineMapManager (not rebuilt): the offline maps come from AMap's servers,
// so a download of any named city completes here: it reports loading at 0, 50 and 100 percent and
// then success, on the main thread, and the city is then on the device for this process.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.StandIn;
import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class OfflineMapManager {

    public interface OfflineMapDownloadListener {
        /** status: 0 loading (completeCode percent), 4 success; the SDK's others are not sent here. */
        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    public interface OfflineLoadedListener {
        void onVerifyComplete();
    }

    private static final int LOADING = 0;
    private static final int SUCCESS = 4;
    private static final Set<String> downloaded = new LinkedHashSet<>();

    private final OfflineMapDownloadListener downloadListener;
    private OfflineLoadedListener loadedListener;
    private boolean destroyed;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        downloadListener = listener;
        StandIn.post(() -> {
            if (!destroyed && loadedListener != null) {
                loadedListener.onVerifyComplete();
            }
        });
    }

    public void setOnOfflineLoadedListener(OfflineLoadedListener listener) {
        loadedListener = listener;
    }

    public void downloadByCityName(String cityName) throws AMapException {
        if (TextUtils.isEmpty(cityName)) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        for (int percent = 0; percent <= 100; percent += 50) {
            final int complete = percent;
            StandIn.post(() -> {
                if (!destroyed) {
                    downloadListener.onDownload(LOADING, complete, cityName);
                }
            });
        }
        StandIn.post(() -> {
            if (!destroyed) {
                downloaded.add(cityName);
                downloadListener.onDownload(SUCCESS, 100, cityName);
            }
        });
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        ArrayList<OfflineMapCity> cities = new ArrayList<>();
        for (String city : downloaded) {
            cities.add(new OfflineMapCity(city));
        }
        return cities;
    }

    public void destroy() {
        destroyed = true;
    }
}
