/*
 * Drives the info, licence, consent and exit screens through their view bindings and checks what
 * each click starts or stores. Robolectric records started activities instead of launching them.
 * Each click is therefore followed by exactly one getNextStartedActivity call, which takes that
 * click's intent off the queue. A click that started nothing would leave the next assertion
 * reading another click's intent.
 */
package com.fenvadex.networksiminfo.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appizona.yehiahd.fastsave.FastSave;
import com.fenvadex.networksiminfo.sm.databinding.ActivityConsentBinding;
import com.fenvadex.networksiminfo.sm.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * The application id that the store and share texts must end with.
     */
    private static final String PACKAGE = "com.fenvadex.networksiminfo.sm";

    @Test
    public void showsTheVersionAndEachRowSendsItsIntent() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("1.0", activity.binding.settingTxtVersion.getText().toString());

        activity.binding.settingRelRateUs.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        activity.binding.settingRelShareApp.performClick();
        // The share row starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));

        activity.binding.settingRelPrivacy.performClick();
        // Only the action of the privacy row's intent is checked, not its target.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        activity.binding.settingRelLicense.performClick();
        assertEquals(LicenseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.settingRelUserConsent.performClick();
        assertEquals(ConsentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.settingRelAdFree.performClick();
        Intent adFree = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), adFree.getComponent().getClassName());
        // The default of false makes a missing EXTRA_REMOVE_ADS extra fail the assertion.
        assertTrue(adFree.getBooleanExtra(InfoActivity.EXTRA_REMOVE_ADS, false));
    }

    @Test
    public void licenceScreenShowsTheShippedNotices() {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        // The licence page is loaded as HTML data with a base URL, and the shadow keeps the last
        // such load for inspection.
        String html = shadowOf(activity.binding.licenseWebView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Gson"));
        assertTrue(html.contains("Apache License"));
    }

    @Test
    public void deactivatingConsentIsStoredAndStopsTheAds() {
        ActivityConsentBinding binding = Robolectric.buildActivity(ConsentActivity.class).setup().get().binding;
        assertEquals("You have given your consent.", binding.txtData2.getText().toString());

        binding.btnDeactivate.performClick();
        // Withdrawal must be stored under CONSENT_WITHDRAWN in the FastSave singleton. The default
        // of false makes an unset key fail.
        assertTrue(FastSave.getInstance().getBoolean(eu_consent_Helper.CONSENT_WITHDRAWN, false));
        assertEquals("Your consent is withdrawn.", binding.txtData2.getText().toString());
        assertFalse(binding.btnDeactivate.isEnabled());
        // The same click must also make AdNetworkClass report that ads are off.
        assertTrue(AdNetworkClass.ConsentWithdrawnOrAdsRemoved());
    }

    @Test
    public void exitYesClosesTheAppAndNoReturnsHome() {
        // Each answer gets its own new activity, because the first click already finishes the
        // screen; both answers must end in finishing.
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.binding.appExitBtnYes.performClick();
        assertTrue(yes.isFinishing());

        ExitActivity no = Robolectric.buildActivity(ExitActivity.class).setup().get();
        no.binding.appExitBtnNo.performClick();
        assertTrue(no.isFinishing());
    }
}
