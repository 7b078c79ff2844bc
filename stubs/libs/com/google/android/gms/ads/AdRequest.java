/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that
 * AdNetworkClass and MyInterstitialAdsManager call. There is no ad server, so no ad ever loads and
 * every request ends in onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Answers a request on the main thread, as the SDK does: there is never an ad to give. */
    static void answerNoFill(AdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.")));
    }
}
