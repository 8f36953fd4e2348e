// Part of the sushi backend stand-in (see SushiServer): sign-in by SMS code and tokens, profile,
// delivery addresses, family, bonus card and its history, notifications, push device registration
// and logout (ProfileApi). The SMS code is generated per request; a test reads it with
// SushiServer.lastSmsCode(phone).
package ru.talneno.stubs.sushiserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.talneno.stubs.sushiserver.SushiServer.Req;
import ru.talneno.stubs.sushiserver.SushiServer.Res;
import ru.talneno.stubs.sushiserver.Store.Action;
import ru.talneno.stubs.sushiserver.Store.User;

final class ProfileEndpoints {
    private final SushiServer server;
    private final Data data;
    private final Store store;

    ProfileEndpoints(SushiServer server) {
        this.server = server;
        this.data = server.data;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/new/v1/loyalty/cabinet/token-recovery", r -> login(r, true));
        server.route("POST", "/new/v1/loyalty/cabinet/login-by-sms", r -> login(r, false));
        server.route("POST", "/new/v1/loyalty/cabinet/register", this::registration);
        server.route("POST", "/new/v1/loyalty/action/confirm", this::confirm);
        server.route("POST", "/new/v1/loyalty/cabinet/profile-delete", r -> userAction(r, "delete"));
        server.route("POST", "/new/v1/loyalty/cabinet/level-up", this::levelUp);
        server.route("GET", "/new/v1/loyalty/cabinet/profile-view", r -> Res.ok(profile(server.needUser(r))));
        server.route("POST", "/new/v1/loyalty/cabinet/profile-update", this::updateProfile);
        server.route("POST", "/new/v1/loyalty/cabinet/address-create", r -> saveAddress(r, true));
        server.route("POST", "/new/v1/loyalty/cabinet/address-update", r -> saveAddress(r, false));
        server.route("POST", "/new/v1/loyalty/cabinet/address-delete", this::deleteAddress);
        server.route("GET", "/new/v1/notification/index", r -> notifications(r, null));
        server.route("GET", "/new/v1/notification/actions", r -> notifications(r, 1));
        server.route("GET", "/new/v1/notification/orders", r -> notifications(r, 2));
        server.route("POST", "/new/v1/notification/viewed", this::viewed);
        server.route("POST", "/new/v1/loyalty/cabinet/add-card", this::addCard);
        server.route("GET", "/new/v1/loyalty/cabinet/transaction-history", this::history);
        server.route("POST", "/new/v1/user-device/register", this::registerDevice);
        server.route("POST", "/new/v1/loyalty/cabinet/logout", this::logout);
        server.route("POST", "/new/v1/loyalty/cabinet/add-friend", this::addFriend);
    }

    private static Res bad(String message) {
        return Res.error(400, "Bad Request", message);
    }

    private static String phoneOf(JsonObject body) {
        String phone = Json.str(body, "phone");
        if (Store.digits(phone).length() < 10) throw new Res.Fail(bad("Неверный номер телефона"));
        return phone;
    }

