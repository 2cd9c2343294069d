/*
 * Shows the current user's own chat posts, reusing the list, praise and comment handling of
 * ChatListActivity while loading pages from getMineChatList. requestData fetches pageIndex with
 * pageSize, and the reply decides whether more pages can load and whether the content, empty or
 * error view is shown. A chat_list_refresh event posts a message to refreshHandler, which resets
 * to the first page and reloads. configView adds a button for writing a new post and wires up the
 * comment box. Its send button fills in the CommentInfo chosen through onComment and then calls
 * comment().
 */
package com.talnevo.bus.ui.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.ui.real.chat.ChatInfo;
import com.talnevo.bus.ui.real.chat.ChatListActivity;
import com.talnevo.bus.ui.real.chat.CommentInfo;
import com.talnevo.bus.ui.real.chat.SubmitChatActivity;
import com.talnevo.bus.ui.real.chat.listener.OnChatListener;

import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMineListActivity extends ChatListActivity {

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that creates the activity; event-driven reloads therefore run on that thread.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 刷新页面
                case 0:
                    // Resets paging before the reload so that the first page is fetched.
                    pageIndex = 1;
                    requestData(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void requestData(final boolean isRefresh) {
        Call<BaseModel<List<ChatInfo>>> call = Api.getInstance().service.getMineChatList(pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<ChatInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<ChatInfo>>> call, Response<BaseModel<List<ChatInfo>>> response) {
                // onComplete runs first on every reply, so the refresh or load-more indicator
                // stops even when the body cannot be used.
                onComplete();
                BaseModel<List<ChatInfo>> model = response.body();
                // An HTTP error or an empty body returns without changing the current view.
                if (!response.isSuccessful() || null == model) {
                    return;
                }
                if (TextUtils.equals(model.responseCode, "00")) {
                    if (model.responseData != null && model.responseData.size() > 0) {
                        // A full page means more may follow: with pageSize 10, ten items turn
                        // load-more on and seven turn it off.
                        if (model.responseData.size() == pageSize) {
                            setLoadMore(true);
                        } else {
                            setLoadMore(false);
                        }
                        mAdapter.refreshView(isRefresh, model.responseData);
                        showContentView();
                    } else {
                        setLoadMore(false);
                        showEmptyView();
                    }
                } else if (TextUtils.equals(model.responseCode, "200")) {
                    showEmptyView();
                } else {
                    showErrorView(model.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<ChatInfo>>> call, Throwable t) {
                onComplete();
                showErrorView("网络错误，请重试");
            }
        });
    }

    @Override
    public void configView() {
        // The right-hand button is set up before super.configView(), and the comment handling
        // after it.
        setRightImage(R.mipmap.icon_create_chat);
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SubmitChatActivity.class);
                startActivity(intent);
            }
        });
        super.configView();
        setTitle("我的发帖");
        mAdapter.setOnChatListener(new OnChatListener() {
            @Override
            public void onPraise(int position) {
                ChatInfo chatInfo = mAdapter.getDatas().get(position);
                praise(position, chatInfo);
            }

            @Override
            public void onComment(int position, CommentInfo commentInfo) {
                updateEditTextBodyVisible(View.VISIBLE);
                // Remembers which post and which comment are being answered; the send button below
                // reads these fields.
                chatId = mAdapter.getDatas().get(position).id;
                mCommentPosition = position;
                mCommentInfo = commentInfo;
            }
        });

        editTextBody = findViewById(R.id.editTextBodyLl);
        editText = findViewById(R.id.circleEt);
        sendIv = findViewById(R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only trimmed text counts, so input made only of spaces is rejected with a toast.
                content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(ChatMineListActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The box is cleared and hidden before comment() runs; the text travels on in
                // content and mCommentInfo.
                editText.setText("");
                mCommentInfo.setContent(content);
                updateEditTextBodyVisible(View.GONE);
                comment();
            }
        });
    }

    @Override
    @Subscriber(tag = "chat_list_refresh")
    public void onRefresh(String name) {
        // The event only posts a message, and the reload itself runs in refreshHandler.
        Message msg = new Message();
        msg.what = 0;
        refreshHandler.sendMessage(msg);
    }
}
