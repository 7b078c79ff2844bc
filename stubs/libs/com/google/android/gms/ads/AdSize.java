/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that
 * AdNetworkClass and MyInterstitialAdsManager call. There is no ad server, so no ad ever loads and
 * every request ends in onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
