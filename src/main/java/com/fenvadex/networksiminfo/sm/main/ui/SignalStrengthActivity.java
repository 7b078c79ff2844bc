/*
 * Shows a live signal-strength gauge for either the first SIM slot's cellular connection or the
 * current Wi-Fi connection, switched by two toggle buttons. Cellular readings arrive through a
 * PhoneStateListener registered in sim1(). Wi-Fi readings come from a main-thread Handler that
 * re-posts a Runnable every second. Both feed setMeter, which picks a gauge from checkValwifi and
 * colours it by band. Every reading is passed as the dBm value with its minus sign stripped, so
 * larger numbers mean a weaker signal. Info buttons open detail screens or settings dialogs, and
 * native and interstitial ads are tied to resume, pause, destroy and back navigation.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_NR;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.MyInterstitialAdsManager;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.databinding.ActivitySignalStrengthBinding;
import com.fenvadex.networksiminfo.sm.eu_consent_Helper;
import com.fenvadex.networksiminfo.sm.view.KdGaugeView;
import com.fenvadex.networksiminfo.sm.view.WifiGaugeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * All readings are handled on the main thread: the Wi-Fi Handler is built on the main Looper, and
 * the listener is created on the UI thread, so setMeter can touch views directly.
 */
public class SignalStrengthActivity extends AppCompatActivity {
    ActivitySignalStrengthBinding binding;
    KdGaugeView speedMeter;
    WifiGaugeView wifispeedMeter;
    /**
     * Holds the most recent Wi-Fi level given to the Wi-Fi gauge; it is set only in setMeter's
     * Wi-Fi branch.
     */
    float finalProg;
    /**
     * A new Handler is created on each loopdata call, so the old one must be cleared before
     * loopdata replaces this field; onDestroy and the SIM button cancel the poll through it.
     */
    Handler handler;
    /**
     * Self re-posting Wi-Fi poll that keeps running until it is removed from handler.
     */
    Runnable refreshRunnable;
    /**
     * Set to true by each Wi-Fi poll tick.
     */
    boolean checkVal = false;
    /**
     * Chooses which source drives setMeter: true after the Wi-Fi button, false after the SIM
     * button. Cellular callbacks drop their reading while it is true.
     */
    boolean checkValwifi = false;
    /**
     * Guards setDataInView; false is its starting value.
     */
    boolean checkButtonClick = false;
    MyInterstitialAdsManager interstitialAdManager;
    Context context;
    boolean vpnStart = false;
    String ip = "203.0.113.10";
    List<CellInfo> arrData;
    /**
     * Kept as a field so the same manager that registered the listener can unregister it in sim1
     * and onDestroy.
     */
    TelephonyManager mTelephonyManager;

    /**
     * Name of the SignalStrength method looked up by reflection in getLTEsignalStrength.
     */
    private static final String LTE_SIGNAL_STRENGTH = "getLteSignalStrength";
    private static final String LTE_TAG = "LTE_Tag";
    /**
     * The one registered listener; each sim1 call unregisters it before creating a replacement.
     */
    Sim1SignalStrengthsListener sim1SignalStrengthsListener;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignalStrengthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: initDefine sets context and the gauge fields that setDataInView reads, so
        // it must run before setDataInView.
        toolBarData();

        initDefine();

