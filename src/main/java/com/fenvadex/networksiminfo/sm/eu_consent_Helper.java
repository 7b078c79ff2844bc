package com.fenvadex.networksiminfo.sm;

/**
 * Ad state shared by the screens, and the product id of the remove-ads purchase.
 */
public class eu_consent_Helper {
    public static boolean is_ad_closed = false;
    public static boolean is_show_open_ad = false;
    public static String remove_ads_sku = "remove_ads";
}
