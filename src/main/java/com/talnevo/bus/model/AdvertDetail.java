/*
 * Holds one advert: its title, image address and link address.
 */
package com.talnevo.bus.model;

public class AdvertDetail {
    public String title;
    public String advertImg;
    public String advertUrl;
}
