package com.talnevo.bus.model;

/**
 * @描述: 订单列表项; state is the order state (1 = unpaid).
 */

public class OrderListInfo {
    public String orderNumber;
    public int state;
    public String scheduleName;
    public float price;
    public String createTime;
}
