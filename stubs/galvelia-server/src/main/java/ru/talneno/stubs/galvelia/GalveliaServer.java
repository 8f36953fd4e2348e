// Stand-in for galvelia's backend server, which can't be had: a small HTTP server on 127.0.0.1
// (JDK com.sun.net.httpserver + Gson) serving the endpoints the galvelia app calls. Answers are
// computed by Backend from what each request sends, the data file galvelia-data.json and state
// kept in memory. Start it with `GalveliaServer PORT` (0 = any free port), or in-process with
// GalveliaServer.start(port) / stop(); startHttps(port) serves the same over TLS (a self-signed
// certificate for 127.0.0.1 in galvelia-tls.p12; sslContext() trusts it) for the app's https:// services.
// The bank's page for an order paid online is served here too (payment/page), under baseUrl().
package ru.talneno.stubs.galvelia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class GalveliaServer {

    /** Nullable fields without defaults in the app's classes must be present, so nulls are written. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;
    private CentrifugoSocket centrifugo;

    private GalveliaServer(HttpServer http, ExecutorService executor, Backend backend) {
        this.http = http;
        this.executor = executor;
        this.backend = backend;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh in-memory state. */
    public static GalveliaServer start(int port) throws IOException {
        return start(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    /** Starts a server that speaks TLS on 127.0.0.1:port; a client trusts it through sslContext(). */
    public static GalveliaServer startHttps(int port) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        return start(https);
    }

    /** Holds the server's key and trusts its certificate (and only that). */
    public static SSLContext sslContext() throws IOException {
        try (InputStream in = GalveliaServer.class.getResourceAsStream("/galvelia-tls.p12")) {
            char[] password = "galvelia".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static GalveliaServer start(HttpServer http) throws IOException {
        Backend backend = new Backend(Backend.loadData());
        // A thread for each connection being served: one that sends no request line (the app's
        // feature-flag client speaks TLS to this plain-HTTP port) holds its thread until the
        // client gives up, and must not hold up the others.
        ExecutorService executor = Executors.newCachedThreadPool();
        GalveliaServer server = new GalveliaServer(http, executor, backend);
        backend.baseUrl = server.baseUrl();
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /**
     * Starts the websocket endpoint (Centrifugo, over TLS) on a port of its own, sharing this
     * server's state; returns the base URL whose host the app's websocket client connects to.
     */
    public synchronized String startCentrifugo() throws IOException {
        if (centrifugo == null) {
            centrifugo = new CentrifugoSocket(backend::centrifugoUser);
            backend.publisher = centrifugo::publish;
        }
        return "https://127.0.0.1:" + centrifugo.port() + "/";
    }

    public void stop() {
        if (centrifugo != null) {
            try {
                centrifugo.stop();
            } catch (IOException ignored) {
                // already closed
            }
        }
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's requests are relative to, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return (http instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + port() + "/";
    }

    /** The SMS code most recently "sent" (auth/request-code, auth/resend-code, user/delete), or null. */
    public String lastSmsCode() {
        return backend.lastSmsCode();
    }

    /** Lets time pass for the orders placed so far (their status moves on as it would). */
    public void passTime(java.time.Duration duration) {
        backend.passTime(duration);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        GalveliaServer server = start(port);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Backend.Reply reply;
        try {
            Backend.Call call = readCall(exchange);
            reply = backend.handle(call);
        } catch (Backend.ApiError e) {
            reply = new Backend.Reply(e.status, Backend.error(e.status, e.getMessage()));
        } catch (RuntimeException e) {
            reply = new Backend.Reply(500, Backend.error(500, "Внутренняя ошибка: " + e));
        }
        byte[] bytes = (reply.html != null ? reply.html : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (reply.html != null ? "text/html" : "application/json") + "; charset=utf-8");
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Backend.Call readCall(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The app's paths are relative ("cart/get") to a base URL that may carry a prefix: the
        // route is the last two segments of the path.
        String[] segments = path.replaceAll("^/+|/+$", "").split("/+");
        String route = segments.length >= 2
                ? segments[segments.length - 2] + "/" + segments[segments.length - 1]
                : segments[segments.length - 1];
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        JsonObject body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Backend.ApiError(400, "Тело запроса не JSON");
                }
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        return new Backend.Call(exchange.getRequestMethod(), route, query, body, token);
    }
}
