package com.talnevo.bus.model;

/**
 * @描述: 消息类型; id is null when absent.
 */

public class MessageTypeInfo {
    private Integer id;
    private String typeName;

    public Integer getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
