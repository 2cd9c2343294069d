package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * content may be HTML; url, when set, opens in the web view instead of the detail screen.
 */
public class NotifyInfo implements Serializable {
    public String title;
    public String content;
    public String createTime;
    public String url;
}
