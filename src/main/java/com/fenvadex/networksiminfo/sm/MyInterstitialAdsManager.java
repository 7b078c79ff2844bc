/*
 * Subclasses supply the two outcome callbacks. ShowInterstitialAd checks the shared ad flags,
 * loads an interstitial with the activity given to the constructor, and shows it on the activity
 * passed to the call.
 */
package com.fenvadex.networksiminfo.sm;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows an interstitial ad; the screen learns the outcome through the two callbacks.
 */
public abstract class MyInterstitialAdsManager {

    private final Activity activity;

    public MyInterstitialAdsManager(Activity activity) {
        this.activity = activity;
    }

    public void ShowInterstitialAd(Activity activity) {
        if (AdNetworkClass.ConsentWithdrawnOrAdsRemoved()) {
            // When ads are off, the failure callback runs at once, so the caller's next step is
            // not held up.
            onFailedInterstitialAd();
            return;
        }
        InterstitialAd.load(this.activity, AdNetworkClass.INTERSTITIAL_AD_UNIT, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                        // Success is reported right after show is called, not when the ad is
                        // closed.
                        onSuccessInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        onFailedInterstitialAd();
                    }
                });
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();
}
