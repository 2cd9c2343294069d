/*
 * Lets the user search bus lines by name and keeps a history of the lines they opened. Every edit
 * of the search box sends a lookup through search, and a "00" result fills the results list and is
 * kept in mSearchLists. Tapping a result or a history entry opens the real-time line screen and
 * moves that line to the front of mHistory. mHistory is saved as JSON under BUS_HISTORY_KEY and
 * read back in configRecyclerView. configView creates gson before calling configRecyclerView,
 * because loading the history needs it.
 */
package com.talnevo.bus.ui.real;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class SearchBusListActivity extends BaseActivity {
    /**
     * Preference key under which the history list is stored as a JSON array.
     */
    private static final String BUS_HISTORY_KEY = "bus_history_key";
    @BindView(R.id.search_bus)
    EditText searchBus;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler_view_history)
    RecyclerView historyRecyclerView;
    @BindView(R.id.recycler_view_search)
    RecyclerView searchRecyclerView;
    private SearchBusAdapter historyAdapter;
    private SearchBusAdapter searchAdapter;
    /**
     * History in display order, most recently opened first; positions reported by historyAdapter
     * index into this list.
     */
    private List<BusSearchModel> mHistory;
    private Gson gson;
    /**
     * The last list returned by a successful search; taps on results look up their item here by
     * position.
     */
    private List<BusSearchModel> mSearchLists;

    @Override
    public void configView() {
        gson = new Gson();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchBus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change sends a request with the whole current text. Clearing the
                // box empties and hides the results instead.
                if (!TextUtils.isEmpty(s.toString())) {
                    search(s.toString());
                } else {
                    searchAdapter.clear();
                    searchRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        // searchAdapter is created here, and afterTextChanged depends on it existing.
        configRecyclerView();

    }

    private void search(String lineName) {
        Call<BaseModel<List<BusSearchModel>>> call = Api.getInstance().service.getRealList(lineName);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<BusSearchModel>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<BusSearchModel>>> call, Response<BaseModel<List<BusSearchModel>>> response) {
                BaseModel<List<BusSearchModel>> body = response.body();
                // A failed HTTP status or a missing body shows the status message as a toast and
                // leaves both lists unchanged.
                if (!response.isSuccessful() || body == null) {
                    ToastUtils.showToast(mContext, response.message());
                } else if (TextUtils.equals(body.responseCode,"200")) {
                    searchRecyclerView.setVisibility(View.GONE);
                } else if (TextUtils.equals(body.responseCode,"00")) {
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    // Saved so that the click handler resolves positions against the same list the
                    // adapter shows.
                    mSearchLists = body.responseData;
                    searchAdapter.refreshView(body.responseData);
                } else {
                    ToastUtils.showToast(mContext, body.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<BusSearchModel>>> call, Throwable t) {
                ToastUtils.showToast(mContext, "服务器连接失败");
            }
        });
    }

    private void configRecyclerView() {
        // Gson returns null when no string is stored, so in that case the history starts as an
        // empty list.
        mHistory = gson.fromJson(SPUtils.getString(BUS_HISTORY_KEY), new TypeToken<List<BusSearchModel>>() {
        }.getType());
        if (mHistory == null) {
            mHistory = new ArrayList<>();
        }
        searchAdapter = new SearchBusAdapter(mContext);
        searchRecyclerView.setAdapter(searchAdapter);

        historyAdapter = new SearchBusAdapter(mContext, mHistory);
        historyRecyclerView.setAdapter(historyAdapter);
        LinearLayoutManager lmSearch = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        LinearLayoutManager lmHistory = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        searchRecyclerView.setLayoutManager(lmSearch);
        historyRecyclerView.setLayoutManager(lmHistory);
        historyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Moves the tapped entry to the front: with history [A, B, C], tapping C at
                // position 2 gives [C, A, B], which is then redrawn and saved.
                BusSearchModel model = mHistory.get(position);
                LaunchUtils.launchRealBusInfo(mContext, model.lineId,"",model.udType);
                mHistory.remove(position);
                mHistory.add(0, model);
                historyAdapter.refreshView(mHistory);
                SPUtils.put(BUS_HISTORY_KEY, gson.toJson(mHistory));

            }
        });
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BusSearchModel model = mSearchLists.get(position);
                LaunchUtils.launchRealBusInfo(mContext, model.lineId,"",model.udType);
                // contains and remove rely on BusSearchModel's equals, so a line already in the
                // history moves to the front instead of appearing twice. Picking B with [A, B]
                // gives [B, A], and picking a new D then gives [D, B, A].
                if (mHistory.contains(model)) {
                    mHistory.remove(model);
                    mHistory.add(0, model);
                } else {
                    mHistory.add(0, model);
                }
                // The whole list is rewritten after each change, so the next launch restores this
                // order.
                SPUtils.put(BUS_HISTORY_KEY, gson.toJson(mHistory));
                historyAdapter.refreshView(mHistory);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.search_bus_activity;
    }

    @OnClick(R.id.clear_history)
    public void onViewClicked() {
        // Empties the shown history and deletes the stored copy, so the next launch starts with no
        // history.
        historyAdapter.clear();
        SPUtils.remove(BUS_HISTORY_KEY);
    }
}
