/*
 * Lets the user pick a start point and an end point for route planning, and keeps a list of past
 * pairs. Tapping either address field opens a search screen, and the chosen RegionInfo comes back
 * through onActivityResult. Once both ends are set, the route screen opens and the pair moves to
 * the front of the history. The history is stored in SPUtils under HISTORY_KEY as one Gson JSON
 * list. initRecyclerView reads it once into mDatas, and HistoryAdapter shows it; tapping a row
 * reopens that saved route. startRegion and endRegion are shared by the click handler and
 * onActivityResult.
 */
package com.talnevo.bus.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.SearchHistoryModel;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 路径规划
 */
public class LinePlanActivity extends HeadActivity {
    /**
     * Preferences key that holds the whole history list as one JSON string; save rewrites it and
     * the clear button removes it.
     */
    private static final String HISTORY_KEY = "history_key";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    private List<Map<Tip, Tip>> tips = new ArrayList<>();

    /**
     * The two chosen ends; either may be null until the user picks it, and a route is launched
     * only when both are set.
     */
    private RegionInfo startRegion, endRegion;

    /**
     * Newest-first history that backs the adapter; it can be null after loading, in which case
     * save creates it.
     */
    private List<SearchHistoryModel> mDatas;
    private HistoryAdapter mAdapter;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lineplan;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void configView() {
        setTitle("路径规划");
        initRecyclerView();
    }

    @OnClick({R.id.start_address, R.id.end_address, R.id.change, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_address:
                // The 0 and 1 passed here match the requestCode cases in onActivityResult that
                // fill the start and the end.
                LaunchUtils.launchSearch(LinePlanActivity.this, 0);
                break;
            case R.id.end_address:
                LaunchUtils.launchSearch(LinePlanActivity.this, 1);
                break;
            case R.id.change:
                // Swaps the two ends; a side that is null after the swap has its label emptied, so
                // it shows its hint.
                RegionInfo temp = startRegion;
                startRegion = endRegion;
                endRegion = temp;
                if (startRegion != null) {
                    startAddress.setText(startRegion.title);
                } else {
                    startAddress.setText("");
                }
                if (endRegion != null) {
                    endAddress.setText(endRegion.title);
                } else {
                    endAddress.setText("");
                }
                // Example: with start A and no end, the swap leaves start null and end A, so this
                // check fails and nothing is launched or saved.
                if (startRegion != null && endRegion != null) {
                    LaunchUtils.launchRoute(mContext, startRegion, endRegion);
                    save(startRegion, endRegion);
                }
                break;
            case R.id.clear_history:
                mAdapter.clear();
                SPUtils.remove(HISTORY_KEY);
                break;
        }
    }

    private void initRecyclerView() {
        // Parses the stored JSON with a TypeToken so that Gson yields a List of SearchHistoryModel
        // rather than raw maps; when nothing usable is stored, the result can be null.
        mDatas = gson.fromJson(SPUtils.getString(HISTORY_KEY), new TypeToken<List<SearchHistoryModel>>() {
        }.getType());
        mAdapter = new HistoryAdapter(mContext, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the current ends and labels unchanged, because data is read
        // only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The picked point arrives as a serialized RegionInfo under the extra
                    // search_address; the route opens only if the other end is already set.
                    startRegion = (RegionInfo) data.getSerializableExtra("search_address");
                    startAddress.setText(startRegion.title);
                    if (endRegion != null) {
                        LaunchUtils.launchRoute(mContext, startRegion, endRegion);
                        save(startRegion, endRegion);
                    }
                    break;
                case 1:
                    endRegion = (RegionInfo) data.getSerializableExtra("search_address");
                    endAddress.setText(endRegion.title);
                    if (startRegion != null) {
                        LaunchUtils.launchRoute(mContext, startRegion, endRegion);
                        save(startRegion, endRegion);
                    }
                    break;
            }
        }

    }

    /**
     * 保存换乘记录
     *
     * @param startRegion
     * @param endRegion
     */
    private void save(RegionInfo startRegion, RegionInfo endRegion) {
        // Duplicates are found through SearchHistoryModel equality in contains and indexOf. For
        // example, with [A→B, C→D], saving C→D again removes index 1 and reinserts it at the
        // front, giving [C→D, A→B].
        SearchHistoryModel history = new SearchHistoryModel();
        history.startRegion = startRegion;
        history.endRegion = endRegion;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (mDatas.contains(history)) {
            int index = mDatas.indexOf(history);
            mDatas.remove(index);
        }
        mDatas.add(0, history);
        // The full list is rewritten as JSON after every save, and the adapter is then given the
        // same list to redraw.
        SPUtils.put(HISTORY_KEY, gson.toJson(mDatas));
        mAdapter.refreshView(mDatas);
    }

    /**
     * Shows each saved pair as a row, labelling both ends with areaName, while the address fields
     * use title.
     */
    private class HistoryAdapter extends CommonAdapter<SearchHistoryModel> {

        public HistoryAdapter(Context context, List<SearchHistoryModel> datas) {
            super(context, datas);
        }

        @Override
        public int getLayoutId() {
            return R.layout.transcfer_history_item;
        }

        @Override
        protected void convert(ViewHolder holder, final SearchHistoryModel searchHistoryModel, int position) {
            if (searchHistoryModel.startRegion != null) {
                holder.setText(R.id.start_station_name, "始:" + searchHistoryModel.startRegion.areaName);
            }
            if (searchHistoryModel.endRegion != null) {
                holder.setText(R.id.end_station_name, "终:" + searchHistoryModel.endRegion.areaName);
            }
            // Tapping a row reopens its route without saving, so the history order stays as it
            // was; a row missing either end does nothing.
            holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchHistoryModel.startRegion != null && searchHistoryModel.endRegion != null) {
                        LaunchUtils.launchRoute(mContext, searchHistoryModel.startRegion, searchHistoryModel.endRegion);
                    }
                }
            });
        }
    }

}
