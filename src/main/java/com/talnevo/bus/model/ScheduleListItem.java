/*
 * Plain record of one schedule: id, name, fare, end stations, the list of stops, start and end
 * time strings and a route name.
 */
package com.talnevo.bus.model;

import java.util.List;

public class ScheduleListItem {
  public String scheduleId;
  public String scheduleName;
  public float  fare;
  public String startingStation;
  public String terminalStation;
  public List<String> sites;
  public String startTime;//发车时间
  public String endTime;//收车时间
  public String routeName;
}
