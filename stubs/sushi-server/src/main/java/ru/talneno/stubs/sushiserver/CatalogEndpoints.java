// Part of the sushi backend stand-in (see SushiServer): ping, cities and points (CitiesApi, PingApi),
// menu and product card (ProductsApi), content pages (ContentApi), street/house search
// (SearchAddressesApi) and favourites (FavoritesApi), from the data file.
package ru.talneno.stubs.sushiserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.talneno.stubs.sushiserver.SushiServer.Req;
import ru.talneno.stubs.sushiserver.SushiServer.Res;

final class CatalogEndpoints {
    private final SushiServer server;
    private final Data data;

    CatalogEndpoints(SushiServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.route("GET", "/new/v1/status/ping", this::ping);
        server.route("GET", "/new/v1/city-format/list", r -> Res.ok(cities()));
        server.route("GET", "/new/v1/city-format/view", this::city);
        server.route("GET", "/old/v5/point/list", this::points);
        server.route("GET", "/old/v5/productMenu/list", this::menu);
        server.route("GET", "/new/v1/product/view", this::product);
        server.route("GET", "/old/v5/Content/actionsList", r -> Res.wrapped(contentList("promo")));
        server.route("GET", "/old/v5/Content/newsList", r -> Res.wrapped(contentList("news")));
        // ContentApi calls both /old/v5/Content/view (promo) and /old/v5/content/view (bonus terms):
        // paths are matched without regard to case, so one handler serves both.
        server.route("GET", "/old/v5/Content/view", this::contentView);
        server.route("GET", "/old/v5/Content/publicOffer", r -> document("public_offer"));
        server.route("GET", "/old/v5/Content/LicenseAgreement", r -> document("license_agreement"));
        server.route("GET", "/old/v5/Content/conditions", r -> document("conditions"));
        server.route("GET", "/old/v5/fias/searchStreet", this::searchStreet);
        server.route("GET", "/old/v5/fias/searchHouse", this::searchHouse);
        server.route("GET", "/old/v5/userfavorites/list", this::favourites);
        server.route("GET", "/old/v5/userfavorites/toggle", this::toggleFavourite);
    }

    private Res ping(Req r) {
        String ip = r.header("X-Forwarded-For");
        // An update is needed when the version the app sends (Version-App) is below the oldest one still served.
        boolean needUpdate = compareVersions(r.header("Version-App"), server.minAppVersion) < 0;
        return Res.ok(Json.obj("need_update", needUpdate, "ip", ip == null ? "127.0.0.1" : ip));
    }

