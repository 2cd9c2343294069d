/*
 * Mutable serializable record for one chartered-vehicle quote: customer and contract details,
 * vehicle count and seating, begin and end dates as strings, rental and payment amounts as whole
 * Integer values, and a list of per-line entries. Each private field matches one key of the sample
 * block by name and has a plain getter and setter with no checks. toString prints every field
 * except the two creator fields.
 */
package com.talnevo.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 包车报价实体
 */

public class CharteredVehicleInfo implements Serializable {

  /**
   * CharteredVehicleId : 0
   * CustomerId : 0
   * CustomerName : string
   * CertificateNumber : string
   * InvoiceNo : string
   * VehicleNum : 0
   * Seating : 0
   * Telephone : string
   * BeginDate : string
   * EndDate : string
   * SettlementDate : 0
   * WorkDays : 0
   * IsMinimum : 0
   * Source : 0
   * SourceName : string
   * CharteredType : 0
   * MonthlyRent : 0
   * SumRental : 0
   * DownPayMent : 0
   * PriceDifference : 0
   * PaymentType : 0
   * PaymentPeriod : 0
   * Notes : string
   * VehicleLineInfos : [{"NumberInfos":[{"VehicleNumber":"string","DriverName":"string","DriverTelephone":"string","Status":0}],"StartingStation":"string","TerminalStation":"string","CrewPortDate":"string","Amount":0,"LineName":"string","LineNumber":"string","LineType":0,"ShiftNum":0,"RunningTime":"string"}]
   */

  private String CreateBy;
  private String CreateName;


  /**
   * Every numeric field is an Integer rather than an int, so an absent value stays null instead of
   * becoming 0. Unboxing a null one from its getter into an int throws NullPointerException.
   */
  private Integer CharteredVehicleId;
  private Integer CustomerId;
  private String CustomerName;
  private String CertificateNumber;
  private String InvoiceNo;
  private Integer VehicleNum;
  private Integer Seating;
  private String Telephone;
  /**
   * Dates are held as raw strings; they are not parsed or format-checked here.
   */
  private String BeginDate;
  private String EndDate;
  /**
   * SettlementDate is an Integer, unlike the string BeginDate and EndDate, which matches the 0
   * sample in the key list.
   */
  private Integer SettlementDate;
  private Integer WorkDays;
  /**
   * IsMinimum is a plain Integer, not a Boolean, and no values beyond the 0 sample are defined
   * here.
   */
  private Integer IsMinimum;
  private Integer Source;
  private String SourceName;
  private Integer CharteredType;
  /**
   * Amounts are whole numbers, so fractional values cannot be stored in these fields.
   */
  private Integer MonthlyRent;
  private Integer SumRental;
  private Integer DownPayMent;
  private Integer PriceDifference;
  private Integer PaymentType;
  private Integer PaymentPeriod;
  private String Notes;
  /**
   * Per-line entries; by the sample, each element carries a NumberInfos list plus station, date,
   * amount, line and timing keys.
   */
  private List<VehicleLineInfosEntity> VehicleLineInfos;

  public String getCreateBy() {
    return CreateBy;
  }

  /**
   * The parameter here has a lowerCamel name, so the assignment needs no this prefix. The later
   * setters reuse the field's capitalized name and need this to reach the field.
   */
  public void setCreateBy(String createBy) {
    CreateBy = createBy;
  }

  public String getCreateName() {
    return CreateName;
  }

  public void setCreateName(String createName) {
    CreateName = createName;
  }

  public Integer getCharteredVehicleId() {
    return CharteredVehicleId;
  }

  public void setCharteredVehicleId(Integer CharteredVehicleId) {
    this.CharteredVehicleId = CharteredVehicleId;
  }

  public Integer getCustomerId() {
    return CustomerId;
  }

  public void setCustomerId(Integer CustomerId) {
    this.CustomerId = CustomerId;
  }

  public String getCustomerName() {
    return CustomerName;
  }

  public void setCustomerName(String CustomerName) {
    this.CustomerName = CustomerName;
  }

  public String getCertificateNumber() {
    return CertificateNumber;
  }

  public void setCertificateNumber(String CertificateNumber) {
    this.CertificateNumber = CertificateNumber;
  }

  public String getInvoiceNo() {
    return InvoiceNo;
  }

  public void setInvoiceNo(String InvoiceNo) {
    this.InvoiceNo = InvoiceNo;
  }

  public Integer getVehicleNum() {
    return VehicleNum;
  }

  public void setVehicleNum(Integer VehicleNum) {
    this.VehicleNum = VehicleNum;
  }

  public Integer getSeating() {
    return Seating;
  }

