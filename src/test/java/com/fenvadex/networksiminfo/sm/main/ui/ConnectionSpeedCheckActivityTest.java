/*
 * Runs the speed check screen against StandInServer over a Wi-Fi link set up through Radio. It
 * checks three outcomes. The first is a full ping, download and upload measurement. The second is
 * a failure page with a working retry while a system property marks the server down. The third is
 * the no-data view when there is no active network. The tests wait through Looping because results
 * are posted back from background work.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.fenvadex.networksiminfo.sm.Looping;
import com.fenvadex.networksiminfo.sm.Radio;
import com.fenvadex.networksiminfo.sm.databinding.ActivityConnectionSpeedCheckBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectionSpeedCheckActivityTest {

    /**
     * A whole number with at most one decimal, such as 12 or 12.5.
     */
    private static final String NUMBER = "\\d+(\\.\\d)?";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Radio.wifi(context, -50);
    }

    @After
    public void serverUp() {
        System.clearProperty(StandInServer.SPEED_TEST_DOWN);
    }

    private static boolean measured(ActivityConnectionSpeedCheckBinding binding) {
        // Requires both the upload figure and the IP text, so the wait covers the last phase and
        // the IP lookup.
        return binding.ulText.getText().toString().matches(NUMBER + " Mbps") && binding.ipInfo.getText().length() > 0;
    }

    @Test
    public void measuresPingDownloadAndUploadAgainstTheServer() throws Exception {
        ActivityController<ConnectionSpeedCheckActivity> controller =
                Robolectric.buildActivity(ConnectionSpeedCheckActivity.class).create();
        ActivityConnectionSpeedCheckBinding binding = controller.get().binding;
        assertEquals(View.VISIBLE, binding.relWait.getVisibility());
        assertEquals(View.VISIBLE, binding.serverLoading.getVisibility());
        controller.start().postCreate(null).resume().visible();

        assertTrue(Looping.until(() -> measured(binding)));
        assertTrue(binding.pingText.getText().toString().matches("\\d+ ms"));
        assertTrue(binding.dlText.getText().toString().matches(NUMBER + " Mbps"));
        assertEquals("198.51.100.23", binding.ipInfo.getText().toString());
        // The gauge's private value field is read by reflection as a float; a value above zero
        // means the gauge moved.
        assertTrue((float) ReflectionHelpers.getField(binding.mygaugeview, "value") > 0);
        assertEquals(View.GONE, binding.relWait.getVisibility());
        assertEquals(View.GONE, binding.pageFail.getVisibility());
    }

    @Test
    public void anUnreachableServerShowsTheFailurePageWhoseButtonRunsTheTestAgain() throws Exception {
        // Set before the activity is built, so the first attempt already fails.
        System.setProperty(StandInServer.SPEED_TEST_DOWN, "true");
        ActivityConnectionSpeedCheckBinding binding =
                Robolectric.buildActivity(ConnectionSpeedCheckActivity.class).setup().get().binding;

        assertTrue(Looping.until(() -> binding.pageFail.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, binding.failText.getVisibility());
        assertEquals("", binding.dlText.getText().toString());

        // Cleared before the click, so the retry reaches a working server and the measured
        // condition must then hold.
        System.clearProperty(StandInServer.SPEED_TEST_DOWN);
        binding.failButton.performClick();
        // The failure page must hide at once on the click, before any retry result arrives.
        assertEquals(View.GONE, binding.pageFail.getVisibility());
        assertTrue(Looping.until(() -> measured(binding)));
    }

    @Test
    public void withoutAConnectionShowsNoData() {
        // A null active network info models having no connection; noData must show and the wait
        // view must not.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityConnectionSpeedCheckBinding binding =
                Robolectric.buildActivity(ConnectionSpeedCheckActivity.class).setup().get().binding;

        assertEquals(View.VISIBLE, binding.noData.getVisibility());
        assertEquals(View.GONE, binding.relWait.getVisibility());
    }
}
