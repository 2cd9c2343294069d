/*
 * Detail of one bookable schedule: route, mileage, duration, daily and monthly fares, ticket
 * counts, cycle, times, both terminals and its stations. Every field is private and read through a
 * getter. setBeFavorite is the only setter, so the favourite flag is the one value app code can
 * change on a detail it has received.
 */
package com.talnevo.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 班次详情
 */

public class ScheduleDetail implements Serializable {
    private String scheduleId;
    private String routeName;
    private double mileage;
    private int totalMinute;
    private float dailyFare;
    private float monthlyFare;
    private boolean isCanSignUp;
    /**
     * maxTicketInventory and ticketNumber are plain ints, so 0 is both a real count and what a
     * missing value reads as.
     */
    private int maxTicketInventory;
    private int ticketNumber;
    private String cycle;
    private String startTime;
    private String endTime;
    private String startingStation;
    private String terminalStation;
    private boolean beFavorite;
    private List<SitesBean> sites;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getRouteName() {
        return routeName;
    }

    public double getMileage() {
        return mileage;
    }

    public int getTotalMinute() {
        return totalMinute;
    }

    public float getDailyFare() {
        return dailyFare;
    }

    public float getMonthlyFare() {
        return monthlyFare;
    }

    /**
     * The getter puts "is" before the field's full name, so callers must write isIsCanSignUp
     * exactly.
     */
    public boolean isIsCanSignUp() {
        return isCanSignUp;
    }

    public int getMaxTicketInventory() {
        return maxTicketInventory;
    }

    public int getTicketNumber() {
        return ticketNumber;
    }

    public String getCycle() {
        return cycle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartingStation() {
        return startingStation;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public boolean isBeFavorite() {
        return beFavorite;
    }

    public void setBeFavorite(boolean beFavorite) {
        this.beFavorite = beFavorite;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show in this detail. It is null
     * unless something set the field.
     */
    public List<SitesBean> getSites() {
        return sites;
    }

    /**
     * A station of the schedule: a SiteInfo (its id is the station id) with an address.
     */
    public static class SitesBean extends SiteInfo {
        private String address;

        /**
         * SitesBean adds only address. This getter and the coordinate and name getters expose the
         * public fields inherited from SiteInfo.
         */
        public int getStationId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