  public void setSeating(Integer Seating) {
    this.Seating = Seating;
  }

  public String getTelephone() {
    return Telephone;
  }

  public void setTelephone(String Telephone) {
    this.Telephone = Telephone;
  }

  public String getBeginDate() {
    return BeginDate;
  }

  public void setBeginDate(String BeginDate) {
    this.BeginDate = BeginDate;
  }

  public String getEndDate() {
    return EndDate;
  }

  public void setEndDate(String EndDate) {
    this.EndDate = EndDate;
  }

  public Integer getSettlementDate() {
    return SettlementDate;
  }

  public void setSettlementDate(Integer SettlementDate) {
    this.SettlementDate = SettlementDate;
  }

  public Integer getWorkDays() {
    return WorkDays;
  }

  public void setWorkDays(Integer WorkDays) {
    this.WorkDays = WorkDays;
  }

  public Integer getIsMinimum() {
    return IsMinimum;
  }

  public void setIsMinimum(Integer IsMinimum) {
    this.IsMinimum = IsMinimum;
  }

  public Integer getSource() {
    return Source;
  }

  public void setSource(Integer Source) {
    this.Source = Source;
  }

  public String getSourceName() {
    return SourceName;
  }

  public void setSourceName(String SourceName) {
    this.SourceName = SourceName;
  }

  public Integer getCharteredType() {
    return CharteredType;
  }

  public void setCharteredType(Integer CharteredType) {
    this.CharteredType = CharteredType;
  }

  public Integer getMonthlyRent() {
    return MonthlyRent;
  }

  public void setMonthlyRent(Integer MonthlyRent) {
    this.MonthlyRent = MonthlyRent;
  }

  public Integer getSumRental() {
    return SumRental;
  }

  public void setSumRental(Integer SumRental) {
    this.SumRental = SumRental;
  }

  public Integer getDownPayMent() {
    return DownPayMent;
  }

  public void setDownPayMent(Integer DownPayMent) {
    this.DownPayMent = DownPayMent;
  }

  public Integer getPriceDifference() {
    return PriceDifference;
  }

  public void setPriceDifference(Integer PriceDifference) {
    this.PriceDifference = PriceDifference;
  }

  public Integer getPaymentType() {
    return PaymentType;
  }

  public void setPaymentType(Integer PaymentType) {
    this.PaymentType = PaymentType;
  }

  public Integer getPaymentPeriod() {
    return PaymentPeriod;
  }

  public void setPaymentPeriod(Integer PaymentPeriod) {
    this.PaymentPeriod = PaymentPeriod;
  }

  public String getNotes() {
    return Notes;
  }

  public void setNotes(String Notes) {
    this.Notes = Notes;
  }

  /**
   * Returns the same list reference the object holds, so changes the caller makes show up in this
   * object. It is null until set.
   */
  public List<VehicleLineInfosEntity> getVehicleLineInfos() {
    return VehicleLineInfos;
  }

  /**
   * Stores the caller's list reference as given, including null.
   */
  public void setVehicleLineInfos(List<VehicleLineInfosEntity> VehicleLineInfos) {
    this.VehicleLineInfos = VehicleLineInfos;
  }

  @Override
  public String toString() {
    // Fields print in declaration order. Strings are quoted, numbers and the list use their own
    // toString, and nulls print as null; the format of each list element comes from
    // VehicleLineInfosEntity.toString.
    return "CharteredVehicleInfo{" +
        "CharteredVehicleId=" + CharteredVehicleId +
        ", CustomerId=" + CustomerId +
        ", CustomerName='" + CustomerName + '\'' +
        ", CertificateNumber='" + CertificateNumber + '\'' +
        ", InvoiceNo='" + InvoiceNo + '\'' +
        ", VehicleNum=" + VehicleNum +
        ", Seating=" + Seating +
        ", Telephone='" + Telephone + '\'' +
        ", BeginDate='" + BeginDate + '\'' +
        ", EndDate='" + EndDate + '\'' +
        ", SettlementDate=" + SettlementDate +
        ", WorkDays=" + WorkDays +
        ", IsMinimum=" + IsMinimum +
        ", Source=" + Source +
        ", SourceName='" + SourceName + '\'' +
        ", CharteredType=" + CharteredType +
        ", MonthlyRent=" + MonthlyRent +
        ", SumRental=" + SumRental +
        ", DownPayMent=" + DownPayMent +
        ", PriceDifference=" + PriceDifference +
        ", PaymentType=" + PaymentType +
        ", PaymentPeriod=" + PaymentPeriod +
        ", Notes='" + Notes + '\'' +
        ", VehicleLineInfos=" + VehicleLineInfos +
        '}';
  }


}