    /** Same phone whatever its form: the last ten digits. */
    private static String phoneKey(String phone) {
        String d = Store.digits(phone);
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private User userByPhone(String phone) {
        User u = store.usersByPhone.get(phoneKey(phone));
        return u == null || u.deleted ? null : u;
    }

    private User createUser(String phone, String firstName) {
        User u = new User();
        u.id = store.newId();
        u.phone = "+7" + phoneKey(phone);
        u.firstName = firstName == null ? "" : firstName;
        u.levelExpiration = store.now() + 365L * 24 * 3600;
        // every member gets a virtual bonus card
        u.cards.add(Json.obj("num", String.format("9%08d", Long.parseLong(u.id)), "mode", data.cardValue("mode_virtual"),
                "state", data.cardValue("state_registered"), "status", data.cardValue("status_active"),
                "date_expired", store.now() + 2 * 365L * 24 * 3600));
        store.usersByPhone.put(phoneKey(phone), u);
        notify(store, u, 1, "Добро пожаловать!", "Скидка 10% на самовывоз", "601");
        return u;
    }

    private Map<String, Object> tokens(User u) {
        Store.Token t = store.issue(u);
        Store.Token refresh = store.lastRefresh;
        return Json.obj("access_token", t.value, "access_token_expired_at", t.expiresAt, "token_type", "Bearer",
                "refresh_token", refresh.value, "refresh_token_expired_at", refresh.expiresAt, "scope", "loyalty");
    }

    private Action liveAction(String phone, String... kinds) {
        Action found = null;
        for (Action a : store.actions.values()) {
            if (phoneKey(a.phone).equals(phoneKey(phone)) && a.expiresAt >= store.now() && List.of(kinds).contains(a.kind)) found = a;
        }
        return found;
    }

    private Map<String, Object> actionJson(Action a) {
        return Json.obj("action_id", a.id, "expires", a.expiresAt);
    }

    /** Phone alone: an SMS code is sent. Phone and code: the code is checked and tokens issued. */
    private Res login(Req r, boolean existingOnly) {
        JsonObject body = r.obj();
        String phone = phoneOf(body);
        if (existingOnly && userByPhone(phone) == null) return Res.error(404, "Not Found", "Пользователь не найден");
        String code = Json.str(body, "code");
        if (code == null || code.isEmpty()) {
            store.actions.values().removeIf(a -> a.kind.equals("login") && phoneKey(a.phone).equals(phoneKey(phone)));
            return Res.ok(actionJson(store.newAction("login", phone)));
        }
        Action a = liveAction(phone, "login", "register");
        if (a == null) return bad("Код устарел, запросите новый");
        if (!a.code.equals(code)) return bad("Неверный код");
        store.actions.remove(a.id);
        User u = userByPhone(phone);
        if (u == null) u = createUser(phone, a.name);
        Map<String, Object> answer = tokens(u);
        answer.put("action_id", a.id);
        return Res.ok(answer);
    }

    private Res registration(Req r) {
        JsonObject body = r.obj();
        String phone = phoneOf(body);
        if (userByPhone(phone) != null) return bad("Пользователь с таким телефоном уже зарегистрирован");
        String name = Json.str(body, "first_name");
        Integer confirm = Json.integer(body, "need_confirmation");
        if (confirm != null && confirm == 0) return Res.ok(tokens(createUser(phone, name)));
        Action a = store.newAction("register", phone);
        a.name = name;
        return Res.ok(actionJson(a));
    }

    /** An SMS code for an action of the signed-in user (profile removal, card level-up). */
    private Res userAction(Req r, String kind) {
        User u = server.needUser(r);
        store.actions.values().removeIf(a -> a.kind.equals(kind) && phoneKey(a.phone).equals(phoneKey(u.phone)));
        return Res.ok(actionJson(store.newAction(kind, u.phone)));
    }

    private Res levelUp(Req r) {
        User u = server.needUser(r);
        if (u.level >= data.levels().size() - 1) return bad("У карты уже наивысший уровень");
        return userAction(r, "levelup");
    }

    private Res confirm(Req r) {
        JsonObject body = r.obj();
        Action a = store.actions.get(Json.str(body, "action_id"));
        if (a == null || a.expiresAt < store.now()) return bad("Код устарел, запросите новый");
        if (!a.code.equals(Json.str(body, "code"))) return bad("Неверный код");
        store.actions.remove(a.id);
        User u = userByPhone(a.phone);
        switch (a.kind) {
            case "login":
            case "register":
                if (u == null) u = createUser(a.phone, a.name);
                return Res.ok(tokens(u));
            case "delete":
                if (u != null) {
                    u.deleted = true;
                    String id = u.id;
                    store.tokens.values().removeIf(t -> t.userId.equals(id));
                    store.refreshTokens.values().removeIf(t -> t.userId.equals(id));
                }
                return Res.ok(Json.obj());
            case "levelup":
                if (u != null) {
                    u.level = Math.min(u.level + 1, data.levels().size() - 1);
                    u.levelExpiration = store.now() + 365L * 24 * 3600;
                    notify(store, u, 1, "Уровень карты повышен", "Ваш уровень: " + Json.str(data.levels().get(u.level), "name"), null);
                }
                return Res.ok(Json.obj());
            default:
                return Res.ok(Json.obj());
        }
    }

    // ---- profile ----

    private Map<String, Object> profile(User u) {
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> c : u.cards) {
            Map<String, Object> card = Json.obj();
            card.putAll(c);
            if (data.cardValue("state_registered").equals(c.get("state"))) card.put("balance", u.balance);
            cards.add(card);
        }
        JsonObject level = data.levels().isEmpty() ? null : data.levels().get(Math.min(u.level, data.levels().size() - 1));
        return Json.obj("id", u.id, "tenant_id", "1", "last_name", u.lastName, "first_name", u.firstName,
                "middle_name", u.middleName, "birth_date", u.birthDate, "email", u.email, "phone", u.phone,
                "level", level == null ? null : Json.obj("id", Json.str(level, "id"), "name", Json.str(level, "name"),
                        "ordering", Json.str(level, "ordering")),
                "cards", cards, "sms_spam_info", u.smsInfo, "email_spam_info", u.emailInfo, "addresses", u.addresses,
                "friends", u.friends, "level_expiration_date", u.levelExpiration, "balance", u.balance);
    }

