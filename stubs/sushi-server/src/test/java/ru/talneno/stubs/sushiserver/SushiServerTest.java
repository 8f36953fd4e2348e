// Test of the sushi backend stand-in: starts it on a free port and makes real HTTP requests.
package ru.talneno.stubs.sushiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SushiServerTest {
    private SushiServer server;
    private final HttpClient client = HttpClient.newHttpClient();
    private String token;

    @Before
    public void start() throws IOException {
        server = SushiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json").header("City-Format-Id", "1").header("Device-UUID", "test-device");
        if (token != null) b.header("X-Client-Access-Token", token);
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonElement json(HttpResponse<String> res) {
        return JsonParser.parseString(res.body());
    }

    @Test
    public void citiesAndMenu() throws Exception {
        HttpResponse<String> cities = call("GET", "/new/v1/city-format/list", null);
        assertEquals(200, cities.statusCode());
        JsonObject first = json(cities).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Томск", first.get("name").getAsString());
        String menuId = first.get("product_menu_id").getAsString();

        JsonObject menu = json(call("GET", "/old/v5/productMenu/list?menu_id=" + menuId + "&include_products=1&include_modifiers=1", null))
                .getAsJsonObject();
        assertEquals(200, menu.getAsJsonObject("result").get("code").getAsInt());
        JsonObject rolls = menu.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, rolls.get("level").getAsInt());
        assertTrue(rolls.get("rgt").getAsInt() > rolls.get("lft").getAsInt());
    }

    @Test
    public void cartTotalsComeFromPricesAndOrderIsPrepared() throws Exception {
        // 2 x Филадельфия (520) with a spicy sauce (40) + 1 x Калифорния (450) = 1570
        call("POST", "/new/v1/cart/add?expand=products.product",
                "{\"delivery_type_id\":0,\"data\":{\"product_id\":\"101\",\"quantity\":2,\"modifiers\":[{\"id\":\"m401\",\"quantity\":1}]}}");
        JsonObject cart = json(call("POST", "/new/v1/cart/add?expand=products.product",
                "{\"data\":{\"product_id\":\"102\",\"quantity\":1,\"modifiers\":[]}}")).getAsJsonObject();
        assertEquals("1570", cart.get("total_cost").getAsString());
        assertEquals("3", cart.get("products_count").getAsString());
        assertEquals("Калифорния", cart.getAsJsonArray("products").get(1).getAsJsonObject()
                .getAsJsonObject("product").get("title").getAsString());

        String itemId = cart.getAsJsonArray("products").get(1).getAsJsonObject().get("id").getAsString();
        cart = json(call("POST", "/new/v1/cart/update", "{\"item_id\":\"" + itemId + "\",\"quantity\":\"0\"}")).getAsJsonObject();
        assertEquals("1120", cart.get("total_cost").getAsString());

        // pickup at point 11 with the 10% pickup promotion: 1120 - 112 = 1008
        JsonObject prepared = json(call("POST", "/old/v5/order/prepareWithCart",
                "{\"delivery_type_id\":2,\"phone\":\"+79990001122\",\"city_id\":1,\"info\":\"\",\"payment_type\":1,"
                        + "\"point_id\":11,\"apply_rules\":[501]}")).getAsJsonObject();
        assertFalse(prepared.getAsJsonObject("result").has("errors"));
        JsonObject order = prepared.getAsJsonObject("data").getAsJsonObject("order");
        assertEquals(1008.0, order.get("total_cost").getAsDouble(), 0.001);
        assertEquals("501", order.get("action_id").getAsString());

        JsonObject created = json(call("POST", "/old/v5/order/createWithCart",
                "{\"delivery_type_id\":2,\"phone\":\"+79990001122\",\"city_id\":1,\"info\":\"\",\"payment_type\":1,"
                        + "\"point_id\":11,\"apply_rules\":[501]}")).getAsJsonObject();
        String orderId = created.getAsJsonObject("data").get("id").getAsString();
        JsonObject status = json(call("GET", "/new/v1/order/last-status", null)).getAsJsonObject();
        assertEquals(Long.parseLong(orderId), status.get("id").getAsLong());
        assertTrue(status.get("need_update").getAsBoolean());
        assertEquals("0", json(call("GET", "/new/v1/cart/get", null)).getAsJsonObject().get("products_count").getAsString());
    }

    @Test
    public void signInBySmsCode() throws Exception {
        JsonObject sent = json(call("POST", "/new/v1/loyalty/cabinet/login-by-sms", "{\"phone\":\"+7 (999) 000-11-22\"}")).getAsJsonObject();
        assertNotNull(sent.get("action_id"));
        String code = server.lastSmsCode("79990001122");
        assertEquals(5, code.length());

        String wrong = code.equals("00000") ? "11111" : "00000";
        HttpResponse<String> rejected = call("POST", "/new/v1/loyalty/cabinet/login-by-sms",
                "{\"phone\":\"+79990001122\",\"code\":\"" + wrong + "\"}");
        assertEquals(400, rejected.statusCode());
        assertEquals(400, json(rejected).getAsJsonObject().get("status").getAsInt());

        assertEquals(401, call("GET", "/new/v1/loyalty/cabinet/profile-view", null).statusCode());
        JsonObject tokens = json(call("POST", "/new/v1/loyalty/cabinet/login-by-sms",
                "{\"phone\":\"+79990001122\",\"code\":\"" + code + "\"}")).getAsJsonObject();
        token = tokens.get("access_token").getAsString();
        JsonObject profile = json(call("GET", "/new/v1/loyalty/cabinet/profile-view", null)).getAsJsonObject();
        assertEquals("+79990001122", profile.get("phone").getAsString());
    }
}
