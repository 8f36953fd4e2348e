// Stand-in for the sushi app's backend server (the real one can't be had here): a small HTTP server
// bound to 127.0.0.1 that serves every endpoint of the app's Retrofit interfaces
// (sushi/.../data/remote/api/*.kt) in the shapes its response classes parse. Answers are computed
// from what each request sends, the data file sushi-data.json and state kept in memory.
// Start: `java ... ru.talneno.stubs.sushiserver.SushiServer [port]` (0 = any free port), or
// in-process: `SushiServer s = SushiServer.start(0); ... s.stop();`.
package ru.talneno.stubs.sushiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class SushiServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    /** "METHOD /path" (path lower-cased: the app calls both /old/v5/Content/view and /content/view) */
    private final Map<String, Function<Req, Res>> routes = new LinkedHashMap<>();
    final Data data;
    final Store store = new Store();

    private SushiServer(int port) throws IOException {
        data = Data.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        new CatalogEndpoints(this).register();
        new CartEndpoints(this).register();
        new ProfileEndpoints(this).register();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static SushiServer start(int port) throws IOException {
        SushiServer server = new SushiServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The oldest app version still served: the ping tells an older app it must update. */
    volatile String minAppVersion = "0";

    public void setMinAppVersion(String version) {
        minAppVersion = version;
    }

    /** Forgets every cart, as for new devices (an app without a push token sends no Device-UUID and shares the guest cart). */
    public void clearCarts() {
        synchronized (store) {
            store.carts.clear();
        }
    }

    /** Credits bonuses to a customer's card, as the loyalty system does for past purchases. */
    public void creditBonuses(String phone, double amount) {
        synchronized (store) {
            String d = Store.digits(phone);
            store.usersByPhone.get(d.substring(Math.max(0, d.length() - 10))).balance += amount;
        }
    }

    /** The last SMS code sent to this phone (digits compared only), or null. */
    public String lastSmsCode(String phone) {
        return store.lastCodeByPhone.get(Store.digits(phone));
    }

    void route(String method, String path, Function<Req, Res> handler) {
        routes.put(method + " " + path.toLowerCase(), handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            Function<Req, Res> handler = routes.get(req.method + " " + req.path.toLowerCase());
            if (handler == null) {
                boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + req.path.toLowerCase()));
                res = known ? Res.error(405, "Method Not Allowed", "Метод не поддерживается")
                        : Res.error(404, "Not Found", "Страница не найдена");
            } else {
                synchronized (store) {
                    res = handler.apply(req);
                }
            }
        } catch (Res.Fail f) {
            res = f.res;
        } catch (RuntimeException e) {
            res = Res.error(500, "Internal Server Error", String.valueOf(e));
        }
        byte[] body = res.html != null ? res.html.getBytes(StandardCharsets.UTF_8)
                : res.body == null ? new byte[0] : GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        if (res.status == 204) body = new byte[0];
        ex.getResponseHeaders().set("Content-Type", res.html != null ? "text/html; charset=UTF-8" : "application/json; charset=UTF-8");
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    // ---- who is calling ----

    /** The signed-in user: the app sends the access token it got at login as X-Client-Access-Token. */
    Store.User user(Req r) {
        return store.userByToken(r.header("X-Client-Access-Token"));
    }

    /** The signed-in user, or a 401 answer. */
    Store.User needUser(Req r) {
        Store.User u = user(r);
        if (u == null) throw new Res.Fail(Res.error(401, "Unauthorized", "Требуется авторизация"));
        return u;
    }

    /** Whose cart and orders: the device (Device-UUID), else the customer (Customer-ID), else the user. */
    String cartKey(Req r) {
        String device = r.header("Device-UUID");
        if (device != null) return "device:" + device;
        String customer = r.header("Customer-ID");
        if (customer != null) return "customer:" + customer;
        Store.User u = user(r);
        return u != null ? "customer:" + u.id : "guest";
    }

    // ---- what a handler gets and gives ----

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers headers;
        final JsonElement body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null && !raw.chars().allMatch(ch -> ch < 0x80)) {
                // unencoded UTF-8 in the request line reaches us as ISO-8859-1 characters
                raw = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.put(k, v);
                }
            }
            headers = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                JsonElement parsed;
                try {
                    parsed = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Res.Fail(Res.error(400, "Bad Request", "Тело запроса не JSON"));
                }
                body = parsed;
            }
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String q(String name) {
            return query.get(name);
        }

        /** Required query parameter: a 400 when it is missing. */
        String needQ(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw new Res.Fail(Res.error(400, "Bad Request", "Не указан параметр " + name));
            return v;
        }

        int intQ(String name, int dflt) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : dflt;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        JsonObject obj() {
            if (body != null && body.isJsonObject()) return body.getAsJsonObject();
            throw new Res.Fail(Res.error(400, "Bad Request", "Ожидался JSON-объект"));
        }

        /** City from the City-Format-Id header the app sends with each call (null when none). */
        Long cityId() {
            String v = header("City-Format-Id");
            try {
                return v == null ? null : Long.parseLong(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    static final class Res {
        final int status;
        final Object body;
        /** A page (the online payment stand-in) instead of JSON; and where a redirect goes. */
        String html;
        String location;

        Res(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        static Res html(String page) {
            Res r = new Res(200, null);
            r.html = page;
            return r;
        }

        static Res redirect(String location) {
            Res r = new Res(302, null);
            r.location = location;
            return r;
        }

        static Res ok(Object body) {
            return new Res(200, body);
        }

        static Res noContent() {
            return new Res(204, null);
        }

        /** The shape of the app's ErrorResponse: name, message, code, status (+ errors). */
        static Res error(int status, String name, String message) {
            return new Res(status, Json.obj("name", name, "message", message, "code", "0", "status", status));
        }

        static Res fieldErrors(int status, String message, Map<String, List<String>> errors) {
            return new Res(status, Json.obj("name", "Unprocessable entity", "message", message, "code", "0",
                    "status", status, "errors", errors));
        }

        /** /old/v5 answers: BaseResponse {result: {code, label}, data}. */
        static Res wrapped(Object data) {
            return ok(Json.obj("result", Json.obj("code", 200, "label", "OK"), "data", data));
        }

        /** /old/v5 answers with field errors: result.errors set (the app fails on any non-null errors). */
        static Res wrappedErrors(Map<String, List<String>> errors, Object data) {
            String first = errors.values().stream().flatMap(List::stream).findFirst().orElse("Ошибка");
            return ok(Json.obj("result", Json.obj("code", 422, "label", "Unprocessable entity",
                    "error_message", first, "errors", errors), "data", data));
        }

        /** Thrown by a handler to answer at once. */
        static final class Fail extends RuntimeException {
            final Res res;

            Fail(Res res) {
                super(null, null, false, false);
                this.res = res;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        SushiServer server = start(port);
        System.out.println(server.url());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
