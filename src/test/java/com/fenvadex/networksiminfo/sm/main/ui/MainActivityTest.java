/*
 * Robolectric tests for MainActivity's home screen: the connection name, the buttons that open the
 * other screens, the permission request, and how ads and the in-app purchase follow the install
 * source. start() runs the activity through setup. startFromGooglePlay first records
 * "com.android.vending" as the installer and connects wifi, and that is what makes the ad button
 * appear. Purchase state is read back from FastSave under "REMOVE_ADS", and an ITEM_ALREADY_OWNED
 * result sets it. After that, the banner, native and interstitial ad calls must neither show
 * anything nor leave work queued on the main looper.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.appizona.yehiahd.fastsave.FastSave;
import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.ExitActivity;
import com.fenvadex.networksiminfo.sm.InfoActivity;
import com.fenvadex.networksiminfo.sm.Looping;
import com.fenvadex.networksiminfo.sm.MyInterstitialAdsManager;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.Radio;
import com.fenvadex.networksiminfo.sm.wifianalyzer.WifiAnalyzerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity startFromGooglePlay() throws Exception {
        // Set before start(), since the ad visibility checked later depends on an installer
        // already being recorded when the activity is created.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        Radio.wifi(context, -50);
        return start();
    }

    @Test
    public void showsTheConnectedSsid() throws Exception {
        Radio.wifi(context, -50);
        // Unlike the network info screen, the SSID here is shown without surrounding quotes.
        assertEquals("HomeNet", start().binding.tvWifiname.getText().toString());
    }

    @Test
    public void withoutWifiShowsTheDeviceName() {
        Radio.mobile(context);
        assertEquals("Device Name: " + Build.MODEL, start().binding.tvWifiname.getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreenAndBackOpensTheExitScreen() {
        MainActivity activity = start();
        // The two arrays are paired by index, so a button and its expected screen must stay at the
        // same position.
        View[] buttons = {activity.binding.btnSignalStrength, activity.binding.btnWifiList, activity.binding.btnSimInfo,
                activity.binding.btnSpeed, activity.binding.ivMore, activity.binding.ivInfo};
        Class<?>[] screens = {SignalStrengthActivity.class, WifiAnalyzerActivity.class, SimInfoActivity.class,
                ConnectionSpeedCheckActivity.class, CurrentNetworkInfoActivity.class, InfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen the latest click opened.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Back starts the exit screen instead of finishing this one, as the isFinishing check
        // confirms.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void asksOnlyForThePermissionsNotYetGranted() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = start();
        // Only fine location was granted, so the request must hold exactly the other two, in this
        // order, because assertArrayEquals compares position by position.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void adsFollowTheInstallSource() throws Exception {
        // With no installer set, both the ad button and the ad container stay hidden.
        assertEquals(View.GONE, start().binding.ivAds.getVisibility());
        assertEquals(View.GONE, start().findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.VISIBLE, startFromGooglePlay().binding.ivAds.getVisibility());
    }

    @Test
    public void purchaseDialogAsksBillingWhichIsUnavailableHere() throws Exception {
        MainActivity activity = startFromGooglePlay();

        activity.binding.ivAds.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("In-App Purchase", ((TextView) dialog.findViewById(R.id.dialog_conform_txt_header)).getText().toString());
        Button purchase = dialog.findViewById(R.id.dialog_conform_btn_yes);
        assertEquals("Purchase", purchase.getText().toString());
        purchase.performClick();
        assertFalse(dialog.isShowing());
        // The condition never holds, so this only runs the looper for Looping's full wait, giving
        // any billing reply time to arrive before the checks below.
        Looping.until(() -> false);

        assertFalse(FastSave.getInstance().getBoolean("REMOVE_ADS", false));
        assertEquals(View.VISIBLE, activity.binding.ivAds.getVisibility());
    }

    @Test
    public void anAlreadyOwnedPurchaseRemovesTheAds() throws Exception {
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        Radio.wifi(context, -50);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // The purchase list is null, so the response code alone must be enough to remove the ads.
        activity.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED).build(), null);

        assertTrue(FastSave.getInstance().getBoolean("REMOVE_ADS", false));
        assertEquals(View.GONE, activity.binding.ivAds.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
        // A pause and resume re-run the lifecycle callbacks, which must not bring the ad button
        // back.
        controller.pause().resume();
        assertEquals(View.GONE, activity.binding.ivAds.getVisibility());

        // The ads stand-in answers a request with a task on the paused main looper: none may wait there.
        shadowOf(Looper.getMainLooper()).idle();
        // With REMOVE_ADS set, each ad entry point is called once so the final idle check can tell
        // whether any of them queued work.
        AdNetworkClass.ShowBannerAd(activity, activity.findViewById(R.id.ad_layout));
        AdNetworkClass.ShowNativeAd(activity);
        boolean[] failed = {false};
        // A one-element array lets the anonymous subclass record the failure callback, since it
        // may only capture effectively final locals.
        new MyInterstitialAdsManager(activity) {
            @Override
            public void onSuccessInterstitialAd() {
            }

            @Override
            public void onFailedInterstitialAd() {
                failed[0] = true;
            }
        }.ShowInterstitialAd(activity);
        // Checked without running the looper, so the failure callback must have run inside
        // ShowInterstitialAd itself.
        assertTrue(failed[0]);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void theInfoScreensAdFreeRowStartsThePurchase() {
        MainActivity activity = start();
        // The purchase dialog opens from the intent extra alone, here for an activity started
        // without the Play installer.
        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra(InfoActivity.EXTRA_REMOVE_ADS, true));
        assertEquals("In-App Purchase",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_txt_header)).getText().toString());
    }
}
