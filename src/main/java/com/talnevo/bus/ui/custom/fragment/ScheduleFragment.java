/*
 * Loads the schedule list for a category chosen by a subclass and shows it in a refreshable list
 * with content, empty and error states. configView makes both the error view and the empty view
 * retry with a full refresh. requestData delegates to requestSchedule, whose response handler
 * clears the adapter on refresh and then passes the new data with the refresh flag.
 */
package com.talnevo.bus.ui.custom.fragment;

import android.view.View;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshFragment;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.ScheduleListItem;
import com.talnevo.bus.ui.custom.adapter.ScheduleAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 排班列表的父fragment,按分类显示列表
 *
 */

public abstract class ScheduleFragment extends RefreshFragment {


    /**
     * Holds the most recent request. Each requestSchedule call replaces it.
     */
    private Call<BaseModel<List<ScheduleListItem>>> call;

    @Override
    protected MultiItemTypeAdapter<ScheduleListItem> initAdapter() {

        return new ScheduleAdapter(mContext, null);
    }

    @Override
    public void configView() {
        super.configView();
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData(true);
            }
        });
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData(true);
            }
        });
    }

    @Override
    public void requestData(boolean isRefresh) {
        requestSchedule(isRefresh);
    }

    public void requestSchedule(final boolean isRefresh) {

        // getCategory is the only input a subclass provides, and it selects which schedule list is
        // fetched.
        int category = getCategory();
        call = Api.getInstance().service.getScheduleList(category);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<ScheduleListItem>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<ScheduleListItem>>> call, Response<BaseModel<List<ScheduleListItem>>> response) {
                // The list is cleared before any checks, so a refresh that returns an error code
                // or an empty body still empties it.
                if (isRefresh) {
                    mAdapter.clear();
                }
                if (response != null) {
                    mRefreshLayout.onComplete();
                    BaseModel<List<ScheduleListItem>> model = response.body();

                    if (model != null) {
                        if (model.responseCode.equals("00")) {
                            stateLayout.showContentView();
                            // Code "00" switches to the content view and passes the data to the
                            // adapter together with isRefresh.
                            mAdapter.refreshView(isRefresh, model.responseData);

                        } else if (model.responseCode.equals("200")) {

                            // Code "200" also passes its data, then shows the empty view only if
                            // the adapter ends up with zero items.
                            mAdapter.refreshView(isRefresh, model.responseData);
                            if (mAdapter.getItemCount() == 0) {
                                stateLayout.showEmptyView("未查询到数据");
                            }
                        } else {
                            // For any other code, an empty list is replaced by the error view with
                            // the server message. A list that still has items keeps them, and the
                            // message appears only as a toast.
                            if (mAdapter.getItemCount() == 0) {
                                stateLayout.showErrorView(model.responseMessage);
                            } else {
                                ToastUtils.showToast(mContext, model.responseMessage);
                            }

                        }
                    } else {
                        ToastUtils.showToast(mContext, response.toString());
                    }



                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<ScheduleListItem>>> call, Throwable t) {
                // A network failure only stops the refresh indicator. The list and the state views
                // keep whatever they showed before.
                mRefreshLayout.onComplete();

            }
        });
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract int getCategory();

}
