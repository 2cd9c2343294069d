package com.talnevo.bus.ui.real.chat.listener;

import com.talnevo.bus.ui.real.chat.CommentInfo;

/**
 * Actions on one chat row of ChatListAdapter, reported by row position.
 */
public interface OnChatListener {
    /** The like button of the row was tapped. */
    void onPraise(int position);

    /** A reply to the post, or to the given comment, is to be written. */
    void onComment(int position, CommentInfo commentInfo);
}