    /** Compares dotted versions part by part as numbers ("3.2.31" < "3.10"); a missing version counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ---- cities and points ----

    private List<Object> cities() {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : data.cities()) out.add(cityJson(c));
        return out;
    }

    private Map<String, Object> cityJson(JsonObject c) {
        long id = c.get("id").getAsLong();
        List<Object> points = new ArrayList<>();
        for (JsonObject p : data.points(id)) {
            points.add(Json.obj("id", p.get("id").getAsLong(), "name", Json.str(p, "name"), "lat", Json.str(p, "lat"),
                    "lon", Json.str(p, "lon"), "zoom", Json.str(p, "zoom"), "image_url", Json.str(p, "image_url")));
        }
        return Json.obj("id", id, "description", Json.str(c, "description"), "domain", Json.str(c, "domain"),
                "name", Json.str(c, "name"), "fias_id", Json.str(c, "fias_id"),
                "payment_types", c.get("payment_types"), "product_menu_id", Json.str(c, "product_menu_id"),
                "order_email", Json.str(c, "order_email"), "is_catalog_mode", Json.str(c, "is_catalog_mode", "0"),
                "points", points, "social", c.get("social"), "phones", c.get("phones"),
                "contactless_delivery", Json.bool(c, "contactless_delivery"),
                "people_with_special_needs", Json.bool(c, "people_with_special_needs"));
    }

    private Res city(Req r) {
        String id = r.needQ("id");
        for (JsonObject c : data.cities()) if (Json.str(c, "id").equals(id)) return Res.ok(cityJson(c));
        return Res.error(404, "Not Found", "Город не найден");
    }

    /** Points of the city the app sends in its City-Format-Id header (all points when none). */
    private Res points(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : data.points(r.cityId())) out.add(pointJson(p));
        return Res.wrapped(out);
    }

    static Map<String, Object> pointJson(JsonObject p) {
        return Json.obj("id", p.get("id").getAsLong(), "city_id", p.get("city_id").getAsLong(),
                "name", Json.str(p, "name"), "address", Json.str(p, "address"), "lat", Json.str(p, "lat"),
                "lon", Json.str(p, "lon"), "zoom", Json.str(p, "zoom"), "status", Json.str(p, "status"),
                "status_name", Json.str(p, "status_name"), "working_hours", Json.str(p, "working_hours"),
                "phones", p.get("phones"), "image_url", Json.str(p, "image_url"));
    }

    // ---- menu and products ----

    /** Categories as a nested set (lft/rgt/level): children listed in a category come right after it. */
    private Res menu(Req r) {
        String menuId = r.needQ("menu_id");
        boolean withProducts = !"0".equals(r.q("include_products"));
        List<JsonObject> cats = data.categories(menuId);
        if (cats.isEmpty()) return Res.wrappedErrors(Map.of("menu_id", List.of("Меню " + menuId + " не найдено")), List.of());
        Store.User user = server.user(r);
        List<String> childIds = new ArrayList<>();
        for (JsonObject c : cats) childIds.addAll(Json.strings(c, "children"));
        List<Object> out = new ArrayList<>();
        int[] counter = {1};
        for (JsonObject c : cats) {
            if (childIds.contains(Json.str(c, "id"))) continue;
            addCategory(out, cats, c, 1, counter, withProducts, user);
        }
        return Res.wrapped(out);
    }

    private void addCategory(List<Object> out, List<JsonObject> cats, JsonObject c, int level, int[] counter,
                             boolean withProducts, Store.User user) {
        Map<String, Object> json = Json.obj("id", Json.str(c, "id"), "name", Json.str(c, "name"), "show_in_mobile", "1",
                "imageUrl", Json.str(c, "imageUrl"), "component_filters", c.get("component_filters"), "lft", counter[0]++,
                "level", level);
        out.add(json);
        for (String childId : Json.strings(c, "children")) {
            cats.stream().filter(x -> Json.str(x, "id").equals(childId)).findFirst()
                    .ifPresent(child -> addCategory(out, cats, child, level + 1, counter, withProducts, user));
        }
        if (withProducts) {
            List<Object> products = new ArrayList<>();
            for (JsonObject p : data.productsOf(Json.str(c, "id"))) products.add(productJson(p));
            json.put("products", products);
        }
        json.put("rgt", counter[0]++);
    }

    /** GetMainMenuResponse.ProductResponse (also the shape of analogs and favourites). */
    static Map<String, Object> productJson(JsonObject p) {
        return Json.obj("id", Json.str(p, "id"), "category_id", Json.str(p, "category_id"), "title", Json.str(p, "title"),
                "about_long_without_html", Json.str(p, "about"), "default_cost", Json.dbl(p, "price"),
                "weight", Json.str(p, "weight"), "calorie", Json.str(p, "calorie"), "joule", Json.str(p, "joule"),
                "protein", Json.str(p, "protein"), "fat", Json.str(p, "fat"), "carbohydrate", Json.str(p, "carbohydrate"),
                "amount", Json.str(p, "amount"), "imageUrl", Json.str(p, "imageUrl"),
                "productComponents", p.has("productComponents") ? p.get("productComponents") : List.of(),
                "badge", p.has("badge") ? p.get("badge") : List.of(), "version_of", Json.str(p, "version_of"),
                "is_modifier", p.has("modifier_groups"), "uuid", "product-" + Json.str(p, "id"),
                "productTags", p.has("productTags") ? p.get("productTags") : List.of());
    }

    private Res product(Req r) {
        // the app asks by the product's uuid (see productJson), "product-" + id
        JsonObject p = data.product(r.needQ("id").replaceFirst("^product-", ""));
        if (p == null) return Res.error(404, "Not Found", "Товар не найден");
        Store.User user = server.user(r);
        return Res.ok(productInfo(p, user, true));
    }

    /** ProductInfoResponse; a modifier's product is given without its own groups. */
    private Map<String, Object> productInfo(JsonObject p, Store.User user, boolean withGroups) {
        Map<String, Object> json = Json.obj("id", Json.str(p, "id"), "title", Json.str(p, "title"),
                "price", Json.dbl(p, "price"), "weight", Json.str(p, "weight"), "calorie", Json.str(p, "calorie"),
                "joule", Json.str(p, "joule"), "protein", Json.str(p, "protein"), "fat", Json.str(p, "fat"),
                "carbohydrate", Json.str(p, "carbohydrate"),
                "is_favorite", user != null && user.favourites.contains(Json.str(p, "id")),
                "image_url", Json.str(p, "imageUrl"));
        if (withGroups) {
            List<Object> groups = new ArrayList<>();
            for (JsonObject g : Json.list(p, "modifier_groups")) {
                List<Object> modifiers = new ArrayList<>();
                for (JsonObject m : Json.list(g, "modifiers")) {
                    JsonObject mp = data.product(Json.str(m, "product_id"));
                    if (mp == null) continue;
                    modifiers.add(Json.obj("id", Json.str(m, "id"), "name", Json.str(mp, "title"),
                            "product", productInfo(mp, user, false), "min_quantity", Json.integer(m, "min_quantity"),
                            "max_quantity", Json.integer(m, "max_quantity"), "price", Json.dbl(mp, "price")));
                }
                groups.add(Json.obj("id", Json.str(g, "id"), "name", Json.str(g, "name"),
                        "replace_product", Json.str(g, "replace_product"), "use_modifier_price", Json.str(g, "use_modifier_price"),
                        "min_quantity", Json.integer(g, "min_quantity"), "max_quantity", Json.integer(g, "max_quantity"),
                        "modifiers", modifiers));
            }
            json.put("modifier_groups", groups);
        }
        return json;
    }

    // ---- content ----

    /** Promos or news, newest first, leaving out those whose end_date has passed. */
    private List<Object> contentList(String kind) {
        String today = LocalDate.now().toString();
        List<Object> out = new ArrayList<>();
        for (JsonObject c : data.content(kind)) {
            String end = Json.str(c, "end_date");
            if (end != null && end.compareTo(today) < 0) continue;
            out.add(contentJson(c));
        }
        out.sort((a, b) -> String.valueOf(((Map<?, ?>) b).get("creation_date"))
                .compareTo(String.valueOf(((Map<?, ?>) a).get("creation_date"))));
        return out;
    }

    private static Map<String, Object> contentJson(JsonObject c) {
        return Json.obj("id", Json.str(c, "id"), "title", Json.str(c, "title"), "content", Json.str(c, "content"),
                "content_preview", Json.str(c, "content_preview"), "creation_date", Json.str(c, "creation_date"),
                "end_date", Json.str(c, "end_date"), "imageUrl", Json.str(c, "imageUrl"));
    }

    private Res contentView(Req r) {
        JsonObject c = data.contentById(r.needQ("id"));
        if (c == null) return Res.error(404, "Not Found", "Материал не найден");
        return Res.wrapped(contentJson(c));
    }

    private Res document(String kind) {
        List<JsonObject> docs = data.content(kind);
        if (docs.isEmpty()) return Res.error(404, "Not Found", "Документ не найден");
        JsonObject d = docs.get(0);
        return Res.wrapped(Json.obj("id", Json.str(d, "id"), "title", Json.str(d, "title"), "content", Json.str(d, "content")));
    }

    // ---- street and house search ----

    private Res searchStreet(Req r) {
        String q = r.needQ("q").trim().toLowerCase();
        Long city = r.cityId();
        List<Object> out = new ArrayList<>();
        for (JsonObject s : data.streets()) {
            if (city != null && !String.valueOf(city).equals(Json.str(s, "city_id"))) continue;
            String name = Json.str(s, "name");
            if (name.toLowerCase().contains(q)) {
                out.add(Json.obj("id", Json.str(s, "id"), "text", Json.str(s, "type") + ". " + name));
            }
        }
        return Res.wrapped(out);
    }

    /** Houses of the street whose number starts with q, as FullAddressResponse: no id, as an address not yet saved has none. */
    private Res searchHouse(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim().toLowerCase();
        String streetId = r.needQ("streetId");
        JsonObject s = data.streets().stream().filter(x -> Json.str(x, "id").equals(streetId)).findFirst().orElse(null);
        if (s == null) return Res.wrappedErrors(Map.of("streetId", List.of("Улица не найдена")), List.of());
        JsonObject city = data.city(s.get("city_id").getAsLong());
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (String house : Json.strings(s, "houses")) {
            i++;
            if (!house.toLowerCase().startsWith(q)) continue;
            String shortName = Json.str(s, "type") + ". " + Json.str(s, "name") + ", д. " + house;
            out.add(Json.obj("title", shortName,
                    "address", Json.obj("name", shortName, "status_name", "Доставка доступна", "short_name", shortName,
                            "country", "Россия", "lat", Json.dbl(s, "lat") + i * 0.0005, "long", Json.dbl(s, "lon") + i * 0.0005,
                            "city_type", "г", "city", city == null ? null : Json.str(city, "name"),
                            "street_type", Json.str(s, "type"), "street", Json.str(s, "name"), "house", house,
                            "qc_geo", "0")));
        }
        return Res.wrapped(out);
    }

    // ---- favourites (of the signed-in user) ----

    private Res favourites(Req r) {
        Store.User user = server.needUser(r);
        List<Object> out = new ArrayList<>();
        for (String id : user.favourites) {
            JsonObject p = data.product(id);
            if (p != null) out.add(productJson(p));
        }
        return Res.wrapped(out);
    }

    private Res toggleFavourite(Req r) {
        Store.User user = server.needUser(r);
        String id = r.needQ("productId");
        if (data.product(id) == null) return Res.wrappedErrors(Map.of("productId", List.of("Товар не найден")), Json.obj());
        boolean state = !user.favourites.remove(id);
        if (state) user.favourites.add(id);
        return Res.wrapped(Json.obj("state", state));
    }
}
