package com.talnevo.bus.model;

import java.util.List;

/**
 * @描述: 活动线路详情; introduce and arrange are HTML.
 */

public class ActiveLineDetail extends ActiveLineListItem {
    public float price;
    public List<SiteInfo> sites;
    public String introduce;
    public String arrange;
}
