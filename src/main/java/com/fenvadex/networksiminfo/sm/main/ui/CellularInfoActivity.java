/*
 * Shows details of the current cellular connection on one screen. onCreate inflates the layout,
 * sets up the toolbar and checks the active network. Only when that network is mobile data and
 * connected does it fill in the local IPv4 address, roaming flag, MCC, MNC, SIM state and carrier
 * through getDeviceIpAddress, and start GetPublicIP. That task fetches the public address over
 * HTTPS on a worker thread and posts it to the screen. The fields roming, publicdata, nc and
 * strength are shared by the main thread and that task, and onCreate sets roming before either of
 * them reads it. Each onResume requests a banner ad into ad_layout.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.databinding.ActivityCellularInfoBinding;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Enumeration;
import java.util.Scanner;

public class CellularInfoActivity extends AppCompatActivity {

    ActivityCellularInfoBinding binding;
    NetworkCapabilities nc;
    String roming;
    /**
     * Signal strength from the network capabilities; it is written only on Android 10 and later
     * and otherwise stays 0.
     */
    int strength = 0;
    /**
     * Holds the last address found: first the local IPv4 from getDeviceIpAddress, then the public
     * IP if the fetch succeeds.
     */
    String publicdata = "";
    String connectionType = "Not Connected";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCellularInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolBarData();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // roming is read here on Wi-Fi, and on mobile data below, where it is shown. With no active
        // network it stays null.
        if (isWifiConnected()) {
            roming = String.valueOf(networkInfo.isRoaming());
        } else {
            Toast.makeText(this, "Make sure you have connected to the wifi", Toast.LENGTH_SHORT).show();
        }

        if (networkInfo != null) {
            // The two type-name checks are independent. A connected Wi-Fi network only sets the
            // label, so cellular details and the public IP are fetched only on a connected mobile
            // network.
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
                connectionType = "WIFI";
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
                connectionType = "MOBILE DATA";
                roming = String.valueOf(networkInfo.isRoaming());
                getDeviceIpAddress();
                // Started after roming is set so the task can show it; execute runs doInBackground
                // off the main thread.
                new GetPublicIP().execute();
            }
        }
    }

    public boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Only the type of the active network is checked here, not whether it is connected.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void toolBarData() {
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.txtTitle.setText("More");
    }

    private String getDeviceIpAddress() {
        String addressIpv4 = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Over Wi-Fi the address comes from WifiManager and the cellular views are left as
            // they are.
            // A device without Wi-Fi has no Wi-Fi network info.
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
                addressIpv4 = getWifiIp();
            } else {
                binding.celldata.setVisibility(View.VISIBLE);
            }
        }
        // This branch runs when Wi-Fi is not connected or WifiManager gave no address. The first
        // non-loopback IPv4 of any interface is used instead, and that may be null.
        if (TextUtils.isEmpty(addressIpv4)) {
            String localIpAddress = getNetworkInterfaceIpAddress();
            addressIpv4 = localIpAddress;

            TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperatorName = manager.getNetworkOperatorName();

            String simOperator = manager.getSimOperator();
            // The SIM operator string is the MCC followed by the MNC: the first three characters
            // are the MCC and the rest the MNC, so "12345" gives "123" and "45".
            String mccvalue = simOperator.substring(0, 3);
            String mncvalue = simOperator.substring(3);

            String simOperatorName = manager.getSimOperatorName();

            publicdata = localIpAddress;
            binding.cellIp.setText(localIpAddress);
            binding.gmsRoming.setText(roming);
            binding.mcc.setText(mccvalue);
            binding.mnc.setText(mncvalue);

            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            // Only the absent and ready states are handled; for any other SIM state both text
            // views keep their layout values.
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    binding.simState.setText("absent");
                    binding.dataState.setText("disconnected");
                    break;

                case TelephonyManager.SIM_STATE_READY:
                    binding.simState.setText("ready");
                    binding.dataState.setText("connected");
                    break;
            }

            // verify mobile data status
            try {
                Class<?> cmClass = Class.forName(connectivityManager.getClass().getName());

                Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
                // Make the method callable
                method.setAccessible(true);

                boolean isMobileDataEnabled = (Boolean) method.invoke(connectivityManager);
            } catch (Exception e) {
            }

            String carrierName = manager.getSimOperatorName();
            binding.carrier.setText(carrierName);
        }
        // A null or empty result falls back to the loopback address text.
        return TextUtils.isEmpty(addressIpv4) ? "127.0.0.1" : addressIpv4;
    }

    private String getWifiIp() {
        Context context = getApplicationContext();
        WifiManager manager = (WifiManager) context.getSystemService(WIFI_SERVICE);
        if (manager != null && manager.isWifiEnabled()) {
            WifiInfo wifiInfo = manager.getConnectionInfo();
            // Shifting and then masking with 0xff takes one byte at a time and drops the sign bits
            // that >> copies in; for example, 0x0100A8C0 gives 192.168.0.1.
            int intAddress = wifiInfo.getIpAddress();
            // The address is packed with the first octet in the lowest byte
            return (intAddress & 0xff) + "." + (intAddress >> 8 & 0xff) + "." + (intAddress >> 16 & 0xff) + "."
                    + (intAddress >> 24 & 0xff);
        }
        // Also returns null when Wi-Fi is switched off, which sends the caller to the interface
        // scan.
        return null;
    }

    public String getNetworkInterfaceIpAddress() {
        try {
            // Interfaces and addresses are scanned in the order the system lists them, and the
            // first non-loopback IPv4 with non-empty text wins, so with several active interfaces
            // the result depends on that order.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enAddress = networkInterface.getInetAddresses();
                     enAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(hostAddress)) {
                            return hostAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IP Address", "getLocalIpAddress", e);
        }
        // Returns null when no such address exists or the scan threw; the error is logged, not
        // rethrown.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the banner is requested again each time the screen returns to
        // the foreground.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }

    /**
     * Runs doInBackground on a worker thread and onPostExecute on the main thread, so the network
     * read never blocks the UI.
     */
    public class GetPublicIP extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String urlLink = "https://api.ipify.org";
            String publicIP = "";

            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // Without a connected network, the text "no Connection" is returned and no request is
            // made.
            if (networkInfo != null && networkInfo.isConnected()) {
                nc = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                int down = nc.getLinkDownstreamBandwidthKbps();
                int up = nc.getLinkUpstreamBandwidthKbps();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        strength = nc.getSignalStrength();
                }

                // Views may only be touched on the main thread
                runOnUiThread(() -> binding.romingTv.setText(roming));

                // The "\\A" delimiter matches only the start of input, so next returns the whole
                // response body as one token.
                try (InputStream in = new URL(urlLink).openStream();
                     Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    publicIP = s.next();
                    publicdata = publicIP;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                publicIP = "no Connection";
            }

            // After an IOException publicIP is still empty, so an empty string is shown.
            return publicIP;
        }

        @Override
        protected void onPostExecute(String publicIP) {
            super.onPostExecute(publicIP);
            Log.e("PublicIP", "" + publicIP);
            // This runs on the main thread, so it may set the view directly.
            binding.publicIpTv.setText(publicIP);
        }
    }
}
