/*
 * One purchased ticket as app code sees it: id, purchase time, two stations, time, schedule name
 * and time, number and type. All of them are text and can only be read through getters.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 车票; names follow the server's keys, misspellings included.
 */

public class TicketInfo implements Serializable {
    private String ticketId;
    private String buyTime;
    private String upStaion;
    private String downStaion;
    private String time;
    private String scheduleName;
    private String scheduleTime;
    private String number;
    private String ticketType;

    public String getTicketId() {
        return ticketId;
    }

    public String getBuyTime() {
        return buyTime;
    }

    /**
     * getUpStaion and getDownStaion keep the fields' spelling in their names, so callers must use
     * them as written.
     */
    public String getUpStaion() {
        return upStaion;
    }

    public String getDownStaion() {
        return downStaion;
    }

    public String getTime() {
        return time;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getNumber() {
        return number;
    }

    public String getTicketType() {
        return ticketType;
    }
}
