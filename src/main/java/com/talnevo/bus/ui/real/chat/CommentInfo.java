/*
 * Carries one comment of a post. CommentListView reads its commenter name and content to draw a
 * row and hands the whole object back on a tap; beReplyId has a getter but no setter here.
 */
package com.talnevo.bus.ui.real.chat;

/**
 * @描述: 动态的评论; beReplyId is the user the comment answers.
 */

public class CommentInfo {
    private String commentUserId;
    private String commentUserName;
    private String beReplyId;
    private String content;

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getBeReplyId() {
        return beReplyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
