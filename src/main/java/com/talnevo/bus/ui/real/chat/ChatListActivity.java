/*
 * Shows a paged list of chat posts and lets the user like them or reply inline. requestData
 * fetches a page and hands it to the adapter, and the adapter's OnChatListener reports like and
 * comment taps back here. A comment tap opens the bottom input bar and stores the target row, chat
 * id and comment object in fields. The send button and comment() read those fields later, so
 * onComment must run before send. Successful comments and the chat_list_refresh event both go
 * through the handler, which either appends the comment to its row or reloads from page one.
 */
package com.talnevo.bus.ui.real.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cr.framework.utils.CommonUtils;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.RefreshActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.ui.real.chat.adapter.ChatListAdapter;
import com.talnevo.bus.ui.real.chat.listener.OnChatListener;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatListActivity extends RefreshActivity<ChatListAdapter> {

    /**
     * The comment bar and its parts are looked up in configView after the listeners are attached,
     * so they stay null until configView has run.
     */
    public LinearLayout editTextBody;
    public EditText editText;
    public ImageView sendIv;

    /**
     * Set together by onComment: the row index, its chat id and the comment being written. The
     * send button and comment read them later.
     */
    public int mCommentPosition;
    public String content;
    public String chatId;
    public CommentInfo mCommentInfo;

    /**
     * Each new like or comment request overwrites its field. The request is also passed to
     * putCall.
     */
    private Call<BaseModel<String>> praiseCall;
    public Call<BaseModel<String>> commentCall;

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected ChatListAdapter initAdapter() {
        return new ChatListAdapter(mContext);
    }

    /**
     * Fires when a new chat has been submitted. It does not reload here; it sends message 1, so
     * the handler created with this activity resets paging and reloads.
     */
    @Subscriber(tag = "chat_list_refresh")
    public void onRefresh(String msg) {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void requestData(final boolean isRefresh) {
        // pageIndex and pageSize are inherited. The handler sets pageIndex to 1 before calling
        // requestData(true), and that is how the first page is requested again.
        Call<BaseModel<List<ChatInfo>>> call = Api.getInstance().service.getChatList(pageIndex, pageSize);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<ChatInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<ChatInfo>>> call,
                                   Response<BaseModel<List<ChatInfo>>> response) {
                // onComplete runs first on every response, whatever its code, and on failure too.
                onComplete();
                BaseModel<List<ChatInfo>> entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    if (TextUtils.equals(entity.responseCode, "00")) {
                        if (entity.responseData != null && entity.responseData.size() > 0) {
                            // A full page means more may follow. With pageSize 10, a page of 10
                            // rows turns load more on, and a page of 7 turns it off.
                            if (entity.responseData.size() == pageSize) {
                                setLoadMore(true);
                            } else {
                                setLoadMore(false);
                            }
                            mAdapter.refreshView(isRefresh, entity.responseData);
                            showContentView();
                        } else {
                            // On code 00, a null or empty list ends paging and shows the empty
                            // view, even when a later page was requested.
                            setLoadMore(false);
                            showEmptyView();
                        }
                    } else if (TextUtils.equals(entity.responseCode, "200")) {
                        showEmptyView();
                    } else {
                        showErrorView(entity.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<ChatInfo>>> call, Throwable throwable) {
                onComplete();
                showErrorView("请求失败，请重试");
            }
        });
    }

    @Override
    public void configView() {
        setTitle("站聊动态");
        setRightImage(R.mipmap.icon_create_chat);
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SubmitChatActivity.class);
                startActivity(intent);
            }
        });
        super.configView();
        mAdapter.setOnChatListener(new OnChatListener() {
            @Override
            public void onPraise(int position) {
                // position indexes the adapter's current data list, so that list must still hold
                // the tapped row when this runs.
                ChatInfo info = mAdapter.getDatas().get(position);
                praise(position, info);
            }

            @Override
            public void onComment(int position, CommentInfo commentInfo) {
                // The bar opens before the target is recorded. commentInfo is the object that will
                // receive the typed text and be sent.
                updateEditTextBodyVisible(View.VISIBLE);
                chatId = mAdapter.getDatas().get(position).id;
                mCommentPosition = position;
                mCommentInfo = commentInfo;
            }
        });

        //触摸列表关闭评论发布框
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event that closed the bar, so the list does not
                // handle it. Once the bar is hidden, events pass through again.
                if (editTextBody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE);
                    return true;
                }
                return false;
            }
        });

        editTextBody = findViewById(R.id.editTextBodyLl);
        editText = findViewById(R.id.circleEt);
        sendIv = findViewById(R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty and gets a
                // toast.
                content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(ChatListActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The input is cleared and the bar hidden before the request starts. comment()
                // reads the text from mCommentInfo, not from the content field.
                editText.setText("");
                mCommentInfo.setContent(content);
                updateEditTextBodyVisible(View.GONE);
                comment();
            }
        });
    }

    /**
     * Sends the same request whether the chat is liked or not. Only code 00 flips the row's local
     * like state; code 300 opens login, and other codes show the server message.
     */
    public void praise(final int index, final ChatInfo info) {
        praiseCall = Api.getInstance().service.praise(info.id);
        putCall(praiseCall);
        praiseCall.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel<String> entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    if (TextUtils.equals(entity.responseCode, "00")) {
                        updatePraise(index, info);
                    } else if (TextUtils.equals(entity.responseCode, "300")) {
                        LaunchUtils.launchLogin(mContext);
                    } else {
                        ToastUtils.showToast(mContext, entity.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable throwable) {
                ToastUtils.showToast(mContext, "网络错误，请重试");
            }
        });
    }

    /**
     * Updates the row locally instead of reloading. If isLike is set, the first likeUsers entry
     * equal to the current user (by UserInfo.equals) is removed; otherwise the user is added.
     * isLike is then inverted.
     */
    private void updatePraise(int position, ChatInfo info) {
        UserInfo userInfo = UserManager.getInstance().getUser();
        if (info.likeUsers == null) {
            info.likeUsers = new ArrayList<>();
        }
        if (info.isLike) {
            info.likeUsers.remove(userInfo);
        } else {
            info.likeUsers.add(userInfo);
        }
        info.isLike = !info.isLike;
        mAdapter.notifyDataSetChanged();
    }

    public void comment() {
        // Position and comment are copied into finals before the call. A later onComment tap that
        // overwrites the fields therefore cannot change which row this response updates.
        final int position = mCommentPosition;
        final CommentInfo commentInfo = mCommentInfo;
        commentCall = Api.getInstance().service.comment(chatId,
                mCommentInfo.getBeReplyId(), mCommentInfo.getContent());
        putCall(commentCall);
        commentCall.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel<String> entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    if (TextUtils.equals(entity.responseCode, "00")) {
                        Message message = new Message();
                        message.what = 0;
                        message.arg1 = position;
                        message.obj = commentInfo;
                        handler.sendMessage(message);
                    } else if (TextUtils.equals(entity.responseCode, "300")) {
                        LaunchUtils.launchLogin(mContext);
                    } else {
                        ToastUtils.showToast(mContext, entity.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable throwable) {
                ToastUtils.showToast(mContext, "网络错误，请重试");
            }
        });
    }

    /**
     * Message 0 appends the sent comment (obj) to its row (arg1), and message 1 reloads the first
     * page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    updateComment(msg.arg1, (CommentInfo) msg.obj);
                    break;
                case 1:
                    // Paging is reset before the reload, so page one is fetched and replaces the
                    // list.
                    pageIndex = 1;
                    requestData(true);
                    break;
            }
        }
    };

    /**
     * position is the row recorded when the comment began. If that row's comments list is null,
     * nothing is appended and the list is not redrawn.
     */
    private void updateComment(int position, CommentInfo commentInfo) {
        if (mAdapter.getDatas().get(position).comments != null) {
            mAdapter.getDatas().get(position).comments.add(commentInfo);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示或隐藏评论输入框
     */
    public void updateEditTextBodyVisible(int visibility) {
        editTextBody.setVisibility(visibility);

        // Showing the bar focuses the input and opens the keyboard, and GONE closes the keyboard.
        // Other values such as INVISIBLE change only the bar's visibility.
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            CommonUtils.showSoftInput(editText.getContext(), editText);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

}
