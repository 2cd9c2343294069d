package com.talnevo.bus.model;

/**
 * @描述: 订单详情, the same order as its list item.
 */

public class OrderDetailInfo extends OrderListInfo {
}
