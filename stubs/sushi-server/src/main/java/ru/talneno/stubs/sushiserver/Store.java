// Part of the sushi backend stand-in (see SushiServer): the state it keeps in memory (users and their
// profile, addresses, family, cards, favourites, notifications and bonus history; tokens; pending
// SMS actions; carts; orders). Handlers run one at a time (SushiServer locks the store).
package ru.talneno.stubs.sushiserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final long ACCESS_TTL_S = 24 * 3600;
    static final long REFRESH_TTL_S = 30L * 24 * 3600;
    static final long CODE_TTL_S = 300;

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    final Map<String, String> lastCodeByPhone = new HashMap<>();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, Action> actions = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, String> devices = new HashMap<>();

    static final class User {
        String id;
        String phone;
        String firstName = "";
        String lastName = "";
        String middleName = "";
        String birthDate;
        String email = "";
        boolean smsInfo = true;
        boolean emailInfo = false;
        int level = 0;
        long levelExpiration;
        double balance;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> friends = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<Map<String, Object>> transactions = new ArrayList<>();
        boolean deleted;
    }

    static final class Token {
        String value;
        String userId;
        long expiresAt;
    }

    /** An SMS confirmation awaited: login, registration, profile removal, card level-up, bonus write-off. */
    static final class Action {
        String id;
        String kind;
        String phone;
        /** the first name given at registration */
        String name;
        String code;
        long expiresAt;
    }

    static final class Cart {
        String sessionId;
        String customerId;
        String cityId;
        int deliveryTypeId;
        final List<Line> lines = new ArrayList<>();
    }

    static final class Line {
        String itemId;
        String productId;
        String parentId;
        int quantity;
        /** modifier id -> [product id, quantity] */
        final Map<String, String[]> modifiers = new LinkedHashMap<>();
    }

    static final class Order {
        String id;
        String cartKey;
        String userId;
        long createdAt;
        boolean delivery;
        int cookMinutes;
        int deliveryMinutes;
        double total;
        String address;
        String pointName;
        String paymentType;
        List<Map<String, Object>> products;
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A fresh 5-digit code (the app's code field takes 5 digits), remembered for the phone and for tests. */
    String newCode(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        if (phone != null) lastCodeByPhone.put(digits(phone), code);
        // the stand-in's SMS gateway: the code goes to the server's output
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    Action newAction(String kind, String phone) {
        Action a = new Action();
        a.id = newToken();
        a.kind = kind;
        a.phone = phone;
        a.code = newCode(phone);
        a.expiresAt = now() + CODE_TTL_S;
        actions.put(a.id, a);
        return a;
    }

    Token issue(User user) {
        Token t = new Token();
        t.value = newToken();
        t.userId = user.id;
        t.expiresAt = now() + ACCESS_TTL_S;
        tokens.put(t.value, t);
        Token r = new Token();
        r.value = newToken();
        r.userId = user.id;
        r.expiresAt = now() + REFRESH_TTL_S;
        refreshTokens.put(r.value, r);
        lastRefresh = r;
        return t;
    }

    Token lastRefresh;

    User userById(String id) {
        for (User u : usersByPhone.values()) if (u.id.equals(id) && !u.deleted) return u;
        return null;
    }

    User userByToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.expiresAt < now()) return null;
        return userById(t.userId);
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }
}
