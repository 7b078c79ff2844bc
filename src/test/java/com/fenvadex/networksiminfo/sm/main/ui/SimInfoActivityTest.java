/*
 * Robolectric tests for SimInfoActivity, which reads telephony details and shows one text per
 * value. setUp fills the shared ShadowTelephonyManager with a dual-SIM CDMA device that is
 * roaming, with one slot ready and the other absent. A test may override some of these values
 * before calling start(), and the activity then shows the overridden values. The tests check how
 * values become texts, that unknown values show as "N/A", and that the IMEI row asks before
 * opening the device info settings.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.fenvadex.networksiminfo.sm.databinding.ActivitySimInfoBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SimInfoActivityTest {

    /**
     * Kept as a field so a test can change the values setUp gave before the activity is built.
     */
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkOperatorName("Example Net");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        telephony.setSimOperatorName("Example SIM");
        telephony.setSimOperator("31026");
        telephony.setIsNetworkRoaming(true);
        telephony.setPhoneCount(2);
        // Each slot gets its own IMEI, and the screen shows both by slot index.
        telephony.setImei(0, "490154203237518");
        telephony.setImei(1, "356938035643809");
        telephony.setSimState(0, TelephonyManager.SIM_STATE_READY);
        telephony.setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
    }

    private SimInfoActivity start() {
        return Robolectric.buildActivity(SimInfoActivity.class).setup().get();
    }

    @Test
    public void showsTheTelephonyDetailsAndBackClosesTheScreen() {
        SimInfoActivity activity = start();
        ActivitySimInfoBinding binding = activity.binding;

        assertEquals("Sim Info", binding.tool.txtTitle.getText().toString());
        assertEquals("Example Net", binding.txtNetOperator.getText().toString());
        assertEquals("CDMA", binding.txtPhoneType.getText().toString());
        assertEquals("Example SIM", binding.txtSimOperator.getText().toString());
        assertEquals("31026", binding.txtSimOperatorCode.getText().toString());
        // setUp sets no phone number, so the screen falls back to "N/A".
        assertEquals("N/A", binding.txtPhNo.getText().toString());
        assertEquals("Yes", binding.txtSimRoaming.getText().toString());
        assertEquals("Ready", binding.txtSimState.getText().toString());
        // Dual SIM support and the SIM count both follow the phone count of 2 set in setUp.
        assertEquals("Yes", binding.txtSupportDualSim.getText().toString());
        assertEquals("490154203237518", binding.txtIMEI1.getText().toString());
        assertEquals("356938035643809", binding.txtIMEI2.getText().toString());
        // Slot 0 is READY and slot 1 ABSENT, which show as "Yes" and "No".
        assertEquals("Yes", binding.txtSim1Ready.getText().toString());
        assertEquals("No", binding.txtSim2Ready.getText().toString());
        assertEquals("2", binding.txtSimCount.getText().toString());

        binding.tool.back.performClick();
        // Idled so the back click's effects have run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownValuesAreShownAsNotAvailable() {
        // An empty string, a null name and PHONE_TYPE_NONE must each show "N/A" rather than a
        // blank.
        telephony.setNetworkOperatorName("");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        telephony.setSimOperatorName(null);
        telephony.setSimOperator("");
        ActivitySimInfoBinding binding = start().binding;

        assertEquals("N/A", binding.txtNetOperator.getText().toString());
        assertEquals("N/A", binding.txtPhoneType.getText().toString());
        assertEquals("N/A", binding.txtSimOperator.getText().toString());
        assertEquals("N/A", binding.txtSimOperatorCode.getText().toString());
    }

    @Test
    public void imeiRowAsksBeforeOpeningTheDeviceInfoSettings() {
        SimInfoActivity activity = start();

        activity.binding.ltImei.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer only closes the dialog and starts no settings screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.binding.ltImei.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
