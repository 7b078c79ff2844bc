/*
 * Checks the cellular details screen on mobile data. setUp starts StandInServer and puts the
 * device on a ready SIM with one active subscription. Each test then sets the operator code and
 * SIM state before building the activity, since the assertions run right after setup. The first
 * test also waits through Looping for the public IP, which arrives asynchronously.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.fenvadex.networksiminfo.sm.Looping;
import com.fenvadex.networksiminfo.sm.Radio;
import com.fenvadex.networksiminfo.sm.databinding.ActivityCellularInfoBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CellularInfoActivityTest {

    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Radio.mobile(context);
        telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSimOperatorName("Example Mobile");
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
    }

    @Test
    public void onMobileDataShowsTheCellularDetailsAndThePublicIp() throws Exception {
        // "310260" must show as MCC 310 and MNC 260, a three-digit MNC after the three-digit MCC.
        telephony.setSimOperator("310260");
        ((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo().setRoaming(true);
        // Before this, roaming was set on the active NetworkInfo that Radio.mobile installed; the
        // screen shows it in both gmsRoming and romingTv.
        ActivityCellularInfoBinding binding = Robolectric.buildActivity(CellularInfoActivity.class).setup().get().binding;

        assertEquals(View.VISIBLE, binding.celldata.getVisibility());
        // Only the dotted-quad shape of cellIp is checked, not a fixed address.
        assertTrue(binding.cellIp.getText().toString().matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
        assertEquals("310", binding.mcc.getText().toString());
        assertEquals("260", binding.mnc.getText().toString());
        assertEquals("ready", binding.simState.getText().toString());
        assertEquals("connected", binding.dataState.getText().toString());
        assertEquals("Example Mobile", binding.carrier.getText().toString());
        assertEquals("true", binding.gmsRoming.getText().toString());
        // publicIpTv stays empty until the lookup posts its answer; the expected address is the
        // one StandInServer returns, the same one the speed test's ipInfo shows.
        assertTrue(Looping.until(() -> binding.publicIpTv.getText().length() > 0));
        assertEquals("198.51.100.23", binding.publicIpTv.getText().toString());
        assertEquals("true", binding.romingTv.getText().toString());
    }

    @Test
    public void aTwoDigitMncIsSplitAfterTheThreeDigitMcc() {
        // A five-digit code: the MCC takes the first three digits, leaving the two-digit MNC "01"
        // with its leading zero kept as text.
        telephony.setSimOperator("26201");
        // The SIM state text follows the state set here, absent instead of ready.
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        ActivityCellularInfoBinding binding = Robolectric.buildActivity(CellularInfoActivity.class).setup().get().binding;

        assertEquals("262", binding.mcc.getText().toString());
        assertEquals("01", binding.mnc.getText().toString());
        assertEquals("absent", binding.simState.getText().toString());
        assertEquals("disconnected", binding.dataState.getText().toString());
    }
}
