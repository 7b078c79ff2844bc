/*
 * Explains ad consent and offers a Deactivate button that writes the consent-withdrawn flag to
 * FastSave. showState then reads the flag back to set the status text and disable the button.
 * AdNetworkClass reads the same key before each request, so the withdrawal takes effect on the
 * next ad request.
 */
package com.fenvadex.networksiminfo.sm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.fenvadex.networksiminfo.sm.databinding.ActivityConsentBinding;

/**
 * Says what the app does with ad consent, and lets the user withdraw it. AdNetworkClass requests
 * no ads once consent is withdrawn.
 */
public class ConsentActivity extends AppCompatActivity {

    ActivityConsentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConsentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtData.setText("This app is free because it shows ads from Google AdMob. To choose them, AdMob may use "
                + "your device's advertising ID and information about how you use the app.");
        binding.txtData1.setText("With your consent the app requests these ads. Deactivate withdraws your consent: "
                + "from then on the app requests no ads at all.");
        binding.btnDeactivate.setOnClickListener(view -> {
            // Only true is ever written here, so this screen cannot give consent back once it is
            // withdrawn.
            FastSave.getInstance().saveBoolean(eu_consent_Helper.CONSENT_WITHDRAWN, true);
            showState();
        });
        // Called on creation so that reopening the screen shows the stored state, not the default.
        showState();
    }

    private void showState() {
        boolean withdrawn = FastSave.getInstance().getBoolean(eu_consent_Helper.CONSENT_WITHDRAWN, false);
        binding.txtData2.setText(withdrawn ? "Your consent is withdrawn." : "You have given your consent.");
        binding.btnDeactivate.setEnabled(!withdrawn);
    }
}
