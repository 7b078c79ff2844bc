/*
 * Stand-in for Fast Android Networking, which is not served here: only the members the app calls.
 * It really sends the GET, parses the answer as JSON and answers on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    private final String url;
    private final Priority priority;

    private ANRequest(String url, Priority priority) {
        this.url = url;
        this.priority = priority;
    }

    /** Sends the GET on a background thread; the listener hears the outcome on the main thread. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Thread request = new Thread(() -> {
            try {
                JSONObject response = new JSONObject(fetch());
                mainThread.post(() -> listener.onResponse(response));
            } catch (IOException | JSONException | ANError e) {
                ANError error = e instanceof ANError ? (ANError) e : new ANError(e);
                mainThread.post(() -> listener.onError(error));
            }
        });
        // Priority here only sets the scheduling priority of a new thread made for each request,
        // so an unset priority or anything but HIGH gives the normal one; the library instead uses
        // Priority to order requests in its executor's queue.
        request.setPriority(priority == Priority.HIGH ? Thread.MAX_PRIORITY : Thread.NORM_PRIORITY);
        request.start();
    }

    private String fetch() throws IOException, ANError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                // The status and error body go only into the message, where the library's ANError
                // gives them through getErrorCode and getErrorBody.
                throw new ANError("HTTP " + status + ": " + read(connection.getErrorStream()));
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Priority priority;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, priority);
        }
    }
}
