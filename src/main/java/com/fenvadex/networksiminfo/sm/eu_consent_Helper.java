/*
 * Static values shared by every screen: two mutable flags, the remove-ads product id, and the
 * FastSave key that ConsentActivity writes and AdNetworkClass reads before each ad request.
 */
package com.fenvadex.networksiminfo.sm;

/**
 * Ad state shared by the screens, and the product id of the remove-ads purchase.
 */
public class eu_consent_Helper {
    public static boolean is_ad_closed = false;
    public static boolean is_show_open_ad = false;
    public static String remove_ads_sku = "remove_ads";
    /** FastSave key: true once the user has withdrawn ad consent, after which no ads are requested. */
    public static final String CONSENT_WITHDRAWN = "EU_CONSENT_WITHDRAWN";
}
