// Part of the sushi backend stand-in (see SushiServer): the cart (CartApi), order preparation and
// creation (OrdersApi), order status and pickup/delivery periods (OrdersNewApi). Cart totals come
// from the items and the data file's prices; the prepared order from the cart, the chosen point,
// address, promotions and bonus write-off; the status from the time since the order was made.
package ru.talneno.stubs.sushiserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.talneno.stubs.sushiserver.SushiServer.Req;
import ru.talneno.stubs.sushiserver.SushiServer.Res;
import ru.talneno.stubs.sushiserver.Store.Cart;
import ru.talneno.stubs.sushiserver.Store.Line;
import ru.talneno.stubs.sushiserver.Store.Order;

final class CartEndpoints {
    /**
     * Format of the delivery_date the app sends and of the slot values slots() offers, so a chosen
     * slot value parses back unchanged in prepare and create.
     */
    static final DateTimeFormatter REQUEST_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Indexed by stage() (0 to 3); create numbers these names from 1 in its statuses list.
     */
    private static final String[] STATUSES_DELIVERY = {"Принят", "Готовится", "В пути", "Доставлен"};
    private static final String[] STATUSES_PICKUP = {"Принят", "Готовится", "Готов к выдаче", "Выдан"};

    private final SushiServer server;
    private final Data data;
    private final Store store;

    CartEndpoints(SushiServer server) {
        this.server = server;
        this.data = server.data;
        this.store = server.store;
    }

    /**
     * The WithCart routes take the order lines from the server-side cart and the others from the
     * request body (see orderLines); last-status passes a null id so status picks the caller's
     * latest order.
     */
    void register() {
        server.route("GET", "/new/v1/cart/get", r -> Res.ok(cartJson(cart(r), r)));
        server.route("POST", "/new/v1/cart/add", this::add);
        server.route("POST", "/new/v1/cart/update", this::update);
        server.route("POST", "/old/v5/order/prepare", r -> prepareAnswer(r, false));
        server.route("POST", "/old/v5/order/prepareWithCart", r -> prepareAnswer(r, true));
        server.route("POST", "/old/v5/order/create", r -> create(r, false));
        server.route("POST", "/old/v5/order/createWithCart", r -> create(r, true));
        server.route("GET", "/old/v5/order/analog", this::analog);
        server.route("POST", "/old/v5/order/resendCode", this::resendCode);
        server.route("GET", "/old/v5/order/current", this::current);
        server.route("GET", "/new/v1/order/status", r -> status(r, r.needQ("id")));
        server.route("GET", "/new/v1/order/last-status", r -> status(r, null));
        server.route("POST", "/old/v5/order/preparePeriods", r -> periodsAnswer(r, false));
        server.route("POST", "/old/v5/order/preparePeriodsWithCart", r -> periodsAnswer(r, true));
        server.route("GET", "/new/v1/point/periods-for-order", this::periodsForPoint);
        server.route("GET", "/payment/pay", this::paymentPage);
        server.route("GET", "/payment/done", this::paymentDone);
        // End pages of the payment flow: paymentDone redirects to pay-success, and the payment
        // page's cancel link leads to pay-fail.
        server.route("GET", "/order/pay-success", r -> Res.html("<html><body><h1>Заказ №" + r.needQ("order_id") + " оплачен</h1></body></html>"));
        server.route("GET", "/order/pay-fail", r -> Res.html("<html><body><h1>Заказ №" + r.needQ("order_id") + " не оплачен</h1></body></html>"));
    }

    // ---- cart ----

    private Cart cart(Req r) {
        // One cart per cartKey; computeIfAbsent gives it a session token only when it is first
        // made, so later calls keep the same session_id.
        String key = server.cartKey(r);
        Cart c = store.carts.computeIfAbsent(key, k -> {
            Cart n = new Cart();
            n.sessionId = store.newToken();
            return n;
        });
        Store.User u = server.user(r);
        String customer = r.header("Customer-ID");
        // Customer id precedence: the Customer-ID header, else the logged-in user's id, else
        // whatever the cart held before.
        c.customerId = customer != null ? customer : (u != null ? u.id : c.customerId);
        // The city is overwritten only when the request carries one, so a request without a city
        // keeps the cart's earlier city.
        if (r.cityId() != null) c.cityId = String.valueOf(r.cityId());
        return c;
    }

    /**
     * An unknown product or one with no price costs 0, so pricing never fails on catalogue gaps.
     */
    private double price(String productId) {
        JsonObject p = data.product(productId);
        Double v = p == null ? null : Json.dbl(p, "price");
        return v == null ? 0 : v;
    }

    /**
     * The unit cost of a line: its product's price and its modifiers' prices. A product chosen in
     * a replacement group (another size) costs its own price alone, as the app's product card counts it.
     */
    private double unitCost(Line l) {
        double cost = price(l.productId);
        // Modifier values are {product id, quantity as text}. Example: product at 300 with a
        // modifier priced 50 taken twice gives 300 + 50 × 2 = 400.
        for (String[] m : l.modifiers.values()) cost += modifierPrice(l, m[0]) * Integer.parseInt(m[1]);
        return cost;
    }

    private double modifierPrice(Line l, String modifierProductId) {
        // When the line's own product is a replacement (another size), its modifiers add nothing,
        // so only the product's price counts.
        return isReplacement(l.productId) ? 0 : price(modifierProductId);
    }