        setDataInView();

    }

    @SuppressLint("SetTextI18n")
    private void setDataInView() {
        // The checks run only while checkButtonClick is false, which is its starting value.
        if (!checkButtonClick) {
            // Airplane mode is tested first, so while it is on only a toast shows, and neither
            // gauge nor the no-data text changes.
            if (isAirplaneModeOn(context)) {
                Toast.makeText(context, "Please AirplaneMode is off and try again", Toast.LENGTH_SHORT).show();
            } else {
                // isMobileDataEnabled looks only at the active network, so a phone on Wi-Fi with
                // mobile data switched on lands in the else branch and shows the no-data text.
                if (isMobileDataEnabled()) {
                    speedMeter.setVisibility(View.VISIBLE);
                    binding.tvDataNotFo.setVisibility(View.GONE);
                    sim1();
                } else {
                    speedMeter.setVisibility(View.GONE);
                    wifispeedMeter.setVisibility(View.GONE);
                    binding.tvDataNotFo.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initDefine() {

        // context must be set before the click listeners and setDataInView use it.
        context = SignalStrengthActivity.this;
        arrData = new ArrayList<>();

        speedMeter = binding.speedMeter;
        wifispeedMeter = binding.wifispeedMeter;
        eu_consent_Helper.is_show_open_ad = true;

        // Creates the interstitial manager that onBackPressed relies on; its success callback
        // closes this screen.
        LoadInterstitialAd();

        binding.btnWifi.setOnClickListener(view -> {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The source is switched before any check, so cellular callbacks stop updating the
            // meter even when Wi-Fi turns out to be off.
            checkValwifi = true;
            if (wifiManager.isWifiEnabled()) {
                binding.tvDataNotFo.setVisibility(View.GONE);
                // The previous poll is cancelled before loopdata replaces handler. Otherwise the
                // old Handler would keep re-posting its runnable with no field left to reach it,
                // and two polls would run side by side.
                if (handler != null) {
                    handler.removeCallbacks(refreshRunnable);
                    handler.removeMessages(0);
                    handler.removeCallbacksAndMessages(refreshRunnable);
                }
                loopdata();


            } else {
                wifispeedMeter.setVisibility(View.GONE);
                speedMeter.setVisibility(View.GONE);
                binding.tvDataNotFo.setVisibility(View.VISIBLE);
            }
            // The tapped button gets the active background and white text, and the other button
            // gets the disabled look; the info button that is shown follows the choice.
            binding.tvWifi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvCellular.setTextColor(Color.parseColor("#4C5362"));
            binding.btnWifi.setBackgroundResource(R.drawable.cell_wifi_btn_bg);
            binding.btnSim1.setBackgroundResource(R.drawable.disable_btn_bg);
            binding.btnCellInfo.setVisibility(View.GONE);
            binding.btnWifiInfo.setVisibility(View.VISIBLE);

        });

        binding.btnSim1.setOnClickListener(view -> {
            // Clearing checkValwifi first lets the listener's readings through to setMeter again.
            checkValwifi = false;
            binding.tvWifi.setTextColor(Color.parseColor("#4C5362"));
            binding.tvCellular.setTextColor(Color.parseColor("#FFFFFF"));
            binding.btnWifi.setBackgroundResource(R.drawable.disable_btn_bg);
            binding.btnSim1.setBackgroundResource(R.drawable.cell_wifi_btn_bg);
            binding.btnWifiInfo.setVisibility(View.GONE);
            binding.btnCellInfo.setVisibility(View.VISIBLE);

            if (isMobileDataEnabled()) {
                wifispeedMeter.setVisibility(View.GONE);
                speedMeter.setVisibility(View.VISIBLE);
                binding.tvDataNotFo.setVisibility(View.GONE);
                // Stops the Wi-Fi poll. Left running, it would keep calling setMeter, which with
                // checkValwifi false would draw Wi-Fi values on the cellular gauge.
                if (handler != null) {
                    handler.removeCallbacks(refreshRunnable);
                    handler.removeMessages(0);
                    handler.removeCallbacksAndMessages(refreshRunnable);
                }
                // Registers a listener through sim1() again on every tap, in place of the last one.
                sim1();
            } else {
                wifispeedMeter.setVisibility(View.GONE);
                speedMeter.setVisibility(View.GONE);
                binding.tvDataNotFo.setVisibility(View.VISIBLE);
            }


        });

        binding.btnWifiInfo.setOnClickListener(v -> {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Uses the application context for WifiManager and tolerates a null manager. With
            // Wi-Fi off, a non-cancelable dialog offers the Wi-Fi settings screen.
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                startActivity(new Intent(this, CurrentNetworkInfoActivity.class));
            } else {
                // Wi-Fi is turned off, prompt the user to enable it
                new AlertDialog.Builder(this)
                        .setTitle("Wi-Fi is Off")
                        .setMessage("Wi-Fi is turned off. Would you like to go to Wi-Fi settings to enable it?")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            // Open Wi-Fi settings
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        })
                        .setNegativeButton("No", (dialog, which) -> {
                            // Close the dialog
                            dialog.dismiss();
                        })
                        .setCancelable(false)
                        .show();
            }
        });

        binding.btnCellInfo.setOnClickListener(view -> {
            // Uses the same active-network test as the gauge, so the details screen opens only
            // while cellular carries the active connection.
            if (isMobileDataEnabled()) {
                startActivity(new Intent(SignalStrengthActivity.this, CellularInfoActivity.class));
            } else {
                // Mobile data is off, prompt the user to enable it
                showMobileDataDialog();
            }
        });

    }

    /**
     * Returns true only when a default network exists and its capabilities include cellular
     * transport. No active network, missing capabilities or a Wi-Fi default all give false.
     */
    private boolean isMobileDataEnabled() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }
        return false;
    }

    /**
     * Unlike the Wi-Fi dialog, this one stays cancelable, and Yes opens the general wireless
     * settings screen.
     */
    private void showMobileDataDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Mobile Data is Off")
                .setMessage("Mobile data is currently disabled. Would you like to turn it on?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Open mobile network settings
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                })
                .setNegativeButton("No", (dialog, which) -> {
                    // Close the dialog
                    dialog.dismiss();
                })
                .show();
    }


    /**
     * Needs API 22 or higher and READ_PHONE_STATE. Without the permission it returns silently,
     * leaving any earlier listener registered, because the return comes before the unregister
     * step.
     */
    private void sim1() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                SubscriptionManager mSubscriptionManager = SubscriptionManager.from(this);

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                //这里通过SubscriptionInfo对象获取SubId
                SubscriptionInfo sim1 = mSubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                if (sim1 != null) {
                    // An earlier call's listener is replaced, not kept beside the new one.
                    if (mTelephonyManager != null && sim1SignalStrengthsListener != null) {
                        mTelephonyManager.listen(sim1SignalStrengthsListener, PhoneStateListener.LISTEN_NONE);
                    }
                    // The listener is created on the calling thread, so its callbacks are
                    // delivered through that thread's Looper, which is the main one here.
                    sim1SignalStrengthsListener = new Sim1SignalStrengthsListener(sim1.getSubscriptionId());
                    if (mTelephonyManager != null) {
                        try {
                            // Register signal strength listener
                            mTelephonyManager.listen(sim1SignalStrengthsListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Asks for the SIM state of slot 0 through the int-argument getSimState found by
                // reflection. Any failure, such as the method being absent, leaves the flag false,
                // and the result is only logged.
                boolean isSimCardExist = false;
                try {
                    Method method = TelephonyManager.class.getMethod("getSimState", int.class);
                    int simState = (int) method.invoke(mTelephonyManager, 0);
                    if (TelephonyManager.SIM_STATE_READY == simState) {
                        isSimCardExist = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i(LTE_TAG, "isSimCardExist:" + isSimCardExist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // getNetworkClass runs when at least one of fine location, coarse location or phone state
        // is granted; the empty branch applies only when all three are denied.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            } else {
                getNetworkClass(SignalStrengthActivity.this);
            }
        }
    }

    /**
     * Returns null without READ_PHONE_STATE. Below API 24 the overall network type is read, and
     * from 24 on the data network type. Example: LTE gives 4G, HSPA+ gives 3G, and any type not
     * listed, including unknown, gives Unknown.
     */
    public String getNetworkClass(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = NETWORK_TYPE_UNKNOWN;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            networkType = mTelephonyManager.getNetworkType();
        } else {
            networkType = mTelephonyManager.getDataNetworkType();
        }
        switch (networkType) {
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
                return "2G";
            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
                return "3G";
            case NETWORK_TYPE_LTE:
                return "4G";
            case NETWORK_TYPE_NR:
                return "5G";
            default:
                return "Unknown";
        }
    }


    @SuppressLint("SetTextI18n")
    private void setMeter(int level) {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Log.e("checkmeter", level + "");
        if (checkValwifi) {
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                wifispeedMeter.setVisibility(View.VISIBLE);
                speedMeter.setVisibility(View.GONE);

                finalProg = level;
                wifispeedMeter.setSpeed(finalProg);
            }
        } else {
            if (isMobileDataEnabled()) {
                wifispeedMeter.setVisibility(View.GONE);
                speedMeter.setVisibility(View.VISIBLE);
                speedMeter.setSpeed(level);
            }
        }

        ////// condition for change color on basis of data

        if (level >= 70)// 70 120
        {
            Log.e("checkstr", "70 120");
            if (checkValwifi) {
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifispeedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.red));
                    wifispeedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.red));
                }
            } else {
                if (isMobileDataEnabled()) {
                    speedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.red));
                    speedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.red));
                }
            }
        } else if (level == 0) {
            Log.e("checkstr", "000" + level);
            if (checkValwifi) {
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifispeedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.grey2));
                    wifispeedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.grey2));
                }
            } else {
                if (isMobileDataEnabled()) {
                    speedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.grey2));
                    speedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.grey2));
                }
            }
        } else if (level >= 55 && level < 70)// 55 70
        {
            Log.e("checkstr", "55 70");
            if (checkValwifi) {
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifispeedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.yellow));
                    wifispeedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.yellow));
                }
            } else {
                if (isMobileDataEnabled()) {
                    speedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.yellow));
                    speedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.yellow));
                }
            }
        } else if (level > 0 && level < 55)// 1 55
        {
            Log.e("checkstr", "1 55");
            if (checkValwifi) {
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifispeedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.green));
                    wifispeedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.green));
                }
            } else {
                if (isMobileDataEnabled()) {
                    speedMeter.setDialSpeedAlertColor(getResources().getColor(R.color.green));
                    speedMeter.setSubDivisionCircleColor(getResources().getColor(R.color.green));
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void loopdata() {

        // Reads the current RSSI once straight away, so the label and gauge update without waiting
        // for the first one-second tick.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = wifiManager.getConnectionInfo();
        int checkLevel = mWifiInfo.getRssi();// rssi
        Log.e("checkLevel", checkLevel + "");
        String rssi = String.valueOf(checkLevel);
        // Stripping the minus turns -58 into 58, the form setMeter bands on, and the label then
        // shows 58 dbm.
        rssi = rssi.replace("-", "");
        binding.tvSpeedshow.setText(rssi + " dbm");


        if (wifiManager.isWifiEnabled()) {

            int level = Integer.parseInt(rssi);
            setMeter(level);

            // Create the Handler object on the main thread
            handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message message) {
                    return true;
                }
            });

            // Define the code block to be executed
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    // Do something that should be done repeatedly.
                    checkVal = true;
                    // Each tick repeats the immediate read above: fetch RSSI, strip the sign,
                    // update the label, then pass the number to setMeter.
                    WifiManager wifiManagers = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                    WifiInfo mWifiInfo = wifiManagers.getConnectionInfo();
                    int checkLevel = mWifiInfo.getRssi();// get signal data from here
                    Log.e("checkLevel", checkLevel + "");
                    String rssi = String.valueOf(checkLevel);
                    rssi = rssi.replace("-", "");
                    binding.tvSpeedshow.setText(rssi + " dbm");

                    int level = Integer.parseInt(rssi);
                    setMeter(level);


                    // Repeat this the same runnable code block again after 1 second
                    // 'this' is referencing the Runnable object
                    handler.postDelayed(this, 1000);
                }
            };
            // The first tick comes after one second. Each tick then re-posts itself until it is
            // removed by the SIM button, another Wi-Fi tap or onDestroy.
            handler.postDelayed(refreshRunnable, 1000);
        } else {

            // checkValwifi is already true from the Wi-Fi button, and with Wi-Fi disabled
            // setMeter's Wi-Fi guards skip every change, so only the toast has an effect.
            setMeter(30);
            Toast.makeText(context, "Please enable wifi and try again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Finds the method by name among SignalStrength's public methods, invokes it on the given
     * reading and converts the result with dBm = -113 + 2 × value. Example: 20 gives -73, which is
     * passed as 73 and shows red. Only the first match is used. If no method matches, nothing
     * happens, and any reflection failure is logged.
     */
    private void getLTEsignalStrength(SignalStrength signal) {
        try {
            final Method[] methods = SignalStrength.class.getMethods();
            for (final Method mthd : methods) {
                if (mthd.getName().equals(LTE_SIGNAL_STRENGTH)) {
                    final int signalStrength = (int) mthd.invoke(signal);
                    Log.i(LTE_TAG, "signalStrength = " + signalStrength);
                    int finalStrength = (-113 + 2 * signalStrength);
                    Log.i(LTE_TAG, "4g signalStrength = " + finalStrength);
                    String rssi = String.valueOf(finalStrength);
                    rssi = rssi.replace("-", "");
                    if (!checkValwifi) {
                        setMeter(Integer.parseInt(rssi));
                    }

                    break;
                }
            }
        } catch (Exception e) {
            Log.e(LTE_TAG, "Exception: " + e.toString());
        }
    }

    /**
     * Reads the airplane-mode flag with a default of 0, so a missing setting counts as off and any
     * nonzero value counts as on.
     */
    private static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Sets ip to the same string for every listed state except connected, which leaves it
     * unchanged. Unlisted states are ignored, and a null argument throws at the first equals call.
     */
    public void status(String connectionState) {
        if (connectionState.equals("connect")) {
            ip = "203.0.113.10";
        } else if (connectionState.equals("connecting")) {
            ip = "203.0.113.10";
        } else if (connectionState.equals("connected")) {

        } else if (connectionState.equals("tryDifferentServer")) {
            ip = "203.0.113.10";
        } else if (connectionState.equals("loading")) {
            ip = "203.0.113.10";
        } else if (connectionState.equals("invalidDevice")) {
            ip = "203.0.113.10";
        } else if (connectionState.equals("authenticationCheck")) {
            ip = "203.0.113.10";
        }
    }


    /**
     * The back arrow goes through onBackPressed, so it gets the same interstitial handling as the
     * system back action.
     */
    private void toolBarData() {
        binding.tool.txtTitle.setText("Signal Strength");
        binding.tool.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A native ad is requested on every resume, not only when the screen is created.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadNativeAd();

    }

    /////Load native ad
    @SuppressLint("InflateParams")
    private void LoadNativeAd() {
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        FrameLayout adContaineView = findViewById(R.id.native_ad_layout);
        // The ad view is inflated without a parent and handed to AdNetworkClass.ShowNativeAd
        // together with both containers.
        NativeAdView admobNativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);

        AdNetworkClass.ShowNativeAd(SignalStrengthActivity.this, adContaineView, adLayout, admobNativeAdView);
    }

    //////=============Load interstitial Ad
    private void LoadInterstitialAd() {
        // In this anonymous subclass a failed ad does nothing, while a successful one calls
        // BackScreen, which sets the ad flag and finishes.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onFailedInterstitialAd() {
            }

            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses the native ad while the screen is not in front; onResume requests a new one.
        AdNetworkClass.PauseNativeAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The Wi-Fi polling and the signal-strength listener end with the screen.
        if (handler != null) {
            // Removing the runnable stops the one-second poll. Otherwise it would keep posting to
            // the main Looper and touching this screen's views after the screen is gone.
            handler.removeCallbacks(refreshRunnable);
        }
        if (mTelephonyManager != null && sim1SignalStrengthsListener != null) {
            // Unregistering with LISTEN_NONE stops signal callbacks from reaching setMeter.
            mTelephonyManager.listen(sim1SignalStrengthsListener, PhoneStateListener.LISTEN_NONE);
        }
        AdNetworkClass.DestroyNativeAd();
    }

    @Override
    public void onBackPressed() {
        // Either shows the interstitial or finishes directly, then still runs the default back
        // handling. The transition override removes the closing animation.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Resets the shared open-ad flag before finishing and turns off the exit animation.
     */
    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * As an inner class, the listener reads checkValwifi and calls setMeter on the enclosing
     * activity directly.
     */
    public class Sim1SignalStrengthsListener extends PhoneStateListener {
        /**
         * Last dBm value seen on API 29 and above, still with its sign.
         */
        public int signalStrengthValue;

        public Sim1SignalStrengthsListener(int subId) {
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);


            // From API 29, each CellSignalStrength in the reading is sent to setMeter in turn, so
            // the gauge ends on the last one in the list. Example: -95 dBm becomes 95 and shows
            // red.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
                for (CellSignalStrength cellSignalStrength : cellSignalStrengths) {
                    signalStrengthValue = cellSignalStrength.getDbm();
                    String rssi = String.valueOf(signalStrengthValue);
                    rssi = rssi.replace("-", "");
                    if (!checkValwifi) {
                        setMeter(Integer.parseInt(rssi));
                    }
                    Log.e("checkLeveldata", "30 " + cellSignalStrength.getLevel());
                    Log.i(LTE_TAG, "10 signalStrength = " + signalStrengthValue);
                }
            } else {

                // Before API 29, GSM readings are converted with dBm = -113 + 2 × value. For 25
                // that is -63, passed as 63, which falls in the yellow band. Other readings go to
                // the reflection path.
                if (signalStrength.isGsm()) {
                    int gsmStrength = (-113 + 2 * signalStrength.getGsmSignalStrength());
                    String rssi = String.valueOf(gsmStrength);
                    rssi = rssi.replace("-", "");
                    if (!checkValwifi) {
                        setMeter(Integer.parseInt(rssi));
                    }
                    Log.i(LTE_TAG, "gsm signalStrength = " + gsmStrength);
                } else {
                    getLTEsignalStrength(signalStrength);
                }


            }
        }
    }

}
