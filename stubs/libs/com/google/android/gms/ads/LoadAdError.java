/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that
 * AdNetworkClass and MyInterstitialAdsManager call. There is no ad server, so no ad ever loads and
 * every request ends in onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
