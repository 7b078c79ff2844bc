/*
 * Shows the device's SIM and telephony details, filling view-bound text fields once in onCreate
 * from a TelephonyBasic instance and a TelephonyDualSimInfo instance. Tapping the IMEI row asks
 * for confirmation, then opens the system device-info settings. A native ad is loaded on each
 * resume, then paused and destroyed with the activity. An interstitial manager built in onCreate
 * is asked to show an ad on back press, and its success callback closes the screen through
 * BackScreen, which also sets the shared static flag eu_consent_Helper.is_show_open_ad to true.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.MyInterstitialAdsManager;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.databinding.ActivitySimInfoBinding;
import com.fenvadex.networksiminfo.sm.eu_consent_Helper;
import com.fenvadex.networksiminfo.sm.telephonydata.TelephonyBasic;
import com.fenvadex.networksiminfo.sm.telephonydata.TelephonyDualSimInfo;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SimInfoActivity extends AppCompatActivity {

    ActivitySimInfoBinding binding;
    TelephonyBasic telephonyBasic;
    TelephonyDualSimInfo telephonyDualSimInfo;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        telephonyBasic = new TelephonyBasic(this);
        telephonyDualSimInfo = TelephonyDualSimInfo.getInstance(this);
        eu_consent_Helper.is_show_open_ad = true;

        // The manager is created here, before any back press can happen, so onBackPressed finds it
        // non-null and takes the interstitial branch.
        LoadInterstitialAd();
        setTextValue();
        toolBarData();
    }

    @SuppressLint("SetTextI18n")
    private void setTextValue() {

        String telephonyNetworkOperator = telephonyBasic.getNetworkOperator();
        // For the four string values below, an empty result is shown as "N/A" instead of a blank
        // field.
        if (!telephonyNetworkOperator.isEmpty()) {
            binding.txtNetOperator.setText(telephonyNetworkOperator);
        } else {
            binding.txtNetOperator.setText("N/A");
        }

        String telephonyPhoneType = telephonyBasic.getPhoneType();
        if (!telephonyPhoneType.isEmpty()) {
            binding.txtPhoneType.setText(telephonyPhoneType);
        } else {
            binding.txtPhoneType.setText("N/A");
        }

        String telephonySimOperator = telephonyBasic.getSimOperatorName();
        if (!telephonySimOperator.isEmpty()) {
            binding.txtSimOperator.setText(telephonySimOperator);
        } else {
            binding.txtSimOperator.setText("N/A");
        }

        String telephonySimOperatorCode = telephonyBasic.getSimOperatorCode();
        if (!telephonySimOperatorCode.isEmpty()) {
            binding.txtSimOperatorCode.setText(telephonySimOperatorCode);
        } else {
            binding.txtSimOperatorCode.setText("N/A");
        }


        // The phone number is always shown as "N/A"; no helper is queried for it.
        binding.txtPhNo.setText("N/A");
        binding.txtSimRoaming.setText(telephonyBasic.inRoaming() ? "Yes" : "No");
        // SIM state, IMEI and SIM-count texts are set directly from the helpers, with no
        // empty-string check.
        binding.txtSimState.setText(telephonyBasic.getSIMState());

        binding.txtSupportDualSim.setText(telephonyDualSimInfo.isDualSIM() ? "Yes" : "No");
        binding.txtIMEI1.setText(telephonyDualSimInfo.getImeiSIM1());
        binding.txtIMEI2.setText(telephonyDualSimInfo.getImeiSIM2());
        binding.txtSim1Ready.setText(telephonyDualSimInfo.isSIM1Ready() ? "Yes" : "No");
        binding.txtSim2Ready.setText(telephonyDualSimInfo.isSIM2Ready() ? "Yes" : "No");
        binding.txtSimCount.setText(TelephonyDualSimInfo.api23DualSImDetection(this));

        // Only the IMEI row gets a click handler; other rows are display-only.
        binding.ltImei.setOnClickListener(v -> showImeiSettingsDialog());

    }

    private void showImeiSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Open IMEI Settings")
                .setMessage("Do you want to open the IMEI settings?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Open the IMEI settings screen
                    openImeiSettings();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    // Close the dialog
                    dialog.dismiss();
                })
                .show();
    }

    private void openImeiSettings() {
        // ACTION_DEVICE_INFO_SETTINGS is the platform's general device-information screen.
        Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
        startActivity(intent);
    }

    private void toolBarData() {
        binding.tool.txtTitle.setText("Sim Info");


        // The toolbar back arrow goes through onBackPressed, so it triggers the same interstitial
        // logic as the system back button.
        binding.tool.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the settings screen, so a fresh native ad
        // load is requested each time.
        AdMobConsent();
    }

    private void AdMobConsent() {

        LoadNativeAd();

    }

    private void LoadNativeAd() {
        FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
        RelativeLayout relativeLayout = findViewById(R.id.ad_layout);
        // The ad view is inflated with no parent; AdNetworkClass receives it along with both
        // containers to place it.
        NativeAdView adUnifiedAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(SimInfoActivity.this, nativeAdLayout, relativeLayout, adUnifiedAdView);
    }


    private void LoadInterstitialAd() {
        // The failure callback is empty, so a failed interstitial triggers no BackScreen call from
        // here.
        interstitialAdManager = new MyInterstitialAdsManager(SimInfoActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();

            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the native ad here pairs with the reload in onResume.
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }


    @Override
    public void onBackPressed() {
        // The interstitial is requested when the manager exists; otherwise BackScreen finishes the
        // screen at once.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(SimInfoActivity.this);

        } else {
            BackScreen();
        }
        // Runs in both branches, after the interstitial request or BackScreen.
        super.onBackPressed();
        // Zero resource ids turn off the exit transition animation.
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // The flag is set to true again on leaving, matching the value set in onCreate.
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
