/*
 * Screen that lists every bus line fetched from the server, with a locally saved history of the
 * lines the user picked. configView requests the full list, then sets up two RecyclerViews. One
 * shows the server results; the other shows history parsed from a JSON string in SPUtils. Tapping
 * a result passes its lineId and udType to LaunchUtils.launchRealBusInfo. It then moves that line
 * to the top of the history, saves the history back as JSON and redraws the history list.
 */
package com.talnevo.bus.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.BaseActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.BusSearchModel;
import com.talnevo.bus.ui.real.adapter.SearchBusAdapter;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllBusListActivity extends BaseActivity {

    /**
     * SPUtils key under which the history list is stored as a JSON array of BusSearchModel.
     */
    private static final String BUS_HISTORY_KEY = "bus_history_key";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler_view_history)
    RecyclerView historyRecyclerView;
    @BindView(R.id.recycler_view_search)
    RecyclerView searchRecyclerView;
    private SearchBusAdapter searchAdapter;
    private List<BusSearchModel> mSearchLists;
    private List<BusSearchModel> mHistory;
    private Gson gson;

    @Override
    public int getLayoutId() {
        return R.layout.all_bus_activity;
    }

    @Override
    public void configView() {
        gson = new Gson();
        back.setOnClickListener(v -> finish());
        // search runs before configRecyclerView creates searchAdapter. onResponse uses
        // searchAdapter, so it relies on the Retrofit callback arriving after configView has
        // returned.
        search("1");
        configRecyclerView();
    }


    private void search(String type) {
        Call<BaseModel<List<BusSearchModel>>> allList = Api.getInstance().service.getAllList(type);
        putCall(allList);
        allList.enqueue(new Callback<BaseModel<List<BusSearchModel>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<BusSearchModel>>> call, Response<BaseModel<List<BusSearchModel>>> response) {
                BaseModel<List<BusSearchModel>> body = response.body();
                if (response.isSuccessful() && body != null) {
                    // Code "200" hides the result list, code "00" shows and fills it, and any
                    // other code toasts responseMessage.
                    if (TextUtils.equals(body.responseCode, "200")) {
                        searchRecyclerView.setVisibility(View.GONE);

                    } else if (TextUtils.equals(body.responseCode, "00")) {
                        searchRecyclerView.setVisibility(View.VISIBLE);
                        // mSearchLists holds the same list given to the adapter, so a click
                        // position indexes straight into it.
                        mSearchLists = body.responseData;
                        searchAdapter.refreshView(body.responseData);
                    }else {
                        ToastUtils.showToast(mContext,body.responseMessage);
                    }
                } else {
                    ToastUtils.showToast(mContext,response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<BusSearchModel>>> call, Throwable t) {
                ToastUtils.showToast(mContext,"服务器连接失败");
            }
        });
    }

    private void configRecyclerView() {

        // When nothing is stored yet, Gson returns null, which the check below replaces with an
        // empty list.
        mHistory = gson.fromJson(SPUtils.getString(BUS_HISTORY_KEY), new TypeToken<List<BusSearchModel>>() {
        }.getType());

        if (mHistory == null) {
            mHistory = new ArrayList<>();
        }
        searchAdapter = new SearchBusAdapter(mContext);
        searchRecyclerView.setAdapter(searchAdapter);
        // The history adapter is built from mHistory. The click handler later edits mHistory and
        // calls notifyDataSetChanged on this adapter.
        historyRecyclerView.setAdapter(new SearchBusAdapter(mContext, mHistory));
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        historyRecyclerView.setLayoutManager(historyLayoutManager);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BusSearchModel busSearchModel = mSearchLists.get(position);
                LaunchUtils.launchRealBusInfo(mContext, busSearchModel.lineId, "", busSearchModel.udType);
                // contains and remove use BusSearchModel.equals, so an equal entry is moved rather
                // than duplicated. Example: history [A, B, C] and a click on B gives [B, A, C].
                // The list has no size limit.
                if (mHistory.contains(busSearchModel)){
                    mHistory.remove(busSearchModel);
                    mHistory.add(0,busSearchModel);
                }else {
                    mHistory.add(0,busSearchModel);
                }
                // The whole history is written back as JSON on every click, so it survives leaving
                // the screen.
                SPUtils.put(BUS_HISTORY_KEY,gson.toJson(mHistory));
                historyRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {

    }
}
