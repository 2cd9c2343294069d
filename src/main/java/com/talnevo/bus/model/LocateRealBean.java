/*
 * Holds two station-and-line snapshots, one per direction, plus a Boolean flag. Each snapshot has
 * a station position, line, speed, distances, stop count, direction code, congestion and a time
 * string. UpBean and DownBean declare the same fields, accessors and toString layout and differ
 * only in the printed label, so code that reads one reads the other the same way. This class only
 * stores the flag: it never checks that the flag agrees with which bean is filled, and it does not
 * sync the two. Callers set each part separately.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * Holds one bean per direction plus a flag saying which one applies.
 */
public class LocateRealBean implements Serializable {
  /**
   * Either bean may be null; getUp and getDown return whatever was last set, which is null by
   * default.
   */
  private UpBean Up;
  private DownBean Down;
  /**
   * The flag starts at false. Because its type is Boolean, setUp((Boolean) null) leaves it null,
   * and unboxing isUp() into a boolean then throws NullPointerException.
   */
  private Boolean isUp = false;

  /**
   * Reads the flag, while getUp returns the bean; the two members are separate.
   */
  public Boolean isUp() {
    return isUp;
  }

  /**
   * Overloads setUp(UpBean); the compiler picks between them by the argument's static type, so a
   * bare null argument needs a cast to select one.
   */
  public void setUp(Boolean up) {
    isUp = up;
  }

  public UpBean getUp() {
    return Up;
  }

  /**
   * Replaces only the up bean and leaves the isUp flag unchanged.
   */
  public void setUp(UpBean Up) {
    this.Up = Up;
  }

  public DownBean getDown() {
    return Down;
  }

  public void setDown(DownBean Down) {
    this.Down = Down;
  }

  /**
   * Field names match the keys in the list below, including the leading capital.
   */
  public static class DownBean implements Serializable {
    /**
     * StationPointId : 0
     * StationName : string
     * StationLongitude : 0
     * StationLatitude : 0
     * LineId : string
     * LineName : string
     * Number : string
     * TerminalStation : string
     * Speed : 0
     * SiteDistance : 0
     * Distance : 0
     * SiteCount : 0
     * UdType : 0
     * CongestionDegree : 0
     * Time : string
     */

    private int StationPointId;
    private String StationName;
    private double StationLongitude;
    private double StationLatitude;
    private String LineId;
    private String LineName;
    /**
     * Number is typed Object, so whatever value is set is kept as is. Callers must check its
     * runtime type before use, and toString prints it through String.valueOf.
     */
    private Object Number;
    private String TerminalStation;
    private double Speed;
    private double SiteDistance;
    /**
     * SiteDistance and Distance are separate doubles, and nothing enforces a relation between
     * them.
     */
    private double Distance;
    /**
     * SiteCount is a plain int and reads 0 when never set.
     */
    private int SiteCount;
    /**
     * UdType is stored as given, with no range check.
     */
    private int UdType;
    private int CongestionDegree;
    private String Time;

    public int getStationPointId() {
      return StationPointId;
    }

    public void setStationPointId(int StationPointId) {
      this.StationPointId = StationPointId;
    }

    public String getStationName() {
      return StationName;
    }

    public void setStationName(String StationName) {
      this.StationName = StationName;
    }

    public double getStationLongitude() {
      return StationLongitude;
    }

    public void setStationLongitude(double StationLongitude) {
      this.StationLongitude = StationLongitude;
    }

    public double getStationLatitude() {
      return StationLatitude;
    }

    public void setStationLatitude(double StationLatitude) {
      this.StationLatitude = StationLatitude;
    }

    public String getLineId() {
      return LineId;
    }

    public void setLineId(String LineId) {
      this.LineId = LineId;
    }

    public String getLineName() {
      return LineName;
    }

    public void setLineName(String LineName) {
      this.LineName = LineName;
    }

    /**
     * Returns the raw Object; casting it to String fails if it holds another type.
     */
    public Object getNumber() {
      return Number;
    }

    public void setNumber(Object Number) {
      this.Number = Number;
    }

    public String getTerminalStation() {
      return TerminalStation;
    }

    public void setTerminalStation(String TerminalStation) {
      this.TerminalStation = TerminalStation;
    }

    public double getSpeed() {
      return Speed;
    }

    public void setSpeed(double Speed) {
      this.Speed = Speed;
    }

    public double getSiteDistance() {
      return SiteDistance;
    }

    public void setSiteDistance(double SiteDistance) {
      this.SiteDistance = SiteDistance;
    }

    public double getDistance() {
      return Distance;
    }

    public void setDistance(double Distance) {
      this.Distance = Distance;
    }

    public int getSiteCount() {
      return SiteCount;
    }

    public void setSiteCount(int SiteCount) {
      this.SiteCount = SiteCount;
    }

    public int getUdType() {
      return UdType;
    }

