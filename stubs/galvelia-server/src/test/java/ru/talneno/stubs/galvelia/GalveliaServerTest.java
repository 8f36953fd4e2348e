// Test of the galvelia stand-in server (stubs/galvelia-server): starts it on a free port and makes
// real HTTP requests to it.
package ru.talneno.stubs.galvelia;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class GalveliaServerTest {

    private GalveliaServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = GalveliaServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void menuCategoriesAreTheTopLevelOnes() throws Exception {
        HttpResponse<String> r = send("GET", "menu/categories", null, null);
        assertEquals(200, r.statusCode());
        JsonArray cats = JsonParser.parseString(r.body()).getAsJsonArray();
        assertEquals(3, cats.size());
        JsonObject drinks = cats.get(2).getAsJsonObject();
        assertEquals("drinks", drinks.get("slug").getAsString());
        assertTrue(drinks.get("has_subcategory").getAsBoolean());
    }

    @Test
    public void cartTotalsComeFromPricesModifiersAndPromo() throws Exception {
        HttpResponse<String> r = send("POST", "cart/add",
                "{\"product_uuid\":\"pr-101\",\"quantity\":2,\"modifiers\":[\"m-size-40\",\"m-cheese\"]}", null);
        assertEquals(200, r.statusCode());
        JsonObject cart = JsonParser.parseString(r.body()).getAsJsonObject();
        // (490 + 200 + 70) * 2
        assertEquals(1520.0, cart.getAsJsonObject("cart").get("total").getAsDouble(), 0.001);
        assertEquals(2, cart.getAsJsonObject("cart").get("count").getAsInt());
        assertEquals(0.0, cart.getAsJsonObject("delivery").get("delivery_price").getAsDouble(), 0.001);

        r = send("POST", "cart/activate-promo-code", "{\"promo_code\":\"pizza20\"}", null);
        assertEquals(200, r.statusCode());
        cart = JsonParser.parseString(r.body()).getAsJsonObject();
        assertEquals(304.0, cart.getAsJsonObject("cart").get("discount").getAsDouble(), 0.001);
        assertEquals(1216.0, cart.getAsJsonObject("cart").get("total").getAsDouble(), 0.001);

        r = send("POST", "cart/activate-promo-code", "{\"promo_code\":\"NOPE\"}", null);
        assertEquals(400, r.statusCode());
        assertEquals(400, JsonParser.parseString(r.body()).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void smsCodeIsCheckedAndTokenOpensProfile() throws Exception {
        assertEquals(401, send("GET", "user/profile", null, null).statusCode());
        HttpResponse<String> r = send("POST", "auth/request-code",
                "{\"phone\":\"+7 (900) 123-45-67\",\"captcha_token\":\"t\"}", null);
        assertEquals(200, r.statusCode());
        String code = server.lastSmsCode();
        assertNotNull(code);
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals(422, send("POST", "auth/confirm-code", "{\"phone\":\"79001234567\",\"code\":\"" + wrong + "\"}", null).statusCode());
        r = send("POST", "auth/confirm-code", "{\"phone\":\"79001234567\",\"code\":\"" + code + "\"}", null);
        assertEquals(200, r.statusCode());
        String token = JsonParser.parseString(r.body()).getAsJsonObject().get("access_token").getAsString();
        r = send("GET", "user/profile", null, token);
        assertEquals(200, r.statusCode());
        assertEquals("+79001234567", JsonParser.parseString(r.body()).getAsJsonObject().get("phone").getAsString());
    }
}
