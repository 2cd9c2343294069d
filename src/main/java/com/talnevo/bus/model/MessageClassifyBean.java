/*
 * One message within a message type. Title, content and creation time are private and have only
 * getters, so app code never changes them.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 便民信息(某一消息类型下的消息); content may be HTML.
 */

public class MessageClassifyBean implements Serializable {
    private String title;
    private String content;
    private String creationTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
