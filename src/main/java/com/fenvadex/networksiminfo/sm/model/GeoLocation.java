package com.fenvadex.networksiminfo.sm.model;

/**
 * The geolocation service's answer for an IP address, filled by Gson.
 */
public class GeoLocation {
    public String city;
    public String region;
    public String country;
    public String loc;
    public String postal;
    public String timezone;
}
