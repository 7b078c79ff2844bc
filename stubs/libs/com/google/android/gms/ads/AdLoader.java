/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that
 * AdNetworkClass and MyInterstitialAdsManager call. There is no ad server, so no ad ever loads and
 * every request ends in onAdFailedToLoad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answerNoFill(adListener);
    }

    public static class Builder {
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, so onNativeAdLoaded is never called; the SDK keeps it and calls
         * it with each native ad that loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
