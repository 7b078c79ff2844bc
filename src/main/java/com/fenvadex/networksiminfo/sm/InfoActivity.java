/*
 * A settings-style screen: onCreate fills in the installed version name and wires each row to an
 * intent. The rows lead either to outside apps (store, share sheet, browser) or to
 * LicenseActivity, ConsentActivity and MainActivity. A native ad is requested on every resume, and
 * the shared native ad is destroyed with the screen.
 */
package com.fenvadex.networksiminfo.sm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.networksiminfo.sm.databinding.ActivityInfoBinding;
import com.fenvadex.networksiminfo.sm.main.ui.MainActivity;

/**
 * The app's version, and rows to rate and share the app, read the privacy policy, the licences and
 * the ad consent, and buy the removal of ads.
 */
public class InfoActivity extends AppCompatActivity {

    /** Asks the home screen, which holds the billing code, to start the remove-ads purchase. */
    public static final String EXTRA_REMOVE_ADS = "remove_ads";
    private static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";
    /**
     * Ends with the id= parameter, so appending the package name yields the store listing used by
     * both rating and sharing.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    ActivityInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // If the package lookup fails, the version text keeps whatever the layout sets.
            binding.settingTxtVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.settingRelRateUs.setOnClickListener(view -> {
            try {
                // The market scheme opens a store app; where no app handles it, the web page is
                // opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + getPackageName())));
            }
        });
        binding.settingRelShareApp.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + getPackageName());
            startActivity(Intent.createChooser(share, "Share app"));
        });
        binding.settingRelPrivacy.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL))));
        binding.settingRelLicense.setOnClickListener(view -> startActivity(new Intent(this, LicenseActivity.class)));
        binding.settingRelUserConsent.setOnClickListener(view -> startActivity(new Intent(this, ConsentActivity.class)));
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity and
        // delivers this intent to that instance instead of creating a second one.
        binding.settingRelAdFree.setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)
                .putExtra(EXTRA_REMOVE_ADS, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested in onResume, so coming back from a row's screen loads a fresh ad.
        AdNetworkClass.ShowNativeAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }
}
