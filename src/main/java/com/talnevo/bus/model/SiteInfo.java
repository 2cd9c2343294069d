/*
 * A station: its id, its name, and its position as latitude and longitude.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

/**
 * @描述: 站点
 */

public class SiteInfo implements Serializable {
    public int id;
    public String name;
    public double latitude;
    public double longitude;
}
