/*
 * Each run checks connectivity, clears earlier results and starts a fresh SpeedTest task against
 * the server URL from resources. In the background the task fetches the public IP, then times a
 * ping, a download and an upload. Each step publishes (step, value) pairs that onProgressUpdate
 * routes to the ping text, the gauge and the download or upload text. onPostExecute shows the IP,
 * and shows the failure page when any request threw.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.EUGeneralClass;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.databinding.ActivityConnectionSpeedCheckBinding;
import com.fenvadex.networksiminfo.sm.telephonydata.TelephonyBasic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Scanner;

/**
 * Measures the connection against the speed-test server: ping, then download, then upload. The
 * gauge follows each measurement while it runs.
 */
public class ConnectionSpeedCheckActivity extends AppCompatActivity {

    /**
     * Sizes in bytes: 4 MiB is requested from the server and 2 MiB is sent, the upload being
     * exactly 32 chunks of 64 KiB.
     */
    private static final int DOWNLOAD_BYTES = 4 * 1024 * 1024;
    private static final int UPLOAD_BYTES = 2 * 1024 * 1024;
    private static final int CHUNK = 64 * 1024;
    /**
     * Step codes; they travel as the first float of each progress pair and are turned back into
     * ints in onProgressUpdate.
     */
    private static final int PING = 0;
    private static final int DOWNLOAD = 1;
    private static final int UPLOAD = 2;

    ActivityConnectionSpeedCheckBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectionSpeedCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolBarData();
        binding.failButton.setOnClickListener(view -> startTest());
        startTest();
    }

    private void toolBarData() {
        binding.tool.txtTitle.setText("Speed Test");
        binding.tool.back.setOnClickListener(view -> onBackPressed());
    }

    private void startTest() {
        binding.pageFail.setVisibility(View.GONE);
        // Without a connection there is nothing to measure.
        if (!EUGeneralClass.isOnline(this)) {
            binding.relWait.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            return;
        }
        binding.noData.setVisibility(View.GONE);
        binding.relWait.setVisibility(View.VISIBLE);
        binding.serverLoading.setVisibility(View.VISIBLE);
        // Old results are cleared so that a retry never mixes values from two runs.
        binding.pingText.setText("");
        binding.dlText.setText("");
        binding.ulText.setText("");
        binding.tvOperator.setText(new TelephonyBasic(this).getNetworkOperator());
        // An AsyncTask can run only once, so each run creates a new task.
        new SpeedTest(getString(R.string.speed_test_server)).execute();
    }

    /**
     * Runs the three measurements in the background. Progress values are (step, value): the ping in
     * ms, or the current speed in Mbps. The result is false when the server could not be reached.
     */
    @SuppressLint("StaticFieldLeak")
    public class SpeedTest extends AsyncTask<Void, Float, Boolean> {

        private final String server;
        /**
         * Stays empty when the lookup fails, and onPostExecute then shows an empty IP.
         */
        private String publicIP = "";

        SpeedTest(String server) {
            this.server = server;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The \A delimiter makes next return the whole response body as one token.
            try (Scanner scanner = new Scanner(new URL("https://api.ipify.org").openStream(), "UTF-8")) {
                publicIP = scanner.useDelimiter("\\A").next();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The ping time covers opening the connection and reading the whole reply; for
                // example, 42,000,000 ns is shown as 42 ms.
                long start = System.nanoTime();
                request("ping", PING);
                publishProgress((float) PING, (System.nanoTime() - start) / 1e6f);
                request("download?bytes=" + DOWNLOAD_BYTES, DOWNLOAD);
                request("upload", UPLOAD);
                // An IOException from any of the three requests ends the test at that step and
                // reports false; results published earlier stay on screen.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /** Sends one request to the server; a download or upload step reports its speed as it goes. */
        private void request(String path, int step) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
            byte[] buffer = new byte[CHUNK];
            long start = System.nanoTime();
            long bytes = 0;
            try {
                // An upload writes its body before the response is read, because getInputStream is
                // what completes the request.
                if (step == UPLOAD) {
                    connection.setDoOutput(true);
                    // Fixed-length streaming sends the body without buffering it whole; exactly
                    // UPLOAD_BYTES must then be written, which 32 full chunks do.
                    connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
                    try (OutputStream out = connection.getOutputStream()) {
                        for (; bytes < UPLOAD_BYTES; bytes += CHUNK) {
                            out.write(buffer, 0, CHUNK);
                            // bytes + CHUNK counts the chunk just written, so after the first
                            // write 65,536 bytes are reported.
                            publishProgress((float) step, mbps(bytes + CHUNK, start));
                        }
                    }
                }
                // Every step reads the response to the end, but only a download counts the bytes
                // toward its speed.
                try (InputStream in = connection.getInputStream()) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        if (step == DOWNLOAD) {
                            bytes += read;
                            publishProgress((float) step, mbps(bytes, start));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        private float mbps(long bytes, long startNanos) {
            // At least one nanosecond, so a zero interval cannot divide by zero.
            double seconds = Math.max(System.nanoTime() - startNanos, 1) / 1e9;
            // Decimal megabits per second: 4,194,304 bytes in 2 s is 33,554,432 bits, about 16.8
            // Mbps.
            return (float) (bytes * 8 / 1e6 / seconds);
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            int step = values[0].intValue();
            if (step == PING) {
                binding.relWait.setVisibility(View.GONE);
                binding.pingText.setText(Math.round(values[1]) + " ms");
                return;
            }
            binding.mygaugeview.setValue(values[1]);
            // Locale.US keeps a dot as the decimal separator, as in 16.8, whatever the device
            // language.
            String speed = String.format(Locale.US, "%.1f %s", values[1], getString(R.string.mbps));
            (step == DOWNLOAD ? binding.dlText : binding.ulText).setText(speed);
        }

        @Override
        protected void onPostExecute(Boolean reached) {
            // Hidden here as well in case no progress was published, as when the ping itself
            // fails.
            binding.relWait.setVisibility(View.GONE);
            binding.ipInfo.setText(publicIP);
            if (!reached) {
                binding.pageFail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The native ad is requested again on every resume, as on the other screens.
        AdNetworkClass.ShowNativeAd(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }
}
