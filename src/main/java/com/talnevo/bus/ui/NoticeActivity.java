/*
 * Shows a vertical list of message types fetched from the server, and opens a message screen for
 * the type that is tapped. configView sets the title and the list layout, then initRecyclerView
 * sends the request asynchronously. On the success code the returned list is stored in mDatas and
 * handed to MessageTypeAdapter. Its convert fills each row with the type name, an icon picked by
 * that name, and a click handler. mRecyclerView is used directly in configView, so it must already
 * be bound when that method runs.
 */
package com.talnevo.bus.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.MessageTypeInfo;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeActivity extends HeadActivity {
    private String TAG = "NoticeActivity";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * Holds the list from the last successful response.
     */
    private List<MessageTypeInfo> mDatas;
    /**
     * Stays null until the first response with code "00". That response creates and attaches the
     * adapter, and any later one only calls notifyDataSetChanged.
     */
    private MessageTypeAdapter mAdapter;

    @Override
    public void configView() {

        setTitle("便民信息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The Retrofit call is queued with enqueue, so the list fills in only after the response
        // arrives on the callback.
        Call<BaseModel<List<MessageTypeInfo>>> call = Api.getInstance().service.getMessageType();
        call.enqueue(new Callback<BaseModel<List<MessageTypeInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<MessageTypeInfo>>> call, Response<BaseModel<List<MessageTypeInfo>>> response) {
                BaseModel<List<MessageTypeInfo>> model = response.body();
                Log.d(TAG,"getMessageType成功="+"---"+response.toString());
                // Needs both a 2xx status and a parsed body. After that, "00" is the only code
                // treated as success, and any other code shows the server's message.
                if (response.isSuccessful() && model!=null){
                    if (TextUtils.equals(model.responseCode, "00")) {
                        mDatas = model.responseData;
                        if (mAdapter==null){
                            mAdapter = new MessageTypeAdapter(mContext,mDatas);
                            mRecyclerView.setAdapter(mAdapter);
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                    }else{
                        ToastUtils.showToast(mContext, model.responseMessage);
                    }
                }else{
                    // Retrofit gives a null body for a non-2xx status, so in that case the fixed
                    // failure text is shown instead of a server message.
                    ToastUtils.showToast(mContext, model != null ? model.responseMessage : "消息类型请求失败");
                }
            }
            @Override
            public void onFailure(Call<BaseModel<List<MessageTypeInfo>>> call, Throwable t) {

                Log.d(TAG,"getMessageType报错--"+t.toString());
                ToastUtils.showToast(mContext, "消息类型请求失败");
            }
        });
        // Hands the call to HeadActivity through putCall after it has been queued.
        putCall(call);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields only after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }


    /**
     * Row adapter that inflates service_messagetype_item for every MessageTypeInfo.
     */
    private class MessageTypeAdapter extends CommonAdapter<MessageTypeInfo> {

        public MessageTypeAdapter(Context context, List<MessageTypeInfo> datas) {
            super(context, datas);
        }

        @Override
        public int getLayoutId() {
            return R.layout.service_messagetype_item;
        }

        @Override
        protected void convert(ViewHolder holder, MessageTypeInfo messageTypeInfo, int pos) {
            // A null type name gives an empty label, and the check below then leaves the icon
            // unset by this method.
            holder.setText(R.id.message_typeName, messageTypeInfo.getTypeName()!=null?messageTypeInfo.getTypeName():"");
            if (messageTypeInfo.getTypeName()!=null){
                // Picks the icon by exact name: the detour and lost-and-found names each get their
                // own drawable, and every other non-null name gets notice_gonggao.
                switch (messageTypeInfo.getTypeName()){
                    case "改道信息":
                        holder.setImageResource(R.id.image,R.drawable.notice_gaidao);
                        break;
                    case "失物招领":
                        holder.setImageResource(R.id.image,R.drawable.notice_zhaoling);
                        break;
                    default:
                        holder.setImageResource(R.id.image,R.drawable.notice_gonggao);
                        break;
                }
            }
            holder.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the type name, or the fallback title when it is null, and the id as a
                    // string, or "" when the id is null. For example, id 7 is passed as "7".
                    LaunchUtils.launchMessage(mContext,messageTypeInfo.getTypeName()!=null?messageTypeInfo.getTypeName():"消息",messageTypeInfo.getId()!=null?""+messageTypeInfo.getId():"");
                }
            });
        }
    }


}
