/*
 * Binds one chat post per list row: avatar, name, time, station, text, like state, the list of
 * users who liked it, the comment list and an image grid. Taps on like, on reply and on an
 * existing comment all go to the one OnChatListener with the row position, so the adapter changes
 * no data itself and the listener decides what happens. Tapping a grid image opens the large-image
 * screen at that image. A divider line shows only when the post has likes or comments.
 */
package com.talnevo.bus.ui.real.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.cr.framework.utils.glide.GlideUtils;
import com.cr.framework.utils.glide.ShapeType;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.ui.real.chat.ChatInfo;
import com.talnevo.bus.ui.real.chat.CommentInfo;
import com.talnevo.bus.ui.real.chat.listener.OnChatListener;
import com.talnevo.bus.ui.real.chat.listener.OnCommentListener;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.widget.CommentListView;
import com.talnevo.bus.widget.PraiseListView;

public class ChatListAdapter extends CommonAdapter<ChatInfo> {

    /**
     * Every click handler reads this at click time and checks it for null, so taps made before a
     * listener is set are dropped without error.
     */
    private OnChatListener mOnChatListener;

    public void setOnChatListener(OnChatListener onChatListener) {
        this.mOnChatListener = onChatListener;
    }

    public ChatListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final ChatInfo chatInfo, final int position) {
        ImageView headImage = holder.getView(R.id.head_image);
        // The same placeholder is used while loading and on error, and the avatar is cropped to a
        // circle.
        GlideUtils.glideLoader(mContext,chatInfo.headImg,R.mipmap.ic_hp_user,R.mipmap.ic_hp_user,headImage, ShapeType.CIRCLE);
        holder.setText(R.id.nick_name, chatInfo.nickName);
        holder.setText(R.id.create_time, chatInfo.createTime);
        holder.setText(R.id.chat_station, chatInfo.siteName);
        holder.setText(R.id.content, chatInfo.content);
        holder.setChecked(R.id.zan, chatInfo.isLike);

        PraiseListView praiseListView = holder.getView(R.id.praise_list_view);
        // Null and empty are treated alike and hide the view, so a reused row never keeps the
        // previous post's likers.
        if (chatInfo.likeUsers != null && chatInfo.likeUsers.size() > 0 ) {
            praiseListView.setVisibility(View.VISIBLE);
            praiseListView.setDatas(chatInfo.likeUsers);
        } else {
            praiseListView.setVisibility(View.GONE);
        }

        // Only the row position is passed, not the ChatInfo, so the listener must look the post up
        // in its own list.
        holder.setOnClickListener(R.id.zan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChatListener != null) {
                    mOnChatListener.onPraise(position);
                }
            }
        });
        holder.setOnClickListener(R.id.reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChatListener != null) {
                    // A reply to the post itself, not to a comment, is built here with the current
                    // user as author. When logged out, the name is null while the id is still read
                    // from UserManager.
                    CommentInfo reply = new CommentInfo();
                    reply.setCommentUserId(UserManager.getInstance().getUserId());
                    reply.setCommentUserName(UserManager.getInstance().isLogin() ? UserManager.getInstance().getUser().nickName : null);
                    mOnChatListener.onComment(position,reply );
                }
            }
        });

        CommentListView commentListView = holder.getView(R.id.comment_list_view);
        if (chatInfo.comments != null && chatInfo.comments.size() > 0 ) {
            commentListView.setVisibility(View.VISIBLE);
            commentListView.setDatas(chatInfo.comments);
        } else {
            commentListView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that a reused view reports the new row's
        // position.
        commentListView.setOnCommentListener(new OnCommentListener() {
            @Override
            public void onComment(CommentInfo commentInfo) {
                if (mOnChatListener != null) {
                    mOnChatListener.onComment( position,commentInfo);
                }
            }
        });

        GridView gridView = holder.getView(R.id.grid_view);
        GridAdapter adapter = new GridAdapter(mContext, chatInfo.imgs);
        adapter.setMaxPosition(3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position parameter shadows the row position: it is the image index inside
                // the grid, and the post's whole image list goes to the viewer with it.
                LaunchUtils.launchBigImage(mContext, position, chatInfo.imgs);
            }
        });
        // Hidden only when both comments and likes are null or empty, matching the two visibility
        // checks above. Example: no comments and one like shows the line.
        if ((chatInfo.comments == null || chatInfo.comments.size() == 0) && (chatInfo.likeUsers == null || chatInfo.likeUsers.size() == 0)) {
            holder.setVisible(R.id.line, false);
        } else {
            holder.setVisible(R.id.line, true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_list_item;
    }
}
