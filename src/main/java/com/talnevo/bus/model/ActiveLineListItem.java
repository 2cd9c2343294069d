package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 活动线路列表项; img is the cover image URL.
 */

public class ActiveLineListItem implements Serializable {
    public int id;
    public String name;
    public String content;
    public String startDate;
    public String img;
}
