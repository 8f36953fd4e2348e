// Part of the sushi backend stand-in (see SushiServer): the data file sushi-data.json (cities,
// points, menus, products, equipment, promotions, content pages, streets, loyalty levels and cards)
// and look-ups in it.
package ru.talneno.stubs.sushiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Data {
    final JsonObject root;

    private Data(JsonObject root) {
        this.root = root;
    }

    static Data load() throws IOException {
        try (InputStream in = Data.class.getResourceAsStream("/sushi-data.json")) {
            if (in == null) throw new IOException("sushi-data.json not on the class path");
            return new Data(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    List<JsonObject> cities() {
        return Json.list(root, "cities");
    }

    JsonObject city(Long id) {
        if (id == null) return null;
        return cities().stream().filter(c -> String.valueOf(id).equals(Json.str(c, "id"))).findFirst().orElse(null);
    }

    List<JsonObject> points(Long cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.list(root, "points")) {
            if (cityId == null || String.valueOf(cityId).equals(Json.str(p, "city_id"))) out.add(p);
        }
        return out;
    }

    JsonObject point(String id) {
        return Json.list(root, "points").stream().filter(p -> Json.str(p, "id").equals(id)).findFirst().orElse(null);
    }

    boolean onStop(String pointId, String productId) {
        JsonObject stop = Json.objAt(root, "stop_list");
        return pointId != null && Json.strings(stop, pointId).contains(productId);
    }

    JsonObject delivery() {
        return Json.objAt(root, "delivery");
    }

    List<JsonObject> categories(String menuId) {
        return Json.list(Json.objAt(Json.objAt(root, "menus"), menuId), "categories");
    }

    List<JsonObject> products() {
        return Json.list(root, "products");
    }

    JsonObject product(String id) {
        if (id == null) return null;
        return products().stream().filter(p -> Json.str(p, "id").equals(id)).findFirst().orElse(null);
    }

    List<JsonObject> productsOf(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products()) {
            if (categoryId.equals(Json.str(p, "category_id")) && !Json.bool(p, "hidden")) out.add(p);
        }
        return out;
    }

    JsonObject equipment() {
        return Json.objAt(root, "equipment");
    }

    List<JsonObject> promotions() {
        return Json.list(root, "promotions");
    }

    List<JsonObject> content(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.list(root, "content")) if (kind.equals(Json.str(c, "kind"))) out.add(c);
        return out;
    }

    JsonObject contentById(String id) {
        return Json.list(root, "content").stream().filter(c -> Json.str(c, "id").equals(id)).findFirst().orElse(null);
    }

    List<JsonObject> streets() {
        return Json.list(root, "streets");
    }

    List<JsonObject> levels() {
        return Json.list(root, "levels");
    }

    JsonObject card(String num) {
        return Json.list(root, "cards").stream().filter(c -> Json.str(c, "num").equals(num)).findFirst().orElse(null);
    }

    String cardValue(String key) {
        return Json.str(Json.objAt(root, "card_values"), key);
    }
}
