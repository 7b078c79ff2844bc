/*
 * Robolectric tests for CurrentNetworkInfoActivity. Each test sets the radio state through Radio,
 * builds the activity and reads the texts it puts in its view binding. On wifi the activity fills
 * the local connection fields at once. It fills the public address and its geolocation later,
 * after a lookup, so the test polls with Looping.until before asserting. Without wifi it only
 * shows a toast, and a direct call to getdatafromIPv4 with an unlisted address must leave the
 * location fields empty without finishing the activity.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvadex.networksiminfo.sm.Looping;
import com.fenvadex.networksiminfo.sm.Radio;
import com.fenvadex.networksiminfo.sm.databinding.ActivityCurrentNetworkInfoBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CurrentNetworkInfoActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // StandInServer is started before each activity is built, since the public address and
        // location asserted below are expected to come back from it.
        StandInServer.start();
    }

    @Test
    public void onWifiShowsPublicIpWifiDetailsAndItsGeolocation() throws Exception {
        Radio.wifi(context, -61);
        ActivityCurrentNetworkInfoBinding binding =
                Robolectric.buildActivity(CurrentNetworkInfoActivity.class).setup().get().binding;

        // The timezone is polled because it is one of the fields the geolocation reply fills; the
        // asserts below read the other fields only after it has arrived.
        assertTrue(Looping.until(() -> binding.timezone.getText().length() > 0));
        assertEquals("198.51.100.23", binding.publicIpTv.getText().toString());
        assertEquals("false", binding.romingTv.getText().toString());
        assertEquals("192.168.1.42", binding.ip.getText().toString());
        assertEquals("192.168.1.1", binding.gateway.getText().toString());
        // On this screen the SSID keeps its surrounding quotes.
        assertEquals("\"HomeNet\"", binding.ssid.getText().toString());
        assertEquals("24 hr,0 min,0 s", binding.dhcpDuration.getText().toString());
        assertEquals("a4:2b:b0:11:22:33", binding.bssid.getText().toString());
        // The level is the -61 passed to Radio.wifi above, with " dBm" appended.
        assertEquals("-61 dBm", binding.stength.getText().toString());
        assertEquals("144", binding.linkspeed.getText().toString());
        assertEquals("2437 MHz", binding.freqency.getText().toString());
        assertEquals("Lisbon", binding.city.getText().toString());
        assertEquals("PT", binding.country.getText().toString());
        assertEquals("38.7167,-9.1333", binding.loc.getText().toString());
        assertEquals("1000-001", binding.postal.getText().toString());
        assertEquals("Europe/Lisbon", binding.timezone.getText().toString());
        // The clock differs between runs, so only the shape is checked: three two-digit time
        // groups, then day, month and a four-digit year.
        assertTrue(binding.currentTime.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d/\\d{4}"));
    }

    @Test
    public void withoutWifiShowsTheToastAndLooksNothingUp() throws Exception {
        Radio.mobile(context);
        ActivityCurrentNetworkInfoBinding binding =
                Robolectric.buildActivity(CurrentNetworkInfoActivity.class).setup().get().binding;

        assertEquals("Make sure you have connected to the wifi", ShadowToast.getTextOfLatestToast());
        // Looping.until returning false means the public address never appeared, so no lookup was
        // made on mobile data.
        assertFalse(Looping.until(() -> binding.publicIpTv.getText().length() > 0));
        assertEquals("", binding.ssid.getText().toString());
    }

    @Test
    public void anAddressMissingFromTheGeolocationTableLeavesTheFieldsEmpty() throws Exception {
        Radio.mobile(context);
        CurrentNetworkInfoActivity activity = Robolectric.buildActivity(CurrentNetworkInfoActivity.class).setup().get();

        // Called directly so a failed geolocation is tested apart from the public address step.
        activity.getdatafromIPv4("192.0.2.200");
        assertFalse(Looping.until(() -> activity.binding.city.getText().length() > 0));
        assertEquals("", activity.binding.timezone.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
