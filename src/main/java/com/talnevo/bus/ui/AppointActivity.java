/*
 * Shows the current user's shift list for today from the charter API. requestData queues the
 * request and shows a loading view until a response or failure arrives. Code "0" with a non-empty
 * Value builds the adapter. A null or empty Value calls showEmptyView instead. Any other code
 * toasts Message and stops. Tapping a row sends that AppointCarBean to AppointDetailActivity as
 * the Serializable extra "bean".
 */
package com.talnevo.bus.ui;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.adapter.AppointAdapter;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.listener.CallBackAppointClick;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.AppointCarBean;
import com.talnevo.bus.model.BaseCarModel;
import com.talnevo.bus.widget.LoadingView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointActivity extends HeadActivity {

    private String TAG="AppointActivity";
    private List<Call> calls = new ArrayList<>();
    private RecyclerView recycle_item;
    private LoadingView loading;
    private AppointAdapter appointAdapter;
    private List<AppointCarBean> appointCarBeanList=new ArrayList<>();

    @Override
    public void configView() {
        this.setTitle("派车信息");
        loading = new LoadingView(this, true);
        initView();
        initClick();
    }

    @Override
    public void requestData() {
        getData();
    }


    private void getData() {
        //时间格式 yyyy-MM-dd
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(new Date());
        Call<BaseCarModel<List<AppointCarBean>>> appoint = Api.getCharterInstance().service.getShiftData(time,1, UserManager.getInstance().getUserId());
        putCall(appoint);
        loading.showLoading("获取派车信息");
        appoint.enqueue(new Callback<BaseCarModel<List<AppointCarBean>>>() {
            @Override
            public void onResponse(Call<BaseCarModel<List<AppointCarBean>>> call, Response<BaseCarModel<List<AppointCarBean>>> response) {
                loading.hideLoading();

                // Retrofit gives a null body for non-2xx responses, so those end here silently
                // after the loading view is hidden.
                if (response.body()==null){
                    return;
                }

                BaseCarModel<List<AppointCarBean>> resultBean= response.body();


                // A null Code skips both branches and only reaches the message log below.
                if (resultBean.Code!=null){

                    if (resultBean.Code.equals("0")){

                        // The list field is replaced, so the click listener reads this new list by
                        // position.
                        appointCarBeanList = resultBean.Value;


                        if (appointCarBeanList==null || appointCarBeanList.size()==0){
                            //空布局
                            showEmptyView();
                        } else {
                            // A new adapter is created and set on each successful load.
                            initAdapter();
                        }

                        Log.e(TAG,"获取派车列表成功");

                    }else {

                        ToastUtils.showToast(mContext, resultBean.Message);

                        Log.e(TAG,"获取派车列表失败了");

                        // Returning here skips the message log below; the success branch falls
                        // through to it.
                        return;
                    }
                }
                String message = resultBean.Message!=null ? resultBean.Message : "返回message为空";

                Log.e(TAG, message);

            }

            @Override
            public void onFailure(Call<BaseCarModel<List<AppointCarBean>>> call, Throwable t) {
                loading.hideLoading();
                Log.e(TAG, String.valueOf(t.getMessage()));
                ToastUtils.showToast(mContext, R.string.error_net);
            }
        });

    }



    private void initAdapter() {
        appointAdapter = new AppointAdapter(appointCarBeanList,mContext,listener);
        recycle_item.setAdapter(appointAdapter);
    }

    /**
     * Field initializer, so the listener exists before initAdapter passes it to AppointAdapter.
     * The cast needs AppointCarBean to be Serializable at runtime.
     */
    CallBackAppointClick listener=new CallBackAppointClick() {
        @Override
        public void onClick(int position) {

            Intent intent=new Intent(mContext,AppointDetailActivity.class);
            intent.putExtra("bean",(Serializable) appointCarBeanList.get(position));
            startActivity(intent);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint;
    }


    private void initView() {

        recycle_item=findViewById(R.id.recycle_item);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_item.setLayoutManager(layoutManager);
    }

    private void initClick() {

    }



    @Override
    public void putCall(Call... c) {
        for (Call call : c) {
            if (call == null) {
                continue;
            }
            if (!calls.contains(call)) {
                calls.add(call);
            }
        }
    }
}