    /** Whether the product is a modifier of some product's replacement group (replace_product "1"). */
    private boolean isReplacement(String productId) {
        // Scans every group of every product on each call, so the cost grows with the catalogue
        // and is paid once per modifier price.
        for (JsonObject p : data.products()) {
            for (JsonObject g : Json.list(p, "modifier_groups")) {
                if (!"1".equals(Json.str(g, "replace_product"))) continue;
                for (JsonObject m : Json.list(g, "modifiers")) {
                    if (productId.equals(Json.str(m, "product_id"))) return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: lines of unit cost 400 × 2 and 150 × 1 give 950, then rounded by Json.round2.
     */
    private double subtotal(List<Line> lines) {
        double sum = 0;
        for (Line l : lines) sum += unitCost(l) * l.quantity;
        return Json.round2(sum);
    }

    private Map<String, Object> cartJson(Cart c, Req r) {
        // String.valueOf turns an absent expand parameter into the text "null", which never
        // matches, so no product details are added.
        boolean expand = String.valueOf(r.q("expand")).contains("products.product");
        Store.User u = server.user(r);
        List<Object> products = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        int count = 0;
        for (Line l : c.lines) {
            double unit = unitCost(l);
            // Quantities and costs go out as text here, unlike prepare, which sends numbers.
            Map<String, Object> line = Json.obj("id", l.itemId, "product_id", l.productId, "quantity", String.valueOf(l.quantity),
                    "cost", Json.money(unit), "total_cost", Json.money(unit * l.quantity), "visible", "1", "product_type", "1",
                    "parent_id", l.parentId);
            if (expand) line.put("product", productDetails(l.productId, u));
            products.add(line);
            items.add(line);
            // Only main lines are counted; modifier lines do not raise products_count or the
            // equipment quantity.
            count += l.quantity;
            for (Map.Entry<String, String[]> m : l.modifiers.entrySet()) {
                // A modifier's quantity is per unit of its line. Example: modifier quantity 2 on a
                // line of quantity 3 gives 6 here and total cost 6 × its price.
                int q = Integer.parseInt(m.getValue()[1]) * l.quantity;
                // The id joins the line's item id and the modifier id, so it stays unique within
                // the cart; these lines go only into items, hidden (visible "0"), while products
                // holds main lines alone.
                Map<String, Object> mod = Json.obj("id", l.itemId + "-" + m.getKey(), "product_id", m.getValue()[0],
                        "quantity", String.valueOf(q), "cost", Json.money(modifierPrice(l, m.getValue()[0])),
                        "total_cost", Json.money(modifierPrice(l, m.getValue()[0]) * q), "visible", "0", "product_type", "2",
                        "parent_id", l.itemId, "modifier_id", m.getKey());
                if (expand) mod.put("product", productDetails(m.getValue()[0], u));
                items.add(mod);
            }
        }
        List<Object> equipment = new ArrayList<>();
        JsonObject eq = data.equipment();
        // Equipment is added only for a non-empty cart and is free up to max_free_quantity.
        // Example: 5 items with a limit of 3 gives quantity "3" at cost "0".
        if (eq != null && count > 0) {
            int free = Json.integer(eq, "max_free_quantity");
            Map<String, Object> line = Json.obj("id", "eq-" + Json.str(eq, "id"), "product_id", Json.str(eq, "id"),
                    "quantity", String.valueOf(Math.min(count, free)), "max_free_quantity", String.valueOf(free), "cost", "0",
                    "total_cost", "0", "visible", "1", "product_type", "3");
            equipment.add(line);
            items.add(line);
        }
        // total_cost is the subtotal of the lines with no discount, delivery or bonuses; those
        // come only from prepare.
        return Json.obj("customer_id", c.customerId, "session_id", c.sessionId, "city_format_id", c.cityId,
                "delivery_type_id", String.valueOf(c.deliveryTypeId), "total_cost", Json.money(subtotal(c.lines)),
                "products_count", String.valueOf(count), "products", products, "equipment", equipment, "items", items);
    }

    private Map<String, Object> productDetails(String productId, Store.User u) {
        JsonObject p = data.product(productId);
        // A product missing from the catalogue still answers with its id alone, so the line stays
        // listable.
        if (p == null) return Json.obj("id", productId);
        return Json.obj("id", productId, "title", Json.str(p, "title"), "price", Json.money(price(productId)),
                "weight", Json.str(p, "weight"), "calorie", Json.str(p, "calorie"), "joule", Json.str(p, "joule"),
                "protein", Json.str(p, "protein"), "fat", Json.str(p, "fat"), "carbohydrate", Json.str(p, "carbohydrate"),
                "is_favorite", u != null && u.favourites.contains(productId) ? "1" : "0", "image_url", Json.str(p, "imageUrl"),
                "about", Json.str(p, "about"), "about_long", Json.str(p, "about"));
    }

    /** The modifier (by its id) in any product's modifier groups: its product id, or null. */
    private String modifierProduct(String modifierId) {
        // Returns the first modifier with this id anywhere in the catalogue, without checking that
        // it belongs to the product being added.
        for (JsonObject p : data.products()) {
            for (JsonObject g : Json.list(p, "modifier_groups")) {
                for (JsonObject m : Json.list(g, "modifiers")) {
                    if (modifierId.equals(Json.str(m, "id"))) return Json.str(m, "product_id");
                }
            }
        }
        return null;
    }

    private Res add(Req r) {
        JsonObject body = r.obj();
        JsonObject d = Json.objAt(body, "data");
        String productId = Json.str(d, "product_id");
        // Unknown products are rejected before the cart is touched, so a failed add changes
        // nothing.
        if (data.product(productId) == null) return Res.error(404, "Not Found", "Товар не найден");
        // A missing quantity means 1; zero or less is refused with 422.
        int quantity = Json.integer(d, "quantity") == null ? 1 : Json.integer(d, "quantity");
        if (quantity <= 0) return Res.error(422, "Unprocessable entity", "Количество должно быть больше нуля");
        Map<String, String[]> modifiers = new LinkedHashMap<>();
        for (JsonObject m : Json.list(d, "modifiers")) {
            String id = Json.str(m, "id");
            String mp = id == null ? null : modifierProduct(id);
            // Any unknown modifier fails the whole add with 404, before cart() is called.
            if (mp == null) return Res.error(404, "Not Found", "Модификатор " + id + " не найден");
            int q = Json.integer(m, "quantity") == null ? 1 : Json.integer(m, "quantity");
            // The quantity is stored as text made by String.valueOf, which keeps it in canonical
            // form for sameModifiers.
            modifiers.put(id, new String[]{mp, String.valueOf(q)});
        }
        Cart c = cart(r);
        // delivery_type_id is read from the body's top level, not from data.
        Integer type = Json.integer(body, "delivery_type_id");
        if (type != null) c.deliveryTypeId = type;
        String parentId = Json.str(d, "parent_id");
        Line same = null;
        // A line with the same product, parent and modifiers is merged into rather than
        // duplicated; when several match, the last one found takes the added quantity.
        for (Line l : c.lines) {
            if (l.productId.equals(productId) && java.util.Objects.equals(l.parentId, parentId)
                    && sameModifiers(l.modifiers, modifiers)) same = l;
        }
        if (same != null) {
            same.quantity += quantity;
        } else {
            Line l = new Line();
            // Each new line gets a fresh store id, which update and the modifier line ids refer
            // to.
            l.itemId = store.newId();
            l.productId = productId;
            l.parentId = parentId;
            l.quantity = quantity;
            l.modifiers.putAll(modifiers);
            c.lines.add(l);
        }
        return Res.ok(cartJson(c, r));
    }

    /**
     * Maps match when they have the same modifier ids with the same quantity texts; the product id
     * at index 0 follows from the modifier id, so it is not compared.
     */
    private static boolean sameModifiers(Map<String, String[]> a, Map<String, String[]> b) {
        if (!a.keySet().equals(b.keySet())) return false;
        for (String k : a.keySet()) if (!a.get(k)[1].equals(b.get(k)[1])) return false;
        return true;
    }

    /** Sets a line's quantity (sent as a string); zero or less removes the line. */
    private Res update(Req r) {
        JsonObject body = r.obj();
        String itemId = Json.str(body, "item_id");
        Integer quantity = Json.integer(body, "quantity");
        // Both fields are required; the quantity may arrive as text, and reading it is left to
        // Json.integer.
        if (itemId == null || quantity == null) return Res.error(400, "Bad Request", "Нужны item_id и quantity");
        Cart c = cart(r);
        Line line = c.lines.stream().filter(l -> l.itemId.equals(itemId)).findFirst().orElse(null);
        if (line == null) return Res.error(404, "Not Found", "Позиция корзины не найдена");
        // Zero or less removes the line, and with it its modifier and equipment share in the next
        // cartJson.
        if (quantity <= 0) c.lines.remove(line);
        else line.quantity = quantity;
        return Res.ok(cartJson(c, r));
    }

    // ---- prepare and create ----

    /** Items of the order: the server-side cart ("WithCart"), else the body's products/items list. */
    private List<Line> orderLines(Req r, boolean withCart) {
        // The cart's own list is returned, not a copy, so clearing it in create empties the cart
        // itself.
        if (withCart) return cart(r).lines;
        JsonObject body = r.obj();
        List<JsonObject> items = Json.list(body, "products");
        // The body's products list wins; items is the fallback, and the server-side cart is used
        // when both are empty.
        if (items.isEmpty()) items = Json.list(body, "items");
        if (items.isEmpty()) return cart(r).lines;
        List<Line> lines = new ArrayList<>();
        for (JsonObject i : items) {
            Line l = new Line();
            l.productId = Json.str(i, "id");
            // Lines from the body have no modifiers and use the product id as item id, so they are
            // priced at product price alone.
            l.itemId = l.productId;
            l.parentId = Json.str(i, "parent_id");
            // A missing quantity counts as 1.
            l.quantity = Json.integer(i, "quantity") == null ? 1 : Json.integer(i, "quantity");
            lines.add(l);
        }
        return lines;
    }

    /** The outcome of preparing: field errors (empty when none) and the PrepareResponse data. */
    private static final class Prepared {
        /**
         * Keys are request field names such as point_id or loyalty_cost; each may collect several
         * messages, in the order prepare finds them.
         */
        final Map<String, List<String>> errors = new LinkedHashMap<>();
        final Map<String, Object> data = new LinkedHashMap<>();
        /**
         * total, loyaltyCost, bonusAdd, delivery, pointName, address and products are what create
         * copies into the stored Order.
         */
        double total;
        double loyaltyCost;
        double bonusAdd;
        boolean delivery;
        boolean needConfirm;
        String pointName;
        String address;
        List<Map<String, Object>> products = new ArrayList<>();

        void error(String field, String message) {
            errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
        }
    }

    /**
     * Checks every part of an order and still fills the answer data when there are errors, so the
     * app can show both. With creating set it adds the checks needed to place the order and does
     * not issue a new SMS code.
     */
    private Prepared prepare(Req r, List<Line> lines, boolean creating) {
        JsonObject body = r.obj();
        Prepared p = new Prepared();
        Store.User user = server.user(r);
        JsonObject del = data.delivery();
        long now = store.now();

        // A city_id of 0 or none falls back to the request's city.
        Long cityId = Json.integer(body, "city_id") != null && Json.integer(body, "city_id") != 0
                ? Long.valueOf(Json.integer(body, "city_id")) : r.cityId();
        JsonObject address = Json.objAt(body, "address");
        // Delivery is decided by an address, street_id or house_id being sent, not by
        // delivery_type_id.
        p.delivery = address != null || Json.str(body, "street_id") != null || Json.str(body, "house_id") != null;
        String pointId = Json.str(body, "point_id");
        JsonObject point = pointId == null ? null : data.point(pointId);
        if (pointId != null && point == null) p.error("point_id", "Ресторан не найден");
        // The point must lie in the order's city, compared as text with the point's city_id.
        if (point != null && cityId != null && !String.valueOf(cityId).equals(Json.str(point, "city_id"))) {
            p.error("point_id", "Ресторан не из выбранного города");
        }
        if (lines.isEmpty()) p.error("products", "Корзина пуста");

        // products, their modifiers as children, and those on the point's stop list
        List<Object> stopped = new ArrayList<>();
        for (Line l : lines) {
            JsonObject prod = data.product(l.productId);
            // Unknown products add an error and are left out of products, yet still count as 0 in
            // the subtotal.
            if (prod == null) {
                p.error("products", "Товар " + l.productId + " не найден");
                continue;
            }
            double unit = unitCost(l);
            List<Object> children = new ArrayList<>();
            for (String[] m : l.modifiers.values()) {
                JsonObject mp = data.product(m[0]);
                if (mp != null) children.add(Json.obj("title", Json.str(mp, "title"), "imageUrl", Json.str(mp, "imageUrl")));
            }
            p.products.add(Json.obj("id", l.itemId, "product_id", l.productId, "parent_id", l.parentId,
                    "title", Json.str(prod, "title"), "quantity", l.quantity, "cost", unit,
                    "total_cost", Json.round2(unit * l.quantity), "product_type", 1, "is_gift", 0,
                    "imageUrl", Json.str(prod, "imageUrl"), "is_deliverable", "1", "is_alcohol", "0", "is_weight", "0",
                    "children", children));
            // Products on the chosen point's stop list are both listed in orderProductsErrors and
            // reported as a products error.
            if (point != null && data.onStop(pointId, l.productId)) {
                // parseLong gives 0 for a non-numeric product id.
                stopped.add(Json.obj("id", parseLong(l.productId)));
                p.error("products", "«" + Json.str(prod, "title") + "» нет в наличии в ресторане " + Json.str(point, "name"));
            }
        }
        double subtotal = subtotal(lines);

        // promotions: the possible ones for this order, the applied one (action_id, apply_rules or promo code)
        String promoCode = Json.str(body, "promo_code");
        String actionId = Json.str(body, "action_id");
        List<String> applyRules = Json.strings(body, "apply_rules");
        List<Object> possible = new ArrayList<>();
        JsonObject applied = null;
        boolean codeFound = false;
        // A rule with no promo_code is open to every order; a rule with a code needs that code,
        // compared ignoring case.
        for (JsonObject rule : data.promotions()) {
            String code = Json.str(rule, "promo_code");
            boolean codeOk = code == null || code.equalsIgnoreCase(promoCode);
            // codeFound is set before the minimum total is checked, so a valid code below
            // min_total raises no "not found" error but also gives no discount.
            if (code != null && codeOk) codeFound = true;
            // A rule applies only from min_total upward, and a pickup_only rule never applies to
            // delivery.
            boolean ok = codeOk && subtotal >= Json.dbl(rule, "min_total") && !(Json.bool(rule, "pickup_only") && p.delivery);
            if (!ok) continue;
            possible.add(Json.obj("id", Json.str(rule, "id"), "rule_name", Json.str(rule, "rule_name")));
            String id = Json.str(rule, "id");
            // With action_id only that rule can be chosen; otherwise a rule listed in apply_rules
            // or any rule matched by its code is, and the first chosen one wins.
            boolean chosen = actionId != null ? actionId.equals(id) : (applyRules.contains(id) || code != null);
            if (chosen && applied == null) applied = rule;
        }
        if (promoCode != null && !promoCode.isEmpty() && !codeFound) p.error("promo_code", "Промокод не найден");
        if (actionId != null && !actionId.isEmpty() && applied == null) p.error("action_id", "Акция недоступна для этого заказа");
        // Example: subtotal 1000 and a 10 percent rule give a discount of 100.
        double discount = applied == null ? 0 : Json.round2(subtotal * Json.dbl(applied, "percent") / 100);

        // Delivery is charged while the discounted subtotal is below free_from. Example: free_from
        // 1500, subtotal 1000, discount 100: 900 is below, so the cost is added.
        double deliveryCost = p.delivery && subtotal - discount < Json.dbl(del, "free_from") ? Json.dbl(del, "cost") : 0;
        // The delivery minimum is checked against the subtotal before discount.
        if (p.delivery && subtotal < Json.dbl(del, "min_order")) {
            p.error("total_cost", "Минимальная сумма заказа на доставку " + Json.money(Json.dbl(del, "min_order")) + " ₽");
        }

        // bonuses: the user's balance, the share of the order that bonuses may pay, an SMS code to confirm
        Map<String, Object> card = user == null ? null : ProfileEndpoints.registeredCard(user, data);
        double balance = user == null ? 0 : user.balance;
        // Bonuses need a registered card and a positive balance; card is null without a user, so
        // user is non-null past this point whenever allowPay holds.
        boolean allowPay = card != null && balance > 0;
        // Example: balance 500, subtotal 1000, discount 100, max_bonus_share 0.3: min(500, 270) =
        // 270, floored to 270.
        double allowCount = allowPay ? Math.floor(Math.min(balance, (subtotal - discount) * Json.dbl(del, "max_bonus_share"))) : 0;
        Double loyaltyCost = Json.dbl(body, "loyalty_cost");
        boolean codeAccepted = false;
        p.loyaltyCost = loyaltyCost == null ? 0 : loyaltyCost;
        if (p.loyaltyCost > 0) {
            if (!allowPay) p.error("loyalty_cost", "Оплата бонусами недоступна");
            else if (p.loyaltyCost > allowCount) p.error("loyalty_cost", "Бонусами можно оплатить не более " + Json.money(allowCount) + " ₽");
            else {
                String code = Json.str(body, "loyalty_card_key_compare");
                Store.Action pending = pendingBonusAction(user);
                if (code != null && !code.isEmpty()) {
                    // The app sends the code as a number, so a leading zero does not come through.
                    if (pending == null || !pending.code.replaceFirst("^0+", "").equals(code.replaceFirst("^0+", ""))) p.error("code", "Неверный код");
                    else codeAccepted = true;
                } else {
                    // Without a code, preparing issues one SMS action if none is pending; creating
                    // never issues one.
                    if (pending == null && !creating) store.newAction("bonus", user.phone);
                }
            }
        }
        // A write-off from the card is confirmed by an SMS code: the order says so in advance,
        // so the app asks for the code before it sends the amount again with it.
        p.needConfirm = allowPay && !codeAccepted;

        if (creating) {
            String phone = Json.str(body, "phone");
            // The phone must have at least ten digits once non-digits are dropped by Store.digits.
            if (Store.digits(phone).length() < 10) p.error("phone", "Укажите номер телефона");
            // Pickup needs a point; a delivery order may have none.
            if (!p.delivery && point == null) p.error("point_id", "Выберите ресторан");
            if (p.needConfirm && p.loyaltyCost > 0) p.error("code", "Подтвердите списание бонусов кодом из SMS");
        }

        // A rejected write-off is not subtracted. Example: 1000 − 100 + 200 delivery − 270 bonuses
        // = 830.
        p.total = Json.round2(subtotal - discount + deliveryCost - (p.errors.containsKey("loyalty_cost") ? 0 : p.loyaltyCost));
        // Bonuses accrue as bonus_percent of the total after the write-off.
        p.bonusAdd = Json.round2(p.total * Json.dbl(del, "bonus_percent") / 100);
        int cook = Json.integer(del, "cook_minutes");
        int deliveryMinutes = p.delivery ? Json.integer(del, "delivery_minutes") : 0;
        // Times are in seconds: cooking plus delivery minutes from store.now().
        long ready = now + (cook + deliveryMinutes) * 60L;
        String date = Json.str(body, "delivery_date");
        if (date != null && !date.isEmpty()) {
            try {
                long wanted = LocalDateTime.parse(date, REQUEST_TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
                // A wanted time before the earliest ready time is refused; a later one becomes the
                // ready time.
                if (wanted < ready) p.error("delivery_date", "Ко времени " + date + " заказ не успеет");
                else ready = wanted;
            } catch (RuntimeException e) {
                p.error("delivery_date", "Неверный формат времени");
            }
        }
        p.pointName = point == null ? null : Json.str(point, "name") + ", " + Json.str(point, "address");
        p.address = address == null ? null : ProfileEndpoints.addressText(address);

        // creation_date comes from the system clock, while the other times here come from
        // store.now().
        Map<String, Object> order = Json.obj("delivery_type_id", Json.integer(body, "delivery_type_id"), "point_id", pointId,
                "delivery_date", date, "info", Json.str(body, "info"), "delivery_cost", deliveryCost, "total_cost", p.total,
                "creation_date", LocalDateTime.now().format(REQUEST_TIME), "city_id", cityId == null ? null : String.valueOf(cityId),
                "payment_type", Json.str(body, "payment_type"), "statusId", 0, "discount", Json.money(discount),
                "user_id", user == null ? null : user.id, "phone", Json.str(body, "phone"), "email", Json.str(body, "email"),
                "name", Json.str(body, "name"), "loyalty_card", card == null ? null : String.valueOf(card.get("num")),
                "street_id", Json.str(body, "street_id"), "house_id", Json.str(body, "house_id"),
                "entrance", Json.str(body, "entrance"), "level", Json.str(body, "level"), "apartment", Json.str(body, "apartment"),
                "short_change", Json.str(body, "short_change"), "house_text", Json.str(body, "house_text"),
                "min_order_amount", Json.money(Json.dbl(del, "min_order")),
                "total_cost_without_discount", Json.money(subtotal + deliveryCost), "delivery_time", ready,
                "cooking_time", now + cook * 60L, "loyaltyCost", p.loyaltyCost, "promo_code", promoCode,
                "loyalty_card_key_compare", codeAccepted ? Json.str(body, "loyalty_card_key_compare") : null,
                "action_promo_code", Json.str(body, "action_promo_code"), "contactless_delivery", Json.str(body, "contactless_delivery"),
                "people_with_special_needs", Json.str(body, "people_with_special_needs"), "address", address,
                "address_full", p.delivery ? p.address : p.pointName, "allowPayBonus", allowPay, "allowPayBonusCount", allowCount,
                "cardBalance", balance, "needConfirmLoyaltyTransaction", p.needConfirm,
                "total_cost_loyalty", Json.round2(p.total), "device_lat", Json.str(body, "device_lat"),
                "device_lon", Json.str(body, "device_lon"), "action_id", applied == null ? null : Json.str(applied, "id"),
                "action_apply_text", applied == null ? null : Json.str(applied, "rule_name"));
        List<Object> equipment = new ArrayList<>();
        JsonObject eq = data.equipment();
        // Equipment here is counted from lines as in cartJson, but sent with numeric fields.
        int count = lines.stream().mapToInt(l -> l.quantity).sum();
        if (eq != null && count > 0) {
            equipment.add(Json.obj("title", Json.str(eq, "title"), "cost", 0.0, "quantity", Math.min(count, Json.integer(eq, "max_free_quantity")),
                    "maxFreeQuantity", Json.integer(eq, "max_free_quantity"), "imageUrl", Json.str(eq, "imageUrl"), "visible", true));
        }
        p.data.put("order", order);
        p.data.put("products", p.products);
        p.data.put("equipment", equipment);
        p.data.put("orderProductsErrors", stopped);
        p.data.put("rules", Json.obj("marketingRules", applied == null ? List.of()
                : List.of(Json.obj("id", Json.str(applied, "id"), "rule_name", Json.str(applied, "rule_name"))),
                "possibleMarketingRules", possible));
        p.data.put("time", Json.obj("cook_time", cook + " мин", "delivery_time", (cook + deliveryMinutes) + " мин"));
        p.data.put("apply_rules", applied == null ? List.of() : List.of(Json.str(applied, "id")));
        p.data.put("bonus_balance", Json.money(balance));
        p.data.put("bonus_add", Json.money(p.bonusAdd));
        // The write-off is sent as a whole number; any fraction is cut off.
        p.data.put("bonus_sub", (int) p.loyaltyCost);
        return p;
    }

    private static Long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Returns the last unexpired bonus action in the map's order whose phone has the same digits
     * as the user's; expiry equal to now still counts.
     */
    private Store.Action pendingBonusAction(Store.User user) {
        Store.Action found = null;
        for (Store.Action a : store.actions.values()) {
            if (a.kind.equals("bonus") && Store.digits(a.phone).equals(Store.digits(user.phone)) && a.expiresAt >= store.now()) {
                found = a;
            }
        }
        return found;
    }

    private Res prepareAnswer(Req r, boolean withCart) {
        Prepared p = prepare(r, orderLines(r, withCart), false);
        return p.errors.isEmpty() ? Res.wrapped(p.data) : Res.wrappedErrors(p.errors, p.data);
    }

    /**
     * prepare runs again in creating mode, and nothing is stored unless it reports no error.
     */
    private Res create(Req r, boolean withCart) {
        List<Line> lines = orderLines(r, withCart);
        Prepared p = prepare(r, lines, true);
        if (!p.errors.isEmpty()) return Res.wrappedErrors(p.errors, p.data);
        JsonObject body = r.obj();
        Store.User user = server.user(r);
        JsonObject del = data.delivery();
        Order o = new Order();
        o.id = store.newId();
        o.cartKey = server.cartKey(r);
        o.userId = user == null ? null : user.id;
        o.createdAt = store.now();
        o.delivery = p.delivery;
        o.cookMinutes = Json.integer(del, "cook_minutes");
        o.deliveryMinutes = p.delivery ? Json.integer(del, "delivery_minutes") : 0;
        String date = Json.str(body, "delivery_date");
        // prepare has already refused a date it could not parse, so this parse only sees valid
        // dates.
        if (date != null && !date.isEmpty()) {
            // an order for a time: it starts cooking so as to be ready then
            long wanted = LocalDateTime.parse(date, REQUEST_TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
            // The order counts as made early enough to be ready at the wanted time. Example:
            // wanted 19:00, 30 minutes cooking and 45 delivery give 17:45; before then stage()
            // sees negative elapsed time and answers 0.
            o.createdAt = wanted - (o.cookMinutes + o.deliveryMinutes) * 60L;
        }
        o.total = p.total;
        o.address = p.address;
        o.pointName = p.pointName;
        o.paymentType = Json.str(body, "payment_type");
        o.products = p.products;
        store.orders.add(o);
        // Only WithCart orders empty the cart; body-listed orders leave it as it was.
        if (withCart) cart(r).lines.clear();
        if (user != null) {
            if (p.loyaltyCost > 0) {
                // The write-off is taken before the accrual, and all of the user's bonus actions
                // are then removed, so a code cannot confirm a second order.
                user.balance = Json.round2(user.balance - p.loyaltyCost);
                ProfileEndpoints.transaction(store, user, "buy_sub", p.total, -p.loyaltyCost, "Оплата заказа №" + o.id);
                store.actions.values().removeIf(a -> a.kind.equals("bonus") && Store.digits(a.phone).equals(Store.digits(user.phone)));
            }
            user.balance = Json.round2(user.balance + p.bonusAdd);
            ProfileEndpoints.transaction(store, user, "buy_add", p.total, p.bonusAdd, "Начисление за заказ №" + o.id);
            ProfileEndpoints.notify(store, user, 2, "Заказ №" + o.id + " принят", "Сумма " + Json.money(o.total) + " ₽", o.id);
        }
        String[] names = o.delivery ? STATUSES_DELIVERY : STATUSES_PICKUP;
        List<Object> statuses = new ArrayList<>();
        for (int i = 0; i < names.length; i++) statuses.add(Json.obj("id", (long) i + 1, "name", names[i]));
        // Payment type "3" is treated as online and gets a payment page address, with the app's
        // return address URL-encoded into it.
        boolean online = "3".equals(o.paymentType);
        String back = Json.str(body, "payment_url");
        String paymentUrl = online ? server.url() + "/payment/pay?order_id=" + o.id
                + (back == null ? "" : "&return_url=" + java.net.URLEncoder.encode(back, java.nio.charset.StandardCharsets.UTF_8)) : null;
        return Res.wrapped(Json.obj("id", o.id, "products", p.products, "statuses", statuses, "status_name", names[0],
                "payment_url", paymentUrl));
    }

    /** SMS code to confirm a bonus write-off: a new one each call. */
    private Res resendCode(Req r) {
        Store.User user = server.user(r);
        if (user == null) return Res.wrappedErrors(Map.of("phone", List.of("Требуется авторизация")), false);
        // Old bonus actions are removed first, so pendingBonusAction finds only the new code.
        store.actions.values().removeIf(a -> a.kind.equals("bonus") && Store.digits(a.phone).equals(Store.digits(user.phone)));
        store.newAction("bonus", user.phone);
        return Res.wrapped(true);
    }

    /** Other products of the same category that the point has (not on its stop list). */
    private Res analog(Req r) {
        String pointId = r.needQ("pointId");
        JsonObject product = data.product(r.needQ("productId"));
        if (product == null) return Res.wrappedErrors(Map.of("productId", List.of("Товар не найден")), List.of());
        List<Object> out = new ArrayList<>();
        for (JsonObject p : data.productsOf(Json.str(product, "category_id"))) {
            // The product itself and products on the point's stop list are skipped.
            if (Json.str(p, "id").equals(Json.str(product, "id")) || data.onStop(pointId, Json.str(p, "id"))) continue;
            out.add(CatalogEndpoints.productJson(p));
        }
        return Res.wrapped(out);
    }

    // ---- orders' status ----

    private List<Order> ordersOf(Req r) {
        String key = server.cartKey(r);
        Store.User u = server.user(r);
        List<Order> out = new ArrayList<>();
        for (Order o : store.orders) {
            // Orders made under this cart key, or by the logged-in user under any key.
            if (o.cartKey.equals(key) || (u != null && u.id.equals(o.userId))) out.add(o);
        }
        return out;
    }

    /** 0 accepted, 1 cooking, 2 on its way / ready, 3 delivered / handed over: from the time since it was made. */
    private int stage(Order o) {
        // Example with 30 minutes cooking and 45 delivery: under 2 minutes 0, under 30 minutes 1,
        // under 75 minutes 2, then 3.
        long elapsed = store.now() - o.createdAt;
        if (elapsed < 120) return 0;
        if (elapsed < o.cookMinutes * 60L) return 1;
        // Pickup has no delivery minutes, so it stays "ready for pickup" until 30 minutes after
        // cooking ends.
        if (elapsed < (o.cookMinutes + o.deliveryMinutes) * 60L || !o.delivery && elapsed < (o.cookMinutes + 30) * 60L) return 2;
        return 3;
    }

    private Res current(Req r) {
        Order last = null;
        // The last unfinished order in store order wins; none gives an empty object.
        for (Order o : ordersOf(r)) if (stage(o) < 3) last = o;
        return Res.wrapped(last == null ? Json.obj() : Json.obj("id", last.id));
    }

    private Res status(Req r, String id) {
        List<Order> mine = ordersOf(r);
        Order o = null;
        // With an id every stored order is searched, not only the caller's; without one the
        // caller's last order is taken.
        for (Order x : id == null ? mine : store.orders) if (id == null || x.id.equals(id)) o = x;
        if (o == null) return Res.error(404, "Not Found", "Заказ не найден");
        int stage = stage(o);
        // The ready time: creation plus cooking and delivery minutes.
        long expires = o.createdAt + (o.cookMinutes + o.deliveryMinutes) * 60L;
        String[] names = o.delivery ? STATUSES_DELIVERY : STATUSES_PICKUP;
        List<Object> details = new ArrayList<>();
        details.add(Json.obj("name", "Статус", "value", names[stage]));
        details.add(Json.obj("name", "Номер заказа", "value", o.id));
        details.add(Json.obj("name", "Сумма", "value", Json.money(o.total) + " ₽"));
        details.add(Json.obj("name", o.delivery ? "Адрес доставки" : "Ресторан", "value", o.delivery ? o.address : o.pointName));
        details.add(Json.obj("name", o.delivery ? "Доставим к" : "Будет готов к", "value",
                LocalDateTime.ofEpochSecond(expires, 0, ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now())).format(HH_MM)));
        // The app is told to poll again (need_update_time 30) until the last stage is reached.
        return Res.ok(Json.obj("id", Long.parseLong(o.id), "time_expired", expires, "need_update", stage < 3,
                "need_update_time", stage < 3 ? 30L : null, "details", details));
    }

    // ---- periods for an order to a time ----

    /** Half-hour slots within the point's working hours (10:00–23:00 when none) for today and the next two days. */
    private List<Map<String, Object>> slots(JsonObject point, boolean delivery) {
        LocalTime open = LocalTime.of(10, 0);
        LocalTime close = LocalTime.of(23, 0);
        String hours = point == null ? null : Json.str(point, "working_hours");
        // Accepts any one separator between the times, such as "09:00-21:00"; anything else keeps
        // 10:00–23:00.
        if (hours != null && hours.matches("\\d\\d:\\d\\d.\\d\\d:\\d\\d")) {
            open = LocalTime.parse(hours.substring(0, 5));
            close = LocalTime.parse(hours.substring(6, 11));
        }
        JsonObject del = data.delivery();
        // The first slot that can be met starts after cooking time, plus delivery time for
        // delivery orders, from now.
        LocalDateTime earliest = LocalDateTime.now().plusMinutes(Json.integer(del, "cook_minutes")
                + (delivery ? Json.integer(del, "delivery_minutes") : 0));
        List<Map<String, Object>> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int d = 0; d < 3; d++) {
            LocalDate day = today.plusDays(d);
            List<Map<String, Object>> periods = new ArrayList<>();
            // The close time is exclusive. Example: 10:00–23:00 gives 26 slots, the last
            // 22:30–23:00; a close off the half hour leaves a last slot running past it.
            for (LocalTime t = open; t.isBefore(close); t = t.plusMinutes(30)) {
                LocalDateTime start = day.atTime(t);
                periods.add(Json.obj("title", t.format(HH_MM) + "–" + t.plusMinutes(30).format(HH_MM),
                        "value", start.format(REQUEST_TIME), "is_available", !start.isBefore(earliest), "hour", t.getHour()));
            }
            String name = d == 0 ? "Сегодня" : d == 1 ? "Завтра" : day.format(DateTimeFormatter.ofPattern("dd.MM"));
            days.add(Json.obj("name", name, "periods", periods));
        }
        return days;
    }

    @SuppressWarnings("unchecked")
    private Res periodsAnswer(Req r, boolean withCart) {
        // prepare runs only for its checks and the delivery flag; delivery_date errors are
        // dropped, since this answer is where a time is chosen.
        Prepared p = prepare(r, orderLines(r, withCart), false);
        p.errors.remove("delivery_date");
        JsonObject point = data.point(String.valueOf(Json.str(r.obj(), "point_id")));
        List<Object> days = new ArrayList<>();
        List<Object> available = new ArrayList<>();
        for (Map<String, Object> day : slots(point, p.delivery)) {
            Map<String, Object> parts = Json.obj("morning", new ArrayList<>(), "afternoon", new ArrayList<>(), "evening", new ArrayList<>());
            for (Map<String, Object> period : (List<Map<String, Object>>) day.get("periods")) {
                // hour is removed so it is not sent; slots builds fresh maps each call, so this
                // does not affect other answers.
                int hour = (Integer) period.remove("hour");
                ((List<Object>) parts.get(hour < 12 ? "morning" : hour < 18 ? "afternoon" : "evening")).add(period);
                if (Boolean.TRUE.equals(period.get("is_available"))) available.add(period);
            }
            days.add(Json.obj("name", day.get("name"), "periods", parts));
        }
        // The first available slot is the current one, and up to three are offered as nearest.
        Map<String, Object> answer = Json.obj("current_period", available.isEmpty() ? null : available.get(0),
                "nearest_periods", available.subList(0, Math.min(3, available.size())), "days", days);
        return p.errors.isEmpty() ? Res.wrapped(answer) : Res.wrappedErrors(p.errors, answer);
    }

    @SuppressWarnings("unchecked")
    private Res periodsForPoint(Req r) {
        JsonObject point = data.point(r.needQ("id"));
        if (point == null) return Res.error(404, "Not Found", "Ресторан не найден");
        List<Object> out = new ArrayList<>();
        // Pickup times, so only cooking time delays the first slot; days with no available slot
        // are left out.
        for (Map<String, Object> day : slots(point, false)) {
            List<Object> periods = new ArrayList<>();
            for (Map<String, Object> period : (List<Map<String, Object>>) day.get("periods")) {
                if (Boolean.TRUE.equals(period.get("is_available"))) periods.add(Json.obj("title", period.get("title"), "value", period.get("value")));
            }
            if (!periods.isEmpty()) out.add(Json.obj("name", day.get("name"), "periods", periods));
        }
        return Res.ok(out);
    }

    // ---- online payment page (the payment_url of an order paid online) ----

    private Res paymentPage(Req r) {
        String id = r.needQ("order_id");
        // Any stored order may be paid by its id; an unknown id answers 404.
        Order o = store.orders.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (o == null) return Res.error(404, "Not Found", "Заказ не найден");
        String back = r.q("return_url");
        // The return address is carried on to the done link, encoded again so it survives as one
        // parameter.
        String done = "/payment/done?order_id=" + id + (back == null ? "" : "&return_url="
                + java.net.URLEncoder.encode(back, java.nio.charset.StandardCharsets.UTF_8));
        return Res.html("<html><body><h1>Оплата заказа №" + id + "</h1><p>К оплате: " + Json.money(o.total)
                + " ₽</p><a id=\"pay\" href=\"" + done + "\">Оплатить</a> <a id=\"cancel\" href=\"/order/pay-fail?order_id=" + id
                + "\">Отказаться</a></body></html>");
    }

    private Res paymentDone(Req r) {
        String back = r.q("return_url");
        // order_id is appended with "&" when the return address already has a query, else with
        // "?".
        if (back != null && !back.isEmpty()) return Res.redirect(back + (back.contains("?") ? "&" : "?") + "order_id=" + r.needQ("order_id"));
        // No return address sent (the app sends none): the site's own page, whose address the app watches for.
        return Res.redirect(server.url() + "/order/pay-success?order_id=" + r.needQ("order_id"));
    }
}