    /** The card the user pays and earns with (state registered), or null. */
    static Map<String, Object> registeredCard(User u, Data data) {
        for (Map<String, Object> c : u.cards) if (data.cardValue("state_registered").equals(c.get("state"))) return c;
        return null;
    }

    private Res updateProfile(Req r) {
        User u = server.needUser(r);
        JsonObject body = r.obj();
        String email = Json.str(body, "email", "");
        String birth = Json.str(body, "birth_date");
        String name = Json.str(body, "first_name", "");
        if (name.isBlank()) return Res.fieldErrors(422, "Укажите имя", Map.of("first_name", List.of("Укажите имя")));
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Res.fieldErrors(422, "Неверный e-mail", Map.of("email", List.of("Неверный e-mail")));
        }
        String phone = Json.str(body, "phone");
        if (phone != null && !phone.isEmpty() && !phoneKey(phone).equals(phoneKey(u.phone))) {
            return Res.fieldErrors(422, "Телефон меняется только новым входом по SMS", Map.of("phone", List.of("Телефон изменить нельзя")));
        }
        if (birth != null) {
            try {
                if (LocalDate.parse(birth).isAfter(LocalDate.now())) throw new IllegalArgumentException();
            } catch (RuntimeException e) {
                return Res.fieldErrors(422, "Неверная дата рождения", Map.of("birth_date", List.of("Неверная дата рождения")));
            }
            u.birthDate = birth;
        }
        u.firstName = name;
        u.email = email;
        u.emailInfo = Json.bool(body, "email_spam_info");
        u.smsInfo = Json.bool(body, "sms_spam_info");
        return Res.ok(profile(u));
    }

    // ---- addresses ----

    static String addressText(JsonObject a) {
        JsonObject d = Json.objAt(a, "address");
        StringBuilder sb = new StringBuilder();
        String shortName = Json.str(d, "short_name");
        if (shortName == null && d != null) {
            shortName = (Json.str(d, "street_type") == null ? "" : Json.str(d, "street_type") + ". ")
                    + Json.str(d, "street", "") + (Json.str(d, "house") == null ? "" : ", д. " + Json.str(d, "house"));
        }
        if (d != null && Json.str(d, "city") != null) sb.append(Json.str(d, "city")).append(", ");
        sb.append(shortName == null ? Json.str(a, "title", "") : shortName);
        if (Json.str(a, "apartment") != null && !Json.str(a, "apartment").isBlank()) sb.append(", кв. ").append(Json.str(a, "apartment"));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private Res saveAddress(Req r, boolean create) {
        User u = server.needUser(r);
        JsonObject body = r.obj();
        if (Json.objAt(body, "address") == null) {
            return Res.fieldErrors(422, "Укажите адрес", Map.of("address", List.of("Укажите адрес")));
        }
        Map<String, Object> saved = SushiServer.GSON.fromJson(body, Map.class);
        if (create) {
            saved.put("id", store.newId());
            if (saved.get("title") == null) saved.put("title", addressText(body));
            u.addresses.add(saved);
        } else {
            String id = Json.str(body, "id");
            int at = -1;
            for (int i = 0; i < u.addresses.size(); i++) if (String.valueOf(u.addresses.get(i).get("id")).equals(id)) at = i;
            if (at < 0) return Res.error(404, "Not Found", "Адрес не найден");
            if (saved.get("title") == null) saved.put("title", addressText(body));
            u.addresses.set(at, saved);
        }
        return Res.ok(saved);
    }

    private Res deleteAddress(Req r) {
        User u = server.needUser(r);
        String id = Json.str(r.obj(), "id");
        boolean removed = u.addresses.removeIf(a -> String.valueOf(a.get("id")).equals(id));
        if (!removed) return Res.error(404, "Not Found", "Адрес не найден");
        return Res.ok(Json.obj("id", id));
    }

    // ---- notifications ----

    static void notify(Store store, User u, int type, String title, String text, String targetId) {
        u.notifications.add(0, Json.obj("id", Long.parseLong(store.newId()), "title", title, "type_id", type, "text", text,
                "is_viewed", 0, "data", targetId == null ? null : Json.obj("target_id", targetId)));
    }

    /** Newest first; page counts from 1, per-page items a page. */
    private Res notifications(Req r, Integer type) {
        User u = server.needUser(r);
        int page = Math.max(1, r.intQ("page", 1));
        int perPage = Math.max(1, r.intQ("per-page", 20));
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> n : u.notifications) if (type == null || type.equals(n.get("type_id"))) all.add(n);
        int from = Math.min(all.size(), (page - 1) * perPage);
        return Res.ok(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    private Res viewed(Req r) {
        User u = server.needUser(r);
        Long id = Json.dbl(r.obj(), "id") == null ? null : Json.dbl(r.obj(), "id").longValue();
        for (Map<String, Object> n : u.notifications) {
            if (n.get("id").equals(id)) {
                n.put("is_viewed", 1);
                return Res.noContent();
            }
        }
        return Res.error(404, "Not Found", "Уведомление не найдено");
    }

    // ---- bonus card and its history ----

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A rejected card: the app shows the message it finds under details.num. */
    private static Res cardError(String message) {
        return new Res(422, Json.obj("name", "Unprocessable entity", "message", message, "code", "0", "status", 422,
                "details", Map.of("num", List.of(message))));
    }

    /** A physical card from the data file: num (9 digits) and the MD5 of its 4-digit PIN must match. */
    private Res addCard(Req r) {
        User u = server.needUser(r);
        JsonObject body = r.obj();
        String num = Json.str(body, "num");
        JsonObject card = num == null ? null : data.card(num);
        if (card == null || !md5(Json.str(card, "pin")).equalsIgnoreCase(Json.str(body, "pin", ""))) {
            return cardError("Неверный номер карты или PIN-код");
        }
        for (User other : store.usersByPhone.values()) {
            for (Map<String, Object> c : other.cards) {
                if (num.equals(c.get("num")) && !other.deleted) return cardError("Карта уже зарегистрирована");
            }
        }
        for (Map<String, Object> c : u.cards) {
            if (data.cardValue("state_registered").equals(c.get("state"))) c.put("state", "replaced");
        }
        u.cards.add(Json.obj("num", num, "mode", data.cardValue("mode_physical"), "state", data.cardValue("state_registered"),
                "status", data.cardValue("status_active"), "date_expired", store.now() + 3 * 365L * 24 * 3600));
        double onCard = Json.dbl(card, "balance") == null ? 0 : Json.dbl(card, "balance");
        if (onCard > 0) {
            u.balance = Json.round2(u.balance + onCard);
            transaction(store, u, "card_add", 0, onCard, "Перенос баланса карты " + num);
        }
        return Res.noContent();
    }

    /** Dates of the transaction history, as the app's history screen reads them. */
    static final java.time.format.DateTimeFormatter HISTORY_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void transaction(Store store, User u, String type, double total, double increment, String comment) {
        u.transactions.add(0, Json.obj("id", store.newId(), "total_cost", total, "balance_increment", increment,
                "discount_value", increment < 0 ? -increment : 0.0, "discount_percent", 0.0, "completed", "1", "returned", false,
                "status", "done", "type", type, "date", LocalDateTime.now().format(HISTORY_TIME), "comment", comment));
    }

    private Res history(Req r) {
        return Res.ok(server.needUser(r).transactions);
    }

    // ---- device, logout, family ----

    private Res registerDevice(Req r) {
        JsonObject body = r.obj();
        String token = Json.str(body, "token");
        if (token == null || token.isEmpty() || Json.str(body, "token_provider") == null) {
            return Res.fieldErrors(422, "Нужны token и token_provider", Map.of("token", List.of("Не указан токен")));
        }
        String uuid = Json.str(body, "uuid");
        if (uuid == null || uuid.isEmpty()) uuid = r.header("Device-UUID");
        if (uuid == null) uuid = java.util.UUID.randomUUID().toString();
        store.devices.put(uuid, token);
        return Res.ok(Json.obj("uuid", uuid));
    }

    private Res logout(Req r) {
        server.needUser(r);
        store.tokens.remove(r.header("X-Client-Access-Token"));
        return Res.noContent();
    }

    private Res addFriend(Req r) {
        User u = server.needUser(r);
        JsonObject body = r.obj();
        String name = Json.str(body, "first_name");
        if (name == null || name.isBlank()) return Res.fieldErrors(422, "Укажите имя", Map.of("first_name", List.of("Укажите имя")));
        u.friends.add(Json.obj("first_name", name, "middle_name", Json.str(body, "middle_name"),
                "last_name", Json.str(body, "last_name"), "birth_date", Json.str(body, "birth_date")));
        return Res.noContent();
    }
}
