/*
 * Boots the app in Robolectric as a device would. It first sets the telephony, connectivity and
 * Wi-Fi state through Radio and grants every permission the app requests. The radio state, the
 * scan results and StandInServer are all prepared before the activity is built, so the activity
 * sees them from its first lifecycle callback. It then advances the main looper in 100 ms steps,
 * prints the visible texts depth-first and renders the decor view into a PNG.
 */
package com.fenvadex.networksiminfo.sm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, the way Android starts it: the manifest's
 * launcher activity, or the activity named by -Dactivity=NAME (a simple name is looked up in the
 * app's packages), with the stand-in servers of stubs/server up and the Wi-Fi connected (or mobile
 * data, with -Dnetwork=mobile), access points for Wi-Fi scans to find, and the permissions that the app asks for granted. It lets the main looper and background work run for -Dseconds=N of the app's
 * time, prints the texts the screen shows and writes the screen to target/start/NAME.png.
 * It is not a test of a job: run it with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Prefixes tried in order after the test's own package for a simple activity name. The empty
     * entry lets a name resolve directly in that package.
     */
    private static final String[] PACKAGES = {"main.ui.", "wifianalyzer.", ""};

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        supplyRadio(context);
        // Grants exactly the permissions that the app's package info lists as requested, so the
        // activity's permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                        .requestedPermissions);
        // Defaults to wifi; any value other than "mobile" also takes the Wi-Fi branch.
        if (System.getProperty("network", "wifi").equals("mobile")) {
            Radio.mobile(context);
        } else {
            // -58 dBm and the HomeNet BSSID on 2437 MHz match the first access point below, so the
            // connected network also appears in the scan list.
            Radio.wifi(context, -58);
        }
        Radio.accessPoints(context,
                Radio.accessPoint("HomeNet", "a4:2b:b0:11:22:33", -58, 2437, ScanResult.CHANNEL_WIDTH_20MHZ, "[WPA2-PSK-CCMP][ESS]", ScanResult.WIFI_STANDARD_11N),
                Radio.accessPoint("HomeNet", "a4:2b:b0:11:22:34", -66, 5180, ScanResult.CHANNEL_WIDTH_80MHZ, "[WPA2-PSK-CCMP][ESS]", ScanResult.WIFI_STANDARD_11AC),
                Radio.accessPoint("CafeGuest", "00:14:6c:5e:01:02", -71, 2412, ScanResult.CHANNEL_WIDTH_20MHZ, "[ESS]", ScanResult.WIFI_STANDARD_LEGACY),
                Radio.accessPoint("Office", "00:03:93:7a:10:20", -80, 5955, ScanResult.CHANNEL_WIDTH_160MHZ, "[RSN-SAE-CCMP][ESS]", ScanResult.WIFI_STANDARD_11AX));
        // Started before the launch so that network calls made during setup can reach it.
        StandInServer.start();

        // Without -Dactivity the launcher intent is used; a given name replaces it with an
        // explicit intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            intent = new Intent(context, activityClass(name));
        }
        // The class is resolved from the intent's component, so both paths end in the same lookup.
        Class<? extends Activity> launched = activityClass(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the screen is laid out
        // before the timed loop.
        Activity activity = Robolectric.buildActivity(launched, intent).setup().get();
        if (System.getProperty("network", "wifi").equals("mobile")) {
            // Set after the launch, so it reaches the signal-strength listeners that the activity
            // registered during setup.
            Radio.cellSignal(context, -85);
        }

        long seconds = Long.parseLong(System.getProperty("seconds", "10"));
        // Ten 100 ms steps per requested second: the default 10 gives 100 steps. Each step also
        // sleeps 20 ms of real time, about 2 s in all, so background threads can post their
        // results to the looper.
        for (long step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + launched.getSimpleName() + " shows:");
        printTexts(root);
        // Named by the activity's simple name, so a later run of the same activity overwrites its
        // picture.
        File png = new File("target/start/" + launched.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        // Sized from the laid-out decor view; the class's native graphics mode is what makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }

    /** The host's stand-in for the radio: the values a device's SIM and network would give. */
    private static void supplyRadio(Context context) {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkOperatorName("Example Mobile");
        telephony.setSimOperatorName("Example Mobile");
        telephony.setSimOperator("310260");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        // Both the default SIM state and slot 0's are set, so code that reads either form sees
        // ready.
        telephony.setSimState(0, TelephonyManager.SIM_STATE_READY);
        telephony.setPhoneCount(1);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        // A simple name is tried as base + prefix + name for each prefix, for example
        // main.ui.NAME, then wifianalyzer.NAME, then NAME. A dotted name is taken as fully
        // qualified, and its ClassNotFoundException is rethrown at once. A simple name that
        // matches nowhere ends in a new exception after the loop.
        String base = AppStart.class.getPackage().getName() + ".";
        for (String pkg : PACKAGES) {
            try {
                return (Class<? extends Activity>) Class.forName(name.contains(".") ? name : base + pkg + name);
            } catch (ClassNotFoundException e) {
                if (name.contains(".")) {
                    throw e;
                }
            }
        }
        throw new ClassNotFoundException(name);
    }

    private static void printTexts(View view) {
        // Returning here skips the view's whole subtree, so children of a hidden or gone view
        // never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print bare; others are prefixed with their resource entry name,
            // such as "mcc: ".
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
