package com.talnevo.bus.ui.real.chat.listener;

import com.talnevo.bus.ui.real.chat.CommentInfo;

/**
 * A comment shown in a CommentListView was tapped.
 */
public interface OnCommentListener {
    void onComment(CommentInfo commentInfo);
}
