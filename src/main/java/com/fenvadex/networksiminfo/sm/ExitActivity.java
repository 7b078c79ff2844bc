/*
 * A confirmation screen whose two buttons are bound in onCreate.
 */
package com.fenvadex.networksiminfo.sm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.networksiminfo.sm.databinding.ActivityExitBinding;

/**
 * Asks before leaving the app: "Yes" closes the app, "No" returns to the home screen.
 */
public class ExitActivity extends AppCompatActivity {

    ActivityExitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // finishAffinity finishes this screen and every activity below it in the task that shares
        // its affinity.
        binding.appExitBtnYes.setOnClickListener(view -> finishAffinity());
        // finish closes only this screen, so the activity that started it is shown again.
        binding.appExitBtnNo.setOnClickListener(view -> finish());
    }
}