    public void setUdType(int UdType) {
      this.UdType = UdType;
    }

    public int getCongestionDegree() {
      return CongestionDegree;
    }

    public void setCongestionDegree(int CongestionDegree) {
      this.CongestionDegree = CongestionDegree;
    }

    public String getTime() {
      return Time;
    }

    public void setTime(String Time) {
      this.Time = Time;
    }

    @Override
    public String toString() {
      // LineId prints without quotes even though it is a String, unlike StationName and LineName.
      return "DownBean{" +
          "StationPointId=" + StationPointId +
          ", StationName='" + StationName + '\'' +
          ", StationLongitude=" + StationLongitude +
          ", StationLatitude=" + StationLatitude +
          ", LineId=" + LineId +
          ", LineName='" + LineName + '\'' +
          ", Number=" + Number +
          ", TerminalStation='" + TerminalStation + '\'' +
          ", Speed=" + Speed +
          ", SiteDistance=" + SiteDistance +
          ", Distance=" + Distance +
          ", SiteCount=" + SiteCount +
          ", UdType=" + UdType +
          ", CongestionDegree=" + CongestionDegree +
          ", Time='" + Time + '\'' +
          '}';
    }
  }

  /**
   * Mirrors DownBean field for field. A change to one class's fields or toString must be repeated
   * in the other to keep both directions alike.
   */
  public static class UpBean implements Serializable {
    private int StationPointId;
    private String StationName;
    private double StationLongitude;
    private double StationLatitude;
    private String LineId;
    private String LineName;
    /**
     * As in DownBean, Number is an Object and is not converted on set or get.
     */
    private Object Number;
    private String TerminalStation;
    private double Speed;
    private double SiteDistance;
    private double Distance;
    private int SiteCount;
    private int UdType;
    private int CongestionDegree;
    /**
     * Time is kept as a raw string and not parsed here.
     */
    private String Time;

    public int getStationPointId() {
      return StationPointId;
    }

    public void setStationPointId(int StationPointId) {
      this.StationPointId = StationPointId;
    }

    public String getStationName() {
      return StationName;
    }

    public void setStationName(String StationName) {
      this.StationName = StationName;
    }

    public double getStationLongitude() {
      return StationLongitude;
    }

    public void setStationLongitude(double StationLongitude) {
      this.StationLongitude = StationLongitude;
    }

    public double getStationLatitude() {
      return StationLatitude;
    }

    public void setStationLatitude(double StationLatitude) {
      this.StationLatitude = StationLatitude;
    }

    public String getLineId() {
      return LineId;
    }

    public void setLineId(String LineId) {
      this.LineId = LineId;
    }

    public String getLineName() {
      return LineName;
    }

    public void setLineName(String LineName) {
      this.LineName = LineName;
    }

    public Object getNumber() {
      return Number;
    }

    public void setNumber(Object Number) {
      this.Number = Number;
    }

    public String getTerminalStation() {
      return TerminalStation;
    }

    public void setTerminalStation(String TerminalStation) {
      this.TerminalStation = TerminalStation;
    }

    public double getSpeed() {
      return Speed;
    }

    public void setSpeed(double Speed) {
      this.Speed = Speed;
    }

    public double getSiteDistance() {
      return SiteDistance;
    }

    public void setSiteDistance(double SiteDistance) {
      this.SiteDistance = SiteDistance;
    }

    public double getDistance() {
      return Distance;
    }

    public void setDistance(double Distance) {
      this.Distance = Distance;
    }

    public int getSiteCount() {
      return SiteCount;
    }

    public void setSiteCount(int SiteCount) {
      this.SiteCount = SiteCount;
    }

    public int getUdType() {
      return UdType;
    }

    public void setUdType(int UdType) {
      this.UdType = UdType;
    }

    public int getCongestionDegree() {
      return CongestionDegree;
    }

    public void setCongestionDegree(int CongestionDegree) {
      this.CongestionDegree = CongestionDegree;
    }

    public String getTime() {
      return Time;
    }

    public void setTime(String Time) {
      this.Time = Time;
    }

    @Override
    public String toString() {
      // Same layout as DownBean's output apart from the leading label, so logs for the two
      // directions can be compared field by field.
      return "UpBean{" +
          "StationPointId=" + StationPointId +
          ", StationName='" + StationName + '\'' +
          ", StationLongitude=" + StationLongitude +
          ", StationLatitude=" + StationLatitude +
          ", LineId=" + LineId +
          ", LineName='" + LineName + '\'' +
          ", Number=" + Number +
          ", TerminalStation='" + TerminalStation + '\'' +
          ", Speed=" + Speed +
          ", SiteDistance=" + SiteDistance +
          ", Distance=" + Distance +
          ", SiteCount=" + SiteCount +
          ", UdType=" + UdType +
          ", CongestionDegree=" + CongestionDegree +
          ", Time='" + Time + '\'' +
          '}';
    }
  }
}
