/*
 * Fills the screens' ad containers: banners and medium rectangles through an AdView, and native
 * ads through an AdLoader into an inflated NativeAdView. Every request first hides the container
 * and checks the FastSave consent and remove-ads flags. Only a successful load swaps the new view
 * in and shows the container. The last loaded native ad is kept in one static field shared by all
 * screens, so DestroyNativeAd must be called when a screen goes away to release it.
 */
package com.fenvadex.networksiminfo.sm;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Places banner, rectangle and native ads into the screens' ad containers. A container stays
 * hidden until its ad has loaded, and is hidden again when loading fails. Once the user has
 * withdrawn ad consent or bought the remove-ads purchase, no ad is requested.
 */
public class AdNetworkClass {

    /**
     * Ad unit ids are handed to the SDK as they are; the banner unit also serves the rectangle
     * size, and MyInterstitialAdsManager reads the interstitial unit.
     */
    static final String BANNER_AD_UNIT = "banner";
    static final String NATIVE_AD_UNIT = "native";
    static final String INTERSTITIAL_AD_UNIT = "interstitial";

    /**
     * Only one native ad is held at a time; a new load destroys the previous one before replacing
     * it.
     */
    private static NativeAd nativeAd;

    public static void ShowBannerAd(Activity activity, RelativeLayout adLayout) {
        LoadAdView(activity, adLayout, AdSize.BANNER);
    }

    public static void ShowBannerRectangleAd(Activity activity, RelativeLayout adLayout) {
        LoadAdView(activity, adLayout, AdSize.MEDIUM_RECTANGLE);
    }

    private static void LoadAdView(Activity activity, RelativeLayout adLayout, AdSize adSize) {
        // Hiding before anything else keeps an old ad from showing while a new one loads, and
        // leaves the container hidden when ads are off.
        adLayout.setVisibility(View.GONE);
        if (ConsentWithdrawnOrAdsRemoved()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_AD_UNIT);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first means repeated calls, such as one per resume, replace the ad
                // instead of stacking views.
                adLayout.removeAllViews();
                adLayout.addView(adView);
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adLayout.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** A native ad in the screen's layout_native_advance include (ad_layout). */
    public static void ShowNativeAd(Activity activity) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        // The activity's layout must hold views with the ids native_ad_layout and ad_layout;
        // findViewById returns null for a missing one.
        ShowNativeAd(activity, activity.findViewById(R.id.native_ad_layout), activity.findViewById(R.id.ad_layout), adView);
    }

    public static void ShowNativeAd(Activity activity, FrameLayout nativeAdLayout, RelativeLayout adLayout,
                                    NativeAdView adView) {
        adLayout.setVisibility(View.GONE);
        if (ConsentWithdrawnOrAdsRemoved()) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT)
                .forNativeAd(loadedAd -> {
                    // The previous ad is released before the new one is stored, so the static
                    // field never keeps an older ad alive.
                    DestroyNativeAd();
                    nativeAd = loadedAd;
                    adView.setNativeAd(loadedAd);
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(adView);
                    adLayout.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Without the user's consent (see ConsentActivity), or once the remove-ads purchase is owned
     * (MainActivity's "REMOVE_ADS"), no ad is requested.
     */
    static boolean ConsentWithdrawnOrAdsRemoved() {
        // Both flags default to false when never saved, so a fresh install gets ads until one of
        // them is set true.
        return FastSave.getInstance().getBoolean(eu_consent_Helper.CONSENT_WITHDRAWN, false)
                || FastSave.getInstance().getBoolean("REMOVE_ADS", false);
    }

    public static void PauseNativeAd() {
        // A native ad has no playback of its own to pause; the ad view stops with the screen.
    }

    public static void DestroyNativeAd() {
        // The null check makes extra calls harmless, for example when no native ad has loaded yet.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
