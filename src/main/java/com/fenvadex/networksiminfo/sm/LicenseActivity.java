/*
 * Reads the raw resource notices into memory and shows it as HTML in a WebView.
 */
package com.fenvadex.networksiminfo.sm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.networksiminfo.sm.databinding.ActivityLicenseBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the licences of the libraries that the app ships, from the raw resource notices.
 */
public class LicenseActivity extends AppCompatActivity {

    ActivityLicenseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLicenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // try-with-resources closes the resource stream even when reading fails.
        try (InputStream in = getResources().openRawResource(R.raw.notices)) {
            ByteArrayOutputStream notices = new ByteArrayOutputStream();
            in.transferTo(notices);
            // The bytes are decoded as UTF-8 and passed with a null base URL, so relative links in
            // the page have nothing to resolve against.
            binding.licenseWebView.loadDataWithBaseURL(null, notices.toString("UTF-8"), "text/html", "UTF-8", null);
        } catch (IOException e) {
            // On failure the WebView is left empty.
            e.printStackTrace();
        }
    }
}
