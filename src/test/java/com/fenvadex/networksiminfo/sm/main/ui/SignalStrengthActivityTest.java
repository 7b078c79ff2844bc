/*
 * Robolectric tests for SignalStrengthActivity, which shows wifi or cellular signal strength on
 * KdGaugeView dials. The wifi tab polls the connection's RSSI about once a second, and the
 * cellular tab relies on a telephony listener. Choosing the other tab or destroying the activity
 * must stop the polling and remove the listener. The tests drive the polling by moving the looper
 * clock with idleFor and read the gauges' private speed and colour fields by reflection. They also
 * cover the colour bands, the airplane mode toast, the info buttons with their settings dialogs,
 * and the back button.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.Radio;
import com.fenvadex.networksiminfo.sm.view.KdGaugeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignalStrengthActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * The field is read by name, so renaming "speed" in KdGaugeView breaks this at run time rather
     * than at compile time.
     */
    private static float speedOf(KdGaugeView gauge) {
        return ReflectionHelpers.getField(gauge, "speed");
    }

    private static int alertColorOf(KdGaugeView gauge) {
        return ReflectionHelpers.getField(gauge, "dialSpeedAlertColor");
    }

    private SignalStrengthActivity start() {
        return Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
    }

    @Test
    public void wifiTabShowsTheRssiEverySecondUntilTheCellularTabIsChosen() throws Exception {
        WifiInfo info = Radio.wifi(context, -67);
        SignalStrengthActivity activity = start();
        // Before any tab is chosen, the no-data text is shown.
        assertEquals(View.VISIBLE, activity.binding.tvDataNotFo.getVisibility());

        activity.binding.btnWifi.performClick();
        // The minus sign is dropped: an RSSI of -67 shows as "67 dbm" and sets the dial to 67.
        assertEquals("67 dbm", activity.binding.tvSpeedshow.getText().toString());
        assertEquals(View.VISIBLE, activity.wifispeedMeter.getVisibility());
        assertEquals(67f, speedOf(activity.wifispeedMeter), 0f);
        assertEquals(View.VISIBLE, activity.binding.btnWifiInfo.getVisibility());

        shadowOf(info).setRssi(-45);
        // One simulated second is enough for the next poll to pick up the new RSSI of -45.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("45 dbm", activity.binding.tvSpeedshow.getText().toString());
        assertEquals(45f, speedOf(activity.wifispeedMeter), 0f);

        Radio.mobile(context);
        activity.binding.btnSim1.performClick();
        shadowOf(info).setRssi(-80);
        // Three seconds pass with a new RSSI of -80, yet the text stays at 45, so choosing the
        // cellular tab stopped the wifi polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("45 dbm", activity.binding.tvSpeedshow.getText().toString());
        assertEquals(View.VISIBLE, activity.speedMeter.getVisibility());
    }

    @Test
    public void setMeterColoursTheDialByBand() throws Exception {
        Radio.wifi(context, -40);
        SignalStrengthActivity activity = start();
        activity.binding.btnWifi.performClick();
        int red = context.getColor(R.color.red);
        int yellow = context.getColor(R.color.yellow);
        int green = context.getColor(R.color.green);
        int grey = context.getColor(R.color.grey2);

        // Each level expects a different colour from the row before, so a dial that failed to
        // update fails the next row. From the rows, 70 and up is red, 55 to 69 yellow, 54 down to
        // at least 29 green, and 0 grey.
        int[][] levelThenColour = {
                {71, red}, {69, yellow}, {70, red}, {56, yellow}, {54, green}, {55, yellow}, {30, green},
                {0, grey}, {29, green}};
        for (int[] step : levelThenColour) {
            // setMeter is private and takes an int, so it is reached by reflection with an
            // explicit parameter type.
            ReflectionHelpers.callInstanceMethod(activity, "setMeter", ClassParameter.from(int.class, step[0]));
            assertEquals("level " + step[0], step[1], alertColorOf(activity.wifispeedMeter));
            assertEquals("level " + step[0], step[1],
                    (int) ReflectionHelpers.getField(activity.wifispeedMeter, "subDivisionCircleColor"));
        }
    }

    @Test
    public void onMobileDataTheReportedSignalStrengthMovesTheCellularGauge() {
        Radio.mobile(context);
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SignalStrengthActivity activity = start();
        // No tab has been tapped, so the listener must already have been registered during setup,
        // on mobile data with phone state permission granted.
        Radio.cellSignal(context, -85);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.speedMeter.getVisibility());
        // A reported -85 shows as 85 and falls in the red band; the -50 below shows as 50 in
        // green.
        assertEquals(85f, speedOf(activity.speedMeter), 0f);
        assertEquals(context.getColor(R.color.red), alertColorOf(activity.speedMeter));

        Radio.cellSignal(context, -50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50f, speedOf(activity.speedMeter), 0f);
        assertEquals(context.getColor(R.color.green), alertColorOf(activity.speedMeter));
    }

    @Test
    public void tappingCellularAgainReplacesTheListenerAndClosingStopsPollingAndListening() throws Exception {
        Radio.mobile(context);
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<SignalStrengthActivity> controller = Robolectric.buildActivity(SignalStrengthActivity.class).setup();
        SignalStrengthActivity activity = controller.get();
        activity.binding.btnSim1.performClick();
        activity.binding.btnSim1.performClick();
        // This is the shadow's live map, so it also reflects the unregistration after destroy
        // further down.
        Map<?, ?> listeners = ReflectionHelpers.getField(
                shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)), "phoneStateRegistrations");
        // Setup plus two taps leave a single registration, so each tap replaces the earlier
        // listener instead of adding one.
        assertEquals(1, listeners.size());

        WifiInfo info = Radio.wifi(context, -67);
        activity.binding.btnWifi.performClick();
        controller.pause().stop().destroy();
        shadowOf(info).setRssi(-45);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Still 67 after three seconds with a new RSSI of -45, so destroying the activity stopped
        // the polling.
        assertEquals("67 dbm", activity.binding.tvSpeedshow.getText().toString());
        assertTrue(listeners.isEmpty());
    }

    @Test
    public void airplaneModeShowsTheToast() {
        // Set before start(), and the toast must already be showing once setup returns.
        Settings.System.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        start();
        assertEquals("Please AirplaneMode is off and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoButtonsOpenTheirScreensOrAskToTurnTheNetworkOn() throws Exception {
        Radio.mobile(context);
        SignalStrengthActivity activity = start();

        activity.binding.btnCellInfo.performClick();
        assertEquals(CellularInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.btnWifiInfo.performClick();
        // On mobile data the wifi info button asks first, and the positive answer opens the wifi
        // settings.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        Radio.wifi(context, -50);
        activity.binding.btnWifiInfo.performClick();
        assertEquals(CurrentNetworkInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.btnCellInfo.performClick();
        // With wifi connected the cellular info button asks instead; the negative answer starts
        // nothing and the positive one opens the wireless settings.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.binding.btnCellInfo.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backClosesTheScreen() {
        SignalStrengthActivity activity = start();
        activity.binding.tool.back.performClick();
        assertEquals(true, activity.isFinishing());
    }

    /**
     * Clicks a button of the latest dialog, then idles the main looper so any work the click posts
     * has run before the caller checks the started activity.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
