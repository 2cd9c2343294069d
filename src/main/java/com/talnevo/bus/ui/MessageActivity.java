/*
 * Lists the messages of one category in a vertical RecyclerView. The category name and id arrive
 * as intent extras: the name becomes the title and picks each row's icon, and the id is sent to
 * the server. requestData fetches the list. A response code of "00" fills or refreshes the
 * adapter, any other code shows the server message in an empty view, and an HTTP error or a
 * network failure shows a toast. Tapping a row opens the detail screen for that message.
 */
package com.talnevo.bus.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.MessageClassifyBean;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageActivity extends HeadActivity {

    private String TAG = "MessageActivity";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<MessageClassifyBean> mDatas;
    private MessageTypeListAdapter mAdapter;

    /**
     * Both start empty until initData copies them from the intent; either becomes null when its
     * extra is missing.
     */
    String messageType = "";
    String messageId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void configView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {

        messageType = getIntent().getStringExtra("message_type");
        setTitle(messageType);
        messageId = getIntent().getStringExtra("message_id");
    }

    private void initRecycleData() {

        // An empty id stops here with a toast and sends no request.
        if (messageId.equals("")){
            ToastUtils.showToast(mContext,"获取的消息类型id为空");
            return;
        }

        Call<BaseModel<List<MessageClassifyBean>>> messageCall = Api.getInstance().service.getMessageList(messageId);
        messageCall.enqueue(new Callback<BaseModel<List<MessageClassifyBean>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<MessageClassifyBean>>> call, Response<BaseModel<List<MessageClassifyBean>>> response) {
                BaseModel<List<MessageClassifyBean>> responseModel = response.body();
                Log.d(TAG, "getMessageList成功=---" + response.toString());
                if (response.isSuccessful() && responseModel != null) {
                    // A successful HTTP response is used only when the body's code is "00".
                    if (TextUtils.equals(responseModel.responseCode, "00")){
                        mDatas = responseModel.responseData;
                        // The adapter is made on the first success. Later responses hand it the
                        // new list.
                        if (mAdapter == null) {
                            mAdapter = new MessageTypeListAdapter(mContext, mDatas);
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.refreshView(mDatas);
                        }
                    } else {
                        showEmptyView(responseModel.responseMessage);
                    }

                } else {
                    // Prefers the server's message from the body and falls back to the HTTP status
                    // message when there is no body.
                    ToastUtils.showToast(mContext, responseModel != null ? responseModel.responseMessage : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<MessageClassifyBean>>> call, Throwable t) {
                Log.d(TAG, "getMessageList报错--" + t.toString());
                ToastUtils.showToast(mContext, "消息类型列表请求失败");
            }
        });
        putCall(messageCall);
    }


    @Override
    public void requestData() {
        // Each call requests the list again; a later success reuses the existing adapter.
        initRecycleData();
    }


    /**
     * 普通适配器
     */
    private class MessageTypeListAdapter extends CommonAdapter<MessageClassifyBean> {

        public MessageTypeListAdapter(Context context, List<MessageClassifyBean> lists) {
            super(context, lists);
        }

        @Override
        protected void convert(ViewHolder viewHolder, final MessageClassifyBean messageClassifyBean, int position) {

            // A null title shows as blank text.
            viewHolder.setText(R.id.message_Name, messageClassifyBean.getTitle() != null ? messageClassifyBean.getTitle() : "");

            // Only the two named categories get their own icon; any other type gets the default
            // icon, and a null type sets none.
            if (messageType != null){
                switch (messageType){
                    case "改道信息":
                        viewHolder.setImageResource(R.id.image, R.drawable.notice_gaidao);
                        break;
                    case "失物招领":
                        viewHolder.setImageResource(R.id.image, R.drawable.notice_zhaoling);
                        break;
                    default:
                        viewHolder.setImageResource(R.id.image, R.drawable.notice_gonggao);
                        break;
                }
            }

            viewHolder.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean bound to this row is captured as final, so each row opens its own
                    // message.
                    LaunchUtils.launchMessageDetail(mContext, messageClassifyBean);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.messagetype_item;
        }
    }
}
