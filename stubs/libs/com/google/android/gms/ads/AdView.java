/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that
 * AdNetworkClass and MyInterstitialAdsManager call. There is no ad server, so no ad ever loads and
 * every request ends in onAdFailedToLoad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener = new AdListener() {
    };
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers no-fill even when no ad size or ad unit id was set, where the SDK's loadAd throws
     * IllegalStateException in that case.
     */
    public void loadAd(AdRequest adRequest) {
        AdRequest.answerNoFill(adListener);
    }
}
