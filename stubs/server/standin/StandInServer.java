/*
 * Stand-in for the web services that the app calls and that can't be reached here: the public-IP
 * service (api.ipify.org), the geolocation service (ipinfo.io) and the speed-test server
 * (speedtest.example.net, the app's speed_test_server string). It runs inside the JVM that runs
 * the app, on 127.0.0.1:443, with the key that stubs/server/make-keys.sh makes at build time; the
 * JVM reaches it through the hosts file beside this file and trusts it through the trust store
 * (both set in surefire's argLine). Its answers come from services.json beside this file.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    private static final String STARTED = "standin.started";
    /** Set by a test to make the speed-test server unreachable; JVM-wide like STARTED. */
    public static final String SPEED_TEST_DOWN = "standin.speedtest.down";
    private static final char[] PASSWORD = "stand-in".toCharArray();

    /** The data file: this machine's public address and the geolocation table. */
    static final class Services {
        String publicAddress;
        Map<String, JsonObject> geolocation;
    }

    private StandInServer() {
    }

    /** Starts the server once per JVM (the flag is a system property, shared by Robolectric's class loaders). */
    public static synchronized void start() throws Exception {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        Services services = new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/server/services.json")), StandardCharsets.UTF_8),
                Services.class);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stand-in/server.p12")) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            try {
                answer(exchange, services);
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        System.setProperty(STARTED, "true");
    }

    private static void answer(HttpExchange exchange, Services services) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        // The query is ignored, so a request for format=json still gets the bare address as plain
        // text, where the real service answers with a JSON object holding an ip field.
        if (host.equals("api.ipify.org") && path.matches("/?")) {
            send(exchange, 200, "text/plain", services.publicAddress);
        } else if (host.equals("ipinfo.io")) {
            // Only a path of one address is looked up here; the real service also answers other
            // paths, such as a bare one, which gives the record for the caller's own address.
            String address = path.substring(1);
            JsonObject place = services.geolocation.get(address);
            if (place == null) {
                send(exchange, 404, "application/json",
                        "{\"status\":404,\"error\":{\"title\":\"Wrong ip\",\"message\":\"No record of " + address + "\"}}");
            } else {
                JsonObject answer = place.deepCopy();
                answer.addProperty("ip", address);
                send(exchange, 200, "application/json", answer.toString());
            }
        } else if (host.equals("speedtest.example.net")) {
            speedTest(exchange, path);
        } else {
            send(exchange, 404, "text/plain", "No service at " + host + path);
        }
    }

    /**
     * /ping answers at once, /download?bytes=N sends N bytes and /upload reads the whole body and
     * answers with its length. While the system property SPEED_TEST_DOWN is set, the server drops
     * every connection unanswered, as an unreachable server would.
     */
    private static void speedTest(HttpExchange exchange, String path) throws IOException {
        if (System.getProperty(SPEED_TEST_DOWN) != null) {
            throw new IOException("speed-test server down");
        }
        if (path.equals("/ping")) {
            send(exchange, 200, "text/plain", "pong");
        } else if (path.equals("/download")) {
            String query = exchange.getRequestURI().getQuery();
            long bytes = Long.parseLong(query.replaceFirst("^bytes=", ""));
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes);
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = bytes; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            }
        } else if (path.equals("/upload")) {
            long received;
            try (InputStream in = exchange.getRequestBody()) {
                received = in.transferTo(OutputStream.nullOutputStream());
            }
            send(exchange, 200, "text/plain", String.valueOf(received));
        } else {
            send(exchange, 404, "text/plain", "No such speed-test resource: " + path);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
