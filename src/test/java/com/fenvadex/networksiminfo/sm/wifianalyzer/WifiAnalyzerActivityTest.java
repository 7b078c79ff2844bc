/*
 * Robolectric tests for WifiAnalyzerActivity, which lists scanned access points as expandable
 * groups by SSID and shows the current connection. startWithAccessPoints grants location, connects
 * wifi and supplies three scan results. It then advances the looper eight seconds so the list is
 * filled before a test reads it. Other tests cover the details popup, a denied permission, the
 * delayed location check that may run only while the screen stays resumed, and the connection
 * view. The last two check pure helpers: frequency to band and channel, and distance from signal
 * level.
 */
package com.fenvadex.networksiminfo.sm.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.Radio;
import com.fenvadex.networksiminfo.sm.wifianalyzer.permission.PermissionService;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint.AccessPointsAdapter;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint.AccessPointsFragment;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint.ConnectionView;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band.WiFiBand;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiConnection;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiData;
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiAnalyzerActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private WifiAnalyzerActivity startWithAccessPoints() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Radio.wifi(context, -50);
        // Two results share the SSID HomeNet on different frequencies, so they form one group; the
        // Cafe result is weaker than both.
        Radio.accessPoints(context,
                Radio.accessPoint("Cafe", "00:14:6c:00:00:01", -70, 2412, ScanResult.CHANNEL_WIDTH_20MHZ, "[ESS]", ScanResult.WIFI_STANDARD_LEGACY),
                Radio.accessPoint("HomeNet", "a4:2b:b0:11:22:34", -64, 5180, ScanResult.CHANNEL_WIDTH_80MHZ, "[WPA2-PSK-CCMP][ESS]", ScanResult.WIFI_STANDARD_11AC),
                Radio.accessPoint("HomeNet", "a4:2b:b0:11:22:33", -50, 2437, ScanResult.CHANNEL_WIDTH_20MHZ, "[WPA2-PSK-CCMP][ESS]", ScanResult.WIFI_STANDARD_11N));
        WifiAnalyzerActivity activity = Robolectric.buildActivity(WifiAnalyzerActivity.class).setup().get();
        // The loading view shows straight after setup, before any simulated time has passed.
        assertEquals(View.VISIBLE, activity.server_loading.getVisibility());
        // After eight simulated seconds the list is filled and the loading view hidden, as the
        // first test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        return activity;
    }

    private static AccessPointsAdapter adapterOf(WifiAnalyzerActivity activity) {
        return ((AccessPointsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment)).getAdapter();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheScanStrongestFirstGroupedBySsid() throws Exception {
        WifiAnalyzerActivity activity = startWithAccessPoints();
        assertEquals(View.GONE, activity.server_loading.getVisibility());
        assertEquals("Wifi List", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());

        AccessPointsAdapter adapter = adapterOf(activity);
        ExpandableListView list = activity.findViewById(R.id.accessPointsView);
        // Two groups: HomeNet, headed by its strongest result at -50 dBm on 2437 MHz (channel 6),
        // then Cafe at -70, so the stronger group comes first.
        assertEquals(2, adapter.getGroupCount());
        View home = adapter.getGroupView(0, false, null, list);
        assertEquals("HomeNet (a4:2b:b0:11:22:33)", text(home, R.id.ssid));
        assertEquals("-50 dBm", text(home, R.id.level));
        assertEquals("CH 6", text(home, R.id.channel));
        assertEquals("2437 MHz", text(home, R.id.primaryFrequency));
        assertEquals(View.VISIBLE, home.findViewById(R.id.groupIndicator).getVisibility());
        // The weaker HomeNet result at 5180 MHz becomes the group's only child, showing channel 36
        // and its 80 MHz width.
        assertEquals(1, adapter.getChildrenCount(0));
        View second = adapter.getChildView(0, 0, true, null, list);
        assertEquals("CH 36", text(second, R.id.channel));
        assertEquals("80 MHz", text(second, R.id.width));
        View cafe = adapter.getGroupView(1, false, null, list);
        assertEquals("Cafe (00:14:6c:00:00:01)", text(cafe, R.id.ssid));
        assertEquals("Netgear", text(cafe, R.id.vendorShort));
        // Cafe has no other result, so its group indicator is hidden.
        assertEquals(View.GONE, cafe.findViewById(R.id.groupIndicator).getVisibility());

        list.expandGroup(0);
        // Once the group is expanded, the indicator is drawn rotated by 180 degrees.
        assertEquals(180f, adapter.getGroupView(0, true, null, list).findViewById(R.id.groupIndicator).getRotation(), 0f);
    }

    @Test
    public void aRowOpensTheDetailsPopupAndItsButtonClosesIt() throws Exception {
        WifiAnalyzerActivity activity = startWithAccessPoints();
        View home = adapterOf(activity).getGroupView(0, false, null, new FrameLayout(activity));

        home.findViewById(R.id.attachPopup).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("2.4 GHz", ((TextView) popup.findViewById(R.id.wiFiBand)).getText().toString());
        // The popup shows the connection's IP because this row's BSSID is the connected one.
        assertEquals("192.168.1.42", ((TextView) popup.findViewById(R.id.ipAddress)).getText().toString());
        assertEquals("HomeNet (a4:2b:b0:11:22:33)", ((TextView) popup.findViewById(R.id.ssid)).getText().toString());

        popup.findViewById(R.id.btn_no).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aDeniedLocationPermissionClosesTheScreen() {
        WifiAnalyzerActivity activity = Robolectric.buildActivity(WifiAnalyzerActivity.class).setup().get();
        // Without fine location granted, setup asks for it under PermissionService.REQUEST_CODE.
        assertEquals(PermissionService.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(PermissionService.REQUEST_CODE,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDelayedLocationCheckRunsOnlyWhileTheScreenStaysResumed() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        Radio.accessPoints(context);
        ActivityController<WifiAnalyzerActivity> controller = Robolectric.buildActivity(WifiAnalyzerActivity.class).setup();
        // The scanner service hangs off the MainContext.INSTANCE singleton, and this is its live
        // notifier list, so later checks see registrations as they change.
        List<?> registered = ReflectionHelpers.getField(MainContext.INSTANCE.getScannerService(), "updateNotifiers");

        controller.pause();
        // Paused right after setup, so six seconds pass with no notifier registered and no
        // location dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(registered.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());

        controller.resume();
        // Once resumed, five seconds are enough for the check to register exactly one
        // ConnectionView and, with location off, to show the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, registered.stream().filter(ConnectionView.class::isInstance).count());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        // Pausing right after this resume must cancel the pending check, so after six seconds no
        // notifier is left and only the earlier dialog was ever shown.
        controller.pause().resume().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(registered.isEmpty());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void connectionViewShowsTheConnectionOrTheNoDataMessage() throws Exception {
        WifiAnalyzerActivity activity = startWithAccessPoints();
        // Built on the activity, it writes into the connection views already in the activity's
        // layout.
        ConnectionView connectionView = new ConnectionView(activity);
        View connection = activity.findViewById(R.id.main_connection);
        assertEquals(View.VISIBLE, connection.getVisibility());

        WiFiDetail detail = new WiFiDetail("Lab", "00:03:93:00:00:01", -60, 5955, 5955, 20, "[ESS]", 0, 0, false);
        // The connection's BSSID matches the only detail, so the connection row is filled and the
        // no-data view hidden.
        connectionView.update(new WiFiData(Collections.singletonList(detail), new WiFiConnection("Lab", "00:03:93:00:00:01", "10.0.0.7", 300)));
        assertEquals("Lab (00:03:93:00:00:01)", text(connection, R.id.connection));
        assertEquals("10.0.0.7", text(connection, R.id.ipAddress));
        assertEquals("300 Mbps", text(connection, R.id.linkSpeed));
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());

        // Empty data hides the connection row and shows the no-data view instead.
        connectionView.update(WiFiData.Companion.getEMPTY());
        assertEquals(View.GONE, connection.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void frequenciesGiveTheirChannelUpToTheBandEdges() {
        // Each row gives a frequency, the index of its band in WiFiBand.values(), and the expected
        // channel, so reordering the enum constants breaks these checks. The rows take the first
        // and last channel of each band. For example, 2412 to 2472 MHz is 60 MHz in 5 MHz steps,
        // giving channels 1 to 13, while 2484 is channel 14.
        int[][] frequencyBandChannel = {
                {2412, 0, 1}, {2472, 0, 13}, {2484, 0, 14},
                {5160, 1, 32}, {5885, 1, 177},
                {5955, 2, 1}, {7115, 2, 233}};
        for (int[] row : frequencyBandChannel) {
            WiFiBand band = WiFiBand.Companion.find(row[0]);
            assertEquals("frequency " + row[0], WiFiBand.values()[row[1]], band);
            assertEquals("frequency " + row[0], row[2], band.getWiFiChannels().wiFiChannelByFrequency(row[0]).getChannel());
        }
        // Each value sits just outside a band, such as 2407, one 5 MHz step below 2412, or 2477
        // and 2483, which fall between channels 13 and 14, so find returns null.
        for (int outside : new int[] {2407, 2477, 2483, 5155, 5890, 5950, 7120}) {
            assertNull("frequency " + outside, WiFiBand.Companion.find(outside));
        }
    }

    @Test
    public void distanceFollowsFreeSpacePathLoss() {
        // At -50 dBm, 2412 MHz gives about 3.127, while the higher 5180 MHz gives a shorter 1.456.
        assertEquals(3.127, WiFiDetail.Companion.distance(2412, -50), 0.001);
        assertEquals(1.456, WiFiDetail.Companion.distance(5180, -50), 0.001);
        // A level 20 dB weaker gives ten times the distance: 31.27 against 3.127.
        assertEquals(31.27, WiFiDetail.Companion.distance(2412, -70), 0.01);
        // The sign of the level is ignored: -70 and 70 give the same distance.
        assertEquals(WiFiDetail.Companion.distance(2412, -70), WiFiDetail.Companion.distance(2412, 70), 0);
    }
}
