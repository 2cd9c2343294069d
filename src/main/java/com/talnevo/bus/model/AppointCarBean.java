/*
 * One chartered-bus shift record that app code can only read. Every field is private with only a
 * getter, and no setter or constructor sets any of them. A String field stays null when its value
 * is missing.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 包车排班; numbers are boxed and null when absent.
 */

public class AppointCarBean implements Serializable {
    private String shift_date;
    private String customer_name;
    private String customer_line_name;
    private String chartered_type;
    private String begin_time;
    private String fact_end_time;
    private String vehicle_name;
    private String emp_name;
    private String emp_code;
    /**
     * Unboxing any of these three Doubles, as in arithmetic or assigning to a double, throws
     * NullPointerException when the value is absent.
     */
    private Double driver_workload;
    private Double fact_price;
    private Double operation_kilometer;
    private String notes;

    public String getShift_date() {
        return shift_date;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_line_name() {
        return customer_line_name;
    }

    public String getChartered_type() {
        return chartered_type;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getFact_end_time() {
        return fact_end_time;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getEmp_code() {
        return emp_code;
    }

    public Double getDriver_workload() {
        return driver_workload;
    }

    public Double getFact_price() {
        return fact_price;
    }

    public Double getOperation_kilometer() {
        return operation_kilometer;
    }

    public String getNotes() {
        return notes;
    }
}
