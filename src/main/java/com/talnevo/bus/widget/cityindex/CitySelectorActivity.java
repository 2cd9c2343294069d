/*
 * Shows the cities returned by the open-area API in a list indexed by SectionBar, with the user's
 * located city prepended, and returns the picked city to the caller. configView binds the views,
 * then requestData enqueues the request. Only a successful response with code "00" stores cityList
 * and calls setLvCity, which tags each entry with a sort letter, builds the adapter and wires
 * clicks. A click either closes the screen or returns the chosen RegionInfo as the "region" extra
 * with RESULT_OK.
 */
package com.talnevo.bus.widget.cityindex;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CitySelectorActivity extends HeadActivity {

    ListView lvCity;
    SectionBar sbCity;
    private CitySelectorAdapter mAdapter;
    private List<RegionInfo> cityList;

    @Override
    public void configView() {
        lvCity = findViewById(R.id.lvCity);
        sbCity = findViewById(R.id.sbCity);
        setTitle("开通城市");
    }

    private void setLvCity() {
        for (RegionInfo item : cityList) {
            // Only the first character of the name is converted to pinyin; entries with empty
            // names keep their existing sortLetters.
            if (!TextUtils.isEmpty(item.areaName))
                item.sortLetters = Pinyin.toPinyin(item.areaName.charAt(0));
        }
        RegionInfo currentCity = GDLocationUtil.getCurrentRegionInfo();
        // Copies the areaId of the matching open city onto the located city, so the prepended
        // entry can be selected; with no match its areaId is left unchanged.
        for (RegionInfo item : cityList) {
            if (currentCity != null && TextUtils.equals(item.areaName, currentCity.areaName)) {
                currentCity.areaId = item.areaId;
            }
        }

        if (currentCity != null) {
            // The located city goes first under "#", so an open located city appears twice in the
            // list.
            currentCity.sortLetters = "#";
            cityList.add(0, currentCity);
        }

        mAdapter = new CitySelectorAdapter(CitySelectorActivity.this, cityList);

        lvCity.setAdapter(mAdapter);
        sbCity.setListView(lvCity);
        lvCity.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes cityList directly, because the adapter is built from this same
                // list and no header views are added.
                RegionInfo item = cityList.get(position);
                // Picking the region already in use just closes the screen with no result;
                // otherwise an empty areaId means the city is not yet open.
                if (!TextUtils.equals(item.areaName, GDLocationUtil.getRegionInfo().areaName)) {
                    if (TextUtils.isEmpty(item.areaId)) {
                        ToastUtils.showToast(mContext, "当前城市未开通！");
                    } else {
                        Intent it = new Intent();
                        it.putExtra("region", item);
                        setResult(RESULT_OK, it);
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void requestData() {
        Call<BaseModel<List<RegionInfo>>> openArea = Api.getInstance().service.getOpenArea();
        openArea.enqueue(new Callback<BaseModel<List<RegionInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<RegionInfo>>> call, Response<BaseModel<List<RegionInfo>>> response) {
                // Any other response code, or a failed call, leaves the list empty and shows no
                // message.
                if (response.isSuccessful() && response.body() != null
                        && response.body().responseCode.equals("00")) {
                    cityList = response.body().responseData;
                    setLvCity();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<RegionInfo>>> call, Throwable t) {

            }
        });
        putCall(openArea);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }
}
