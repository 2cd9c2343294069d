/*
 * Shows the cities the server reports as open, marks which already have an offline map on the
 * device, and lets the user start downloads through the map SDK's OfflineMapManager. Two
 * asynchronous steps must both finish before the list is built: requestData fetches the city list,
 * and the manager calls onVerifyComplete once its offline data is ready. Whichever of the two
 * arrives second calls setLvCity. Download progress then comes back through onDownload, which
 * rewrites the state of each matching RegionInfo and refreshes the adapter. The manager is created
 * in configView and destroyed in onDestroy.
 */
package com.talnevo.bus.ui.mine.setting;

import android.text.TextUtils;
import android.widget.ListView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.talnevo.bus.widget.cityindex.SectionBar;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineMapActivity extends HeadActivity implements OfflineMapManager.OfflineMapDownloadListener, OfflineMapManager.OfflineLoadedListener {

    ListView lvCity;
    SectionBar sbCity;

    private OfflineMapManager offlineMapManager;
    private List<RegionInfo> cityList;
    private OfflineMapAdapter mAdapter;
    /**
     * Set by onVerifyComplete so that the network callback knows the list of downloaded cities is
     * already available.
     */
    private boolean isComplete = false;
    /**
     * Downloaded cities read from the manager; setLvCity compares their names with each area name.
     */
    private ArrayList<OfflineMapCity> offlineMapCities;

    @Override
    public void configView() {

        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // If construction throws, offlineMapManager stays null and onDestroy skips destroying it.
        try {
            offlineMapManager = new OfflineMapManager(this, this);
            offlineMapManager.setOnOfflineLoadedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lvCity = findViewById(R.id.lvCity);
        sbCity = findViewById(R.id.sbCity);


        setTitle("离线地图");
    }

    /**
     * Expects cityList and offlineMapCities to be set. A city's state becomes 2 when its areaName
     * equals the name of a downloaded offline city. Only the first character's pinyin is used for
     * sorting and section letters.
     */
    private void setLvCity() {

        // state: 0 not downloaded, 1 downloading, 2 downloaded, 3 waiting
        for (RegionInfo info : cityList) {
            if (!TextUtils.isEmpty(info.areaName)) {
                for (OfflineMapCity city : offlineMapCities) {
                    if (city.getCity().equals(info.areaName)) {
                        info.state = 2;
                    }
                }
                info.sortLetters = Pinyin.toPinyin(info.areaName.charAt(0));
            }
        }

        // The device's current region is placed first with the letter "#", which the adapter
        // renders as the current-city header. Its state is reset to 0, then set to 2 if it is
        // among the downloaded cities.
        RegionInfo info = GDLocationUtil.getCurrentRegionInfo();
        if (info != null) {
            info.state = 0;
            for (OfflineMapCity city : offlineMapCities) {
                if (city.getCity().equals(info.areaName)) {
                    info.state = 2;
                }
            }
            info.sortLetters = "#";
            cityList.add(0, info);
        }
        mAdapter = new OfflineMapAdapter(this, cityList);

        // The adapter marks a row as downloading (state 1) before calling this. If the SDK finds
        // no map for the name, the row is reverted to 0 and a toast names the city. Example:
        // tapping a city with no offline map briefly shows it as downloading, then shows it as not
        // downloaded again.
        mAdapter.setStateOnClickListener(new OfflineMapAdapter.OnDownloadClickListener() {
            @Override
            public void onClick(int position, String cityName) {

                try {
                    offlineMapManager.downloadByCityName(cityName);
                } catch (AMapException e) {
                    cityList.get(position).state = 0;
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(mContext, "未查询到" + cityName + "离线地图");
                }

            }
        });

        lvCity.setAdapter(mAdapter);
        sbCity.setListView(lvCity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void requestData() {
        showProgressView("加载中");
        Call<BaseModel<List<RegionInfo>>> call = Api.getInstance().service.getOpenArea();
        call.enqueue(new Callback<BaseModel<List<RegionInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<RegionInfo>>> call, Response<BaseModel<List<RegionInfo>>> response) {
                showContentView();
                // Only code "00" stores the list. Any other code, an unsuccessful response or an
                // empty body leaves cityList null, so the list is never built even after the
                // manager finishes.
                if (!response.isSuccessful() || response.body() == null) return;
                if (response.body().responseCode.equals("00")) {
                    cityList = response.body().responseData;
                    // If verification has not finished yet, onVerifyComplete builds the list
                    // later, because by then it sees cityList is no longer null.
                    if (isComplete) {
                        setLvCity();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<RegionInfo>>> call, Throwable t) {
                showErrorView();
            }
        });
        putCall(call);
    }


    /**
     * Maps SDK status codes to row states: 4 becomes downloaded (2), 0 becomes downloading (1)
     * with completePct as the progress, and 2 becomes waiting (3). The codes -1, 101, 102 and 103
     * become not downloaded (0), and any other status leaves rows unchanged. Every entry whose
     * areaName equals name is updated, and the adapter refreshes once per match.
     */
    @Override
    public void onDownload(int status, int completePct, String name) {
        if (status == 4) {
            for (RegionInfo info : cityList) {
                if (info.areaName.equals(name)) {
                    info.state = 2;
                    mAdapter.refresh(cityList);
                }
            }
        } else if (status == 0) {
            for (RegionInfo info : cityList) {
                if (info.areaName.equals(name)) {
                    info.state = 1;
                    info.progress = completePct;
                    mAdapter.refresh(cityList);
                }
            }
        } else if (status == 2) {
            for (RegionInfo info : cityList) {
                if (info.areaName.equals(name)) {
                    info.state = 3;
                    mAdapter.refresh(cityList);
                }
            }
        } else if (status == -1 || status == 102 || status == 101 || status == 103 || status == -1) {
            for (RegionInfo info : cityList) {
                if (info.areaName.equals(name)) {
                    info.state = 0;
                    mAdapter.refresh(cityList);
                }
            }
        }
    }

    @Override
    public void onCheckUpdate(boolean hasNew, String name) {

    }

    @Override
    public void onRemove(boolean success, String name, String describe) {

    }


    @Override
    protected void onDestroy() {
        // Releases the manager before the activity is torn down; this is skipped if construction
        // failed.
        if (null != offlineMapManager) {
            offlineMapManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyComplete() {
        // The flag and the downloaded list are set before the check so that a later network
        // response can build the list itself. Example: if the city list has already arrived, the
        // list is built here; otherwise onResponse builds it.
        isComplete = true;
        if (offlineMapManager != null) {
            offlineMapCities = offlineMapManager.getDownloadOfflineMapCityList();
        }
        if (cityList != null) {
            setLvCity();
        }
    }
}
