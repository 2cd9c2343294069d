/*
 * Lets the user pick a start and an end place for a transfer route, opens the route screen once
 * both are set, and keeps a most-recent-first history of searched pairs. Tapping either address
 * field opens a search screen with request code 0 or 1, and onActivityResult uses that code to
 * decide which side the returned RegionInfo fills. Whenever both sides are known, after a pick or
 * after the swap button, the route is launched and save moves the pair to the top of mDatas. save
 * also writes the whole list as JSON under HISTORY_KEY and redraws the adapter. configView reads
 * the list back from that same key, so the history survives restarts.
 */
package com.talnevo.bus.ui.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.help.Tip;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.base.BaseFragment;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.SearchHistoryModel;
import com.talnevo.bus.ui.AllBusListActivity;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransferFragment extends BaseFragment {

    private static final String HISTORY_KEY = "history_key";
    private List<Map<Tip,Tip>> tips = new ArrayList<>();
    private Gson gson = new Gson();
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them so the fragment keeps
     * no references to views after its layout is gone.
     */
    Unbinder unbinder;
    private HistoryAdapter mAdapter;
    /**
     * History shown by mAdapter, newest first; it is null when no list could be read from storage,
     * and save creates it in that case.
     */
    private List<SearchHistoryModel> mDatas;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_left_text)
    TextView headLeftText;
    @BindView(R.id.head_right_text)
    TextView headRightText;

    /**
     * Start and end of the pending route; each stays null until a search result fills it, and the
     * change button can move a null into either side.
     */
    private RegionInfo startRegion;
    private RegionInfo endRegion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding has to follow so the annotated fields
        // point at views inside rootView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void configView() {
        initRecyclerView();
        headRightText.setOnClickListener(view -> startActivity(new Intent(getActivity(), AllBusListActivity.class)));
    }

    @OnClick({R.id.start_address, R.id.change, R.id.end_address, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_address:
                // The second argument is the request code; onActivityResult maps 0 to the start
                // side and 1 to the end side.
                LaunchUtils.launchSearch(getActivity(), 0);
                break;
            case R.id.end_address:
                LaunchUtils.launchSearch(getActivity(), 1);
                break;
            case R.id.change:
                // Swaps start and end. A side that is still null is swapped as well, and its label
                // is emptied so that it shows its hint.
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
                // After a swap, a route opens only if both sides were already set, e.g. start A
                // and end B become start B and end A, and that pair is searched and saved as a new
                // entry.
                if (startRegion != null && endRegion != null) {// 查询路线
                    LaunchUtils.launchRoute(mContext, startRegion, endRegion);
                    save(startRegion, endRegion);
                }
                break;
            case R.id.clear_history:
                // Clears both the shown rows and the stored JSON, so the history is still empty
                // after a restart.
                mAdapter.clear();
                SPUtils.remove(HISTORY_KEY);
                break;
        }
    }

    private void initRecyclerView() {
        // Parses the stored JSON into the history list; Gson returns null for a null or empty
        // string, so mDatas can be null here.
        mDatas = gson.fromJson(SPUtils.getString(HISTORY_KEY), new TypeToken<List<SearchHistoryModel>>() {
        }.getType());
        mAdapter = new HistoryAdapter(mContext, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Disables nested scrolling for the list, so it does not hand scroll deltas to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled search returns without changing either side.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The search screen returns its pick as a serializable RegionInfo under the
                    // key search_address.
                    startRegion = (RegionInfo) intent.getSerializableExtra("search_address");
                    startAddress.setText(startRegion.title);
                    // The route opens only when the other side is already set; picking the first
                    // side only fills in its label.
                    if (endRegion != null) {
                        LaunchUtils.launchRoute(mContext, startRegion, endRegion);
                        save(startRegion, endRegion);
                    }
                    break;
                case 1:
                    endRegion = (RegionInfo) intent.getSerializableExtra("search_address");
                    endAddress.setText(endRegion.title);
                    if (startRegion != null) {
                        LaunchUtils.launchRoute(mContext, startRegion, endRegion);
                        save(startRegion, endRegion);
                    }
                    break;
            }
        }
    }

    private void save(RegionInfo start, RegionInfo end) {
        SearchHistoryModel model = new SearchHistoryModel();
        model.startRegion = start;
        model.endRegion = end;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // Duplicates are found through SearchHistoryModel's equals, and a repeated pair is removed
        // first so it appears once, at the top, e.g. history [A-B, C-D] plus a new search C-D
        // gives [C-D, A-B].
        if (mDatas.contains(model)) {//包含
            //移除原先的
            int index = mDatas.indexOf(model);
            mDatas.remove(index);
        }
        mDatas.add(0, model);
        // The full list is rewritten on every save, so storage matches what the adapter is given
        // next.
        SPUtils.put(HISTORY_KEY, gson.toJson(mDatas));
        mAdapter.refreshView(mDatas);
    }

    /**
     * Renders one row per saved pair and reopens that pair's route when the row is tapped.
     */
    private class HistoryAdapter extends CommonAdapter<SearchHistoryModel> {
        public HistoryAdapter(Context context, List<SearchHistoryModel> datas) {
            super(context, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SearchHistoryModel searchHistoryModel, int position) {
            if (searchHistoryModel.startRegion != null) {
                holder.setText(R.id.start_station_name, "始:" + searchHistoryModel.startRegion.areaName);
                holder.setText(R.id.end_station_name, "终:" + searchHistoryModel.endRegion.areaName);
            }
            // Tapping a row launches the route straight from the saved pair and leaves startRegion
            // and endRegion unchanged.
            holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LaunchUtils.launchRoute(mContext, searchHistoryModel.startRegion, searchHistoryModel.endRegion);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.transcfer_history_item;
        }
    }

    @Override
    public void requestData() {
    }
}
