package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * count is the total unread; the others are per message type.
 */
public class UnreadNotifyInfo implements Serializable {
    public int count;
    public int noticeCount;
    public int interactCount;
    public int orderCount;
}
