/*
 * Lets the user pick an address and returns it to the calling screen as a RegionInfo under the
 * "search_address" extra. configView wires everything: it starts an async reverse geocode of the
 * current fix, so the current-location row can hand back a readable address, and it makes each
 * non-empty edit of the search box send a city-limited input-tips query whose results fill the
 * list. A result leaves by one of three routes: the current-location row, a tapped tip that has
 * coordinates, or a point relayed from the map picker through onActivityResult. The back button
 * finishes without setting a result.
 */
package com.talnevo.bus.ui.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.R;
import com.talnevo.bus.base.BaseActivity;
import com.talnevo.bus.map.MapChoicePointActivity;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.ui.transfer.adapter.AddressAdapter;
import com.talnevo.bus.utils.StringUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;

import java.util.List;

/**
 * 搜索地址
 */
public class SearchAddressActivity extends BaseActivity implements Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.search_address)
    EditText searchAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.current_location)
    TextView currentLocation;
    @BindView(R.id.map_choice_point)
    TextView mapChoicePoint;
    @BindView(R.id.lin_location)
    LinearLayout linLocation;
    @BindView(R.id.lin_map)
    LinearLayout linMap;

    /**
     * Holds the Tip list shown on screen; onItemClick reads from getDatas() by position, so the
     * list and its data must stay the same object.
     */
    private AddressAdapter mAdapter;

    /**
     * Both are rebuilt on every non-empty text change, so only the most recent request is
     * referenced here.
     */
    private Inputtips inputTips;
    private InputtipsQuery inputtipsQuery;
    /**
     * Stays null if the constructor throws AMapException, which is why the reverse-geocode call
     * below checks it first.
     */
    private GeocodeSearch geocoderSearch;

    private RegionInfo mCurrentLocation;
    /**
     * The current fix, read once in configView; onRegeocodeSearched overwrites its areaName and
     * title in place, so what the location row returns depends on whether that callback has run
     * yet.
     */
    private RegionInfo mRegionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_address_activity;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void configView() {
        try {
            // Privacy consent is declared before the GeocodeSearch is built inside the same try
            // block, whose constructor can throw AMapException.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);

            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
        }
        mRegionInfo = GDLocationUtil.getCurrentRegionInfo();
        if (mRegionInfo != null) {
            LatLonPoint latLonPoint = new LatLonPoint(mRegionInfo.latitude, mRegionInfo.longitude);
            // Searches within 200 metres of the fix, in the SDK's own coordinate system; the reply
            // comes back in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            if (geocoderSearch != null) {
                geocoderSearch.getFromLocationAsyn(query);
            }
        }
        linMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //地图选点
                Intent intent = new Intent(mContext, MapChoicePointActivity.class);
                // Request code 0 is not checked in onActivityResult, which relays any RESULT_OK
                // reply.
                startActivityForResult(intent, 0);
            }
        });
        linLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前位置
                if (mRegionInfo == null) {
                    ToastUtils.showToast(mContext, "定位失败！");
                    return;
                }
                // Returns the same object onRegeocodeSearched may still be updating, so an early
                // tap can return the fix without its formatted address.
                setResult(Activity.RESULT_OK, new Intent().putExtra("search_address", mRegionInfo));
                finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends no query and leaves the previous suggestions on screen.
                if (!TextUtils.isEmpty(s.toString())) {
                    // The city comes from getRegionInfo, not from the fix read in configView, and
                    // setCityLimit keeps suggestions inside it.
                    String city = GDLocationUtil.getRegionInfo().areaName;
                    inputtipsQuery = new InputtipsQuery(s.toString(), city);
                    inputtipsQuery.setCityLimit(true);//限制在当前城市查找
                    // Each keystroke starts its own request; every successful reply replaces the
                    // list, so whichever reply arrives last is what the user sees.
                    inputTips = new Inputtips(SearchAddressActivity.this, inputtipsQuery);
                    inputTips.setInputtipsListener(SearchAddressActivity.this);
                    inputTips.requestInputtipsAsyn();
                }
            }
        });

        configRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's extra is passed on unchanged under the same key, so it must already be the
        // Serializable this screen's caller expects.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("search_address", data.getSerializableExtra("search_address")));
            finish();
        }
    }

    /**
     * 配置搜索结果列表
     */
    private void configRecyclerView() {
        // Runs at the end of configView, so mAdapter exists before any tips reply can reach
        // onGetInputtips.
        mAdapter = new AddressAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                RegionInfo regionInfo = new RegionInfo();
                Tip tip = mAdapter.getDatas().get(position);
                // Both name fields get the tip's name; unlike the current-location result, no
                // formatted address is available here.
                regionInfo.areaName = tip.getName();
                regionInfo.title = tip.getName();

                // Tips without a point carry no coordinates to return, so they are rejected with a
                // toast and the screen stays open.
                if (tip.getPoint() != null) {
                    regionInfo.latitude = tip.getPoint().getLatitude();
                    regionInfo.longitude = tip.getPoint().getLongitude();

                    setResult(Activity.RESULT_OK, new Intent().putExtra("search_address", regionInfo));
                    finish();
                } else {
                    ToastUtils.showToast(mContext, "该地点信息有误,无法查询!");
                }
            }
        });
    }

    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        // 1000 is the map SDK's success code; a failed request leaves the list as it is.
        if (code == 1000) {
            mAdapter.refreshView(true, list);
        }
    }

    /**
     * Only reverse geocoding is requested, so this forward-geocode callback has nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        // On any other code mRegionInfo keeps the name it got from the location utility.
        if (errorCode == 1000) {
            String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // An empty formatted address also leaves both fields unchanged.
            if (StringUtils.INSTANCE.isNotEmpty(address)) {
                mRegionInfo.areaName = address;
                // The title becomes a fixed label while areaName carries the actual address.
                mRegionInfo.title = "我的位置";
            }

        }

    }

}
