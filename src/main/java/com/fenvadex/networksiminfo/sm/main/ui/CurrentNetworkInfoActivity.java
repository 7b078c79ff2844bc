/*
 * Shows details of the current Wi-Fi connection along with the public IP and the geolocation
 * reported for it. onCreate checks the active network and starts GetPublicIP only when that
 * network is Wi-Fi and connected. That task runs off the main thread, stores signal strength and
 * the public address in fields, and its onPostExecute calls wifidata. wifidata fills the local
 * Wi-Fi views and then asks ipinfo.io about the stored address. The fields strength, publicdata
 * and roming carry values from one step to the next, so wifidata depends on the background task
 * having finished first.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.databinding.ActivityCurrentNetworkInfoBinding;
import com.fenvadex.networksiminfo.sm.model.GeoLocation;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.TimeZone;

import org.json.JSONObject;

public class CurrentNetworkInfoActivity extends AppCompatActivity {

    ActivityCurrentNetworkInfoBinding binding;
    NetworkCapabilities nc;
    /**
     * Signal strength written by GetPublicIP on Android Q and later; it stays 0 on older versions
     * and is shown with a dBm suffix by wifidata.
     */
    int strength = 0;
    /**
     * Public IP text written by GetPublicIP; it stays empty if the fetch fails, and is passed as
     * the lookup address to getdatafromIPv4.
     */
    String publicdata = "";
    String connectionType = "Not Connected";
    /**
     * Roaming flag as text, assigned only when the active network is Wi-Fi; otherwise it remains
     * null.
     */
    String roming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrentNetworkInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolBarData();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // isWifiConnected has already checked that the active network is non-null, so isRoaming is
        // only called on a real network object here.
        if (isWifiConnected()) {
            roming = String.valueOf(activeNetwork.isRoaming());
        } else {
            Toast.makeText(this, "Make sure you have connected to the wifi", Toast.LENGTH_SHORT).show();
        }

        if (activeNetwork != null) {
            // The type name comparison ignores case, and the task starts only for a connected
            // Wi-Fi network, so the IP, Wi-Fi and location views are filled only in that case.
            if (activeNetwork.getTypeName().equalsIgnoreCase("WIFI") && activeNetwork.isConnected()) {
                connectionType = "WIFI";
                new GetPublicIP().execute();
            }
            // Mobile data only sets the label; no lookup is started, so the info views stay
            // unfilled.
            if (activeNetwork.getTypeName().equalsIgnoreCase("MOBILE") && activeNetwork.isConnected()) {
                connectionType = "MOBILE DATA";
            }
        }
    }

    /**
     * True only when there is an active network whose type is TYPE_WIFI; connection state is not
     * part of this test, so onCreate checks isConnected separately.
     */
    public boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        return mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void toolBarData() {
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.toolbar.txtTitle.setText("Wifi Info");
    }

    private void wifidata() {

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
        WifiInfo info = wifiManager.getConnectionInfo();

        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // Splits the lease time in seconds into hours, minutes and seconds; for example 7384 s
        // gives 7384 % 60 = 4 s, then 123 min, 123 % 60 = 3 min and 123 / 60 = 2 h, shown as "2
        // hr,3 min,4 s".
        int seconds = dhcpInfo.leaseDuration;
        int secondsDisplay = seconds % 60;
        seconds = seconds / 60;
        int minutesDisplay = seconds % 60;
        seconds = seconds / 60;
        int hoursDispaly = seconds;

        System.out.print(hoursDispaly + ":" + minutesDisplay + ":" + secondsDisplay);

        String dhpcduration = hoursDispaly + " hr," + minutesDisplay + " min," + secondsDisplay + " s";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int rx1 = info.getRxLinkSpeedMbps();
            int tx1 = info.getTxLinkSpeedMbps();

            Log.e("Tag", "network RxLinkSpeedMbps is " + rx1);
            Log.e("Tag", "network TxLinkSpeedMbps is " + tx1);
        }

        // formatIpAddress turns the int addresses held by WifiInfo and DhcpInfo into dotted IPv4
        // text.
        binding.ip.setText(Formatter.formatIpAddress(info.getIpAddress()));
        binding.gateway.setText(Formatter.formatIpAddress(dhcpInfo.gateway));
        binding.dns0.setText(Formatter.formatIpAddress(dhcpInfo.dns1));
        binding.ssid.setText(info.getSSID());
        binding.dhpcServer.setText(Formatter.formatIpAddress(dhcpInfo.serverAddress));
        binding.dhcpDuration.setText(dhpcduration);
        binding.bssid.setText(info.getBSSID());
        binding.mapAddress.setText(info.getMacAddress());
        binding.freqency.setText(info.getFrequency() + " MHz");
        binding.stength.setText(strength + " dBm");
        binding.linkspeed.setText("" + info.getLinkSpeed());
        // The geolocation lookup runs last and asynchronously, so the location views can fill in
        // after the Wi-Fi views.
        getdatafromIPv4(publicdata);
    }

    void getdatafromIPv4(String ipv4Address) {

        // The JSON reply is mapped onto GeoLocation with Gson and written to the location views in
        // the success callback; errors are ignored and leave those views unchanged.
        AndroidNetworking.get("https://ipinfo.io/" + ipv4Address + "?token=YOUR_IPINFO_TOKEN")
                .setPriority(Priority.HIGH)
                .build().
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        GeoLocation geoLocation = new Gson().fromJson(String.valueOf(jsonObject), GeoLocation.class);

                        // The reported timezone ID sets the formatter's zone, so currentTime shows
                        // the moment of the response in the IP's location, not the device's zone.
                        TimeZone tz = TimeZone.getTimeZone(geoLocation.timezone);
                        // CurrentTime
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy"); // the format of your date
                        sdf.setTimeZone(tz); // give a timezone reference for formatting
                        binding.city.setText(geoLocation.city);
                        binding.region.setText(geoLocation.region);
                        binding.country.setText(geoLocation.country);
                        binding.loc.setText(geoLocation.loc);
                        binding.postal.setText(geoLocation.postal);
                        binding.timezone.setText(geoLocation.timezone);
                        binding.currentTime.setText(sdf.format(new Date()));

                    }

                    @Override
                    public void onError(ANError anError) {

                    }

                });
    }

    /**
     * Fetches the public IP in the background; the returned string is shown and then triggers
     * wifidata on the main thread.
     */
    public class GetPublicIP extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {

            String ip = "";

            ConnectivityManager cm = (ConnectivityManager) CurrentNetworkInfoActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // Without a connected network it returns "no Connection", which onPostExecute still
            // displays before calling wifidata.
            if (activeNetwork != null && activeNetwork.isConnected()) {
                Network net = cm.getActiveNetwork();
                nc = cm.getNetworkCapabilities(net);
                nc.getLinkDownstreamBandwidthKbps();
                nc.getLinkUpstreamBandwidthKbps();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    strength = nc.getSignalStrength();
                }

                // Views may only be touched on the main thread, so the roaming text is posted from
                // this background method.
                runOnUiThread(() -> binding.romingTv.setText(roming));

                // The \\A delimiter matches only the start of input, so next() returns the whole
                // response body as one token.
                try (Scanner scanner = new Scanner(new URL("https://api.ipify.org").openStream(), "UTF-8")) {
                    ip = scanner.useDelimiter("\\A").next();
                    publicdata = ip;
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                return "no Connection";
            }


            return ip;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Log.e("PublicIP", "" + s);
            binding.publicIpTv.setText(s);
            wifidata();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A banner is loaded into ad_layout on every resume.
        AdMobConsent();
    }

    private void AdMobConsent() {
        // load ad here
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }
}
