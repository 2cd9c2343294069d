/*
 * Holds one station post as plain fields; imgs has the list type that GridAdapter takes for the
 * post's pictures.
 */
package com.talnevo.bus.ui.real.chat;

import com.talnevo.bus.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 站点动态
 */

public class ChatInfo {
    public String id;
    public String headImg;
    public String nickName;
    public String createTime;
    public String siteName;
    public String content;
    public boolean isLike;
    public List<UserInfo> likeUsers;
    public List<CommentInfo> comments;
    public ArrayList<String> imgs;
}
