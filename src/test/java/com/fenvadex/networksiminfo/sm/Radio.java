/*
 * Sets Robolectric's connectivity, Wi-Fi, subscription and telephony shadows so the app sees a
 * Wi-Fi or mobile-data connection, a list of scan results and an LTE signal. connect is the shared
 * step: it makes a connected NetworkInfo the active one and attaches capabilities with the
 * requested transport. wifi and mobile then add their radio-specific state to those capabilities.
 * Each call overwrites the shadows' earlier values, so whichever of wifi or mobile runs last
 * decides the network.
 */
package com.fenvadex.networksiminfo.sm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.util.Arrays;
import java.net.UnknownHostException;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's stand-in for the device's radios: puts a connection on Robolectric's connectivity
 * and Wi-Fi shadows, as a device's Wi-Fi or mobile data would.
 */
public final class Radio {

    private Radio() {
    }

    /** Connected to the Wi-Fi network "HomeNet", as the active network. */
    public static WifiInfo wifi(Context context, int rssi) throws UnknownHostException {
        // The capabilities get the same RSSI as the WifiInfo below, so both APIs report one signal
        // strength.
        connect(context, ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI).setSignalStrength(rssi);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // SSID, BSSID and frequency match AppStart's first scan result, so the connection and its
        // access point agree.
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("a4:2b:b0:11:22:33");
        shadowOf(info).setMacAddress("02:00:00:44:55:66");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(144);
        shadowOf(info).setFrequency(2437);
        // Any id other than -1 counts as associated; ScannerService.connection returns null for
        // -1.
        shadowOf(info).setNetworkId(1);
        // The same address is also set in integer form in DhcpInfo below, for code that reads it
        // from there.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.42"));
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x2A01A8C0;     // 192.168.1.42, first octet in the lowest byte
        dhcp.gateway = 0x0101A8C0;       // 192.168.1.1
        dhcp.dns1 = 0x0101A8C0;
        dhcp.serverAddress = 0x0101A8C0;
        // Lease duration is in seconds, so one day.
        dhcp.leaseDuration = 86400;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        return info;
    }

    /** Mobile data from the SIM in slot 0 as the active network; Wi-Fi is off. */
    public static void mobile(Context context) {
        // Mobile capabilities get a fixed -85, the same figure AppStart passes to cellSignal.
        connect(context, ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR).setSignalStrength(-85);
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // One active subscription with id 1 in slot 0, so subscription queries find a single SIM.
        shadowOf((SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE))
                .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                        .buildSubscriptionInfo());
    }

    /** The access points that the Wi-Fi radio's scans find. */
    public static void accessPoints(Context context, ScanResult... scanResults) {
        // Replaces the whole list; calling with no arguments makes scans return nothing.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(scanResults));
    }

    /** An access point as a scan reports it; width is one of ScanResult's CHANNEL_WIDTH_ values. */
    public static ScanResult accessPoint(String ssid, String bssid, int level, int frequency, int width,
                                         String capabilities, int wifiStandard) {
        ScanResult scanResult = new ScanResult();
        scanResult.SSID = ssid;
        scanResult.BSSID = bssid;
        scanResult.level = level;
        scanResult.frequency = frequency;
        scanResult.channelWidth = width;
        scanResult.capabilities = capabilities;
        scanResult.setWifiStandard(wifiStandard);
        return scanResult;
    }

    /** The LTE cell reports the given RSRP, in dBm, to the signal-strength listeners. */
    public static void cellSignal(Context context, int rsrp) {
        // The LTE strength carries the given RSRP beside RSSI -60, RSRQ -10, RSSNR 100, CQI 15 and
        // timing advance 1. Every other technology gets a default-constructed strength.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(
                new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(),
                        new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                        new CellSignalStrengthLte(-60, rsrp, -10, 100, 15, 1), new CellSignalStrengthNr()));
    }

    private static NetworkCapabilities connect(Context context, int type, int transport) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        // mTypeName is written directly so getTypeName reports WIFI or MOBILE in line with the
        // type.
        ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        shadowOf(cm).setActiveNetworkInfo(info);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // The capabilities are keyed by whatever network getActiveNetwork returns for the active
        // info set above.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        return capabilities;
    }
}
