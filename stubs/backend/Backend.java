// Stand-in for the app's REST backend (every endpoint of ApiInterface), kept in memory and served
// on 127.0.0.1. It shares only the JSON shapes with the app; static texts and categories come from data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend implements HttpHandler {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("hh:mm a MM/dd/yyyy", Locale.US);
    private static final List<String> PLATFORMS = Arrays.asList("db", "mail", "mobile_push");

    // State, by id or in creation order; records are the JSON objects the app receives. The lists
    // are copy-on-write, so a test may read them while a request adds to them.
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> followouts = new LinkedHashMap<>();
    public final List<Map<String, Object>> subscriptions = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> blocks = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> checkins = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> favorites = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> invites = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> notifications = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> rewardPrograms = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> jobs = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> followees = new CopyOnWriteArrayList<>();
    /** email -> password reset code issued by api/v1/password/email */
    public final Map<String, String> resetCodes = new HashMap<>();
    /** user id -> notification type -> platform -> on */
    public final Map<String, Map<String, Map<String, Boolean>>> notificationSettings = new HashMap<>();
    /** uploaded flyer images by id, served at files/{id} */
    public final Map<String, byte[]> files = new HashMap<>();

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject data;
    private HttpServer server;
    private long seq;

    private Backend() {
        data = gson.fromJson(new InputStreamReader(Backend.class.getResourceAsStream("data.json"), UTF_8), JsonObject.class);
        JsonObject seed = data.getAsJsonObject("seed");
        Map<String, Object> host = newUser(seed.get("host_name").getAsString(), null, null);
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("syvomex").entrySet()) fields.put(e.getKey(), e.getValue().getAsString());
        Map<String, Object> syvomex = newFollowout(fields, null, host, false);
        for (JsonElement e : data.getAsJsonArray("reward_programs")) {
            JsonObject o = e.getAsJsonObject();
            rewardPrograms.add(map("_id", o.get("_id").getAsString(), "title", o.get("title").getAsString(),
                    "description", o.get("description").getAsString(), "syvomex_id", syvomex.get("_id"), "author_id", host.get("_id"),
                    "required_checkins_count", o.get("required_checkins_count").getAsInt(), "enabled", true,
                    "require_coupon", false, "is_editable", false, "created_at", now(), "updated_at", now()));
        }
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("syvomex.backend.port", "8080"));
        Backend b = start(port);
        System.out.println("Backend listening on " + b.base());
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static class Req {
        String method, path;
        final Map<String, String> q = new HashMap<>();
        final Map<String, String> f = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        HttpExchange ex;
        Map<String, Object> user;

        String f(String k) {
            return value(f, k);
        }

        String q(String k) {
            return value(q, k);
        }
    }

    private static String value(Map<String, String> in, String k) {
        String v = in.get(k);
        return v == null || v.isEmpty() ? null : v;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            out = route(parse(ex));
        } catch (Fail e) {
            code = e.code;
            out = map("status", "error", "errors", map("email", new String[]{e.getMessage()}));
        } catch (RuntimeException e) {
            code = 500;
            out = map("status", "error", "errors", map("email", new String[]{String.valueOf(e)}));
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8", gson.toJson(out).getBytes(UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(code, raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        decodeForm(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, UTF_8), r.f);
        } else if (ct.startsWith("multipart/form-data")) {
            String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int i = part.indexOf("\r\n\r\n");
                if (i < 0) continue;
                String head = part.substring(0, i), value = part.substring(i + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher m = name.matcher(head);
                if (!m.find()) continue;
                if (head.contains("filename=")) r.files.put(m.group(1), value.getBytes(ISO_8859_1));
                else r.f.put(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (ct.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : gson.fromJson(new String(body, UTF_8), JsonObject.class).entrySet()) {
                if (e.getValue().isJsonPrimitive()) r.f.put(e.getKey(), e.getValue().getAsString());
                else if (e.getValue().isJsonArray()) {
                    JsonArray a = e.getValue().getAsJsonArray();
                    for (int i = 0; i < a.size(); i++) r.f.put(e.getKey() + "[" + i + "]", a.get(i).getAsString());
                }
            }
        }
        return r;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private String[] match(Req r, String method, String regex) {
        if (!r.method.equals(method)) return null;
        Matcher m = Pattern.compile(regex).matcher(r.path);
        if (!m.matches()) return null;
        String[] g = new String[m.groupCount() + 1];
        for (int i = 0; i < g.length; i++) g[i] = m.group(i);
        return g;
    }

    private Object route(Req r) {
        String[] m;
        switch (r.method + " " + r.path) {
            case "POST api/v1/login": return login(r);
            case "POST api/v1/register": return register(r);
            case "POST api/v1/password/email": return forgotPassword(r);
            case "POST api/v1/password/reset": return resetPassword(r);
            case "POST api/v1/login/anonymous": return anonymous(r);
            case "GET api/v1/collections/experience_categories": return ok("data", data.get("experience_categories"));
            case "GET api/v1/collections/static_content": return ok("data", new JsonElement[]{data.get("static_content")});
            case "POST ajax-chargebee/iframe": return checkoutUrl(r);
        }
        if ((m = match(r, "GET", "files/([^/]+)")) != null) {
            byte[] b = files.get(m[1]);
            if (b == null) throw new Fail(404, "File not found.");
            return new Raw("image/jpeg", b);
        }
        if ((m = match(r, "GET", "checkout/([^/]+)")) != null) {
            String plan = planName(m[1]);
            return new Raw("text/html; charset=utf-8", ("<html><body><h1>Checkout: " + plan
                    + "</h1><p>This stand-in takes no payment.</p></body></html>").getBytes(UTF_8));
        }

        r.user = auth(r);
        switch (r.method + " " + r.path) {
            case "POST api/v1/followouts":
            case "POST api/v1/syvomex_quick_create":
                Map<String, Object> f = newFollowout(r.f, r.files.get("flyer"), r.user, r.path.endsWith("quick_create"));
                return ok("data", map("followouts", List.of(followoutJson(f, r.user))));
            case "GET api/v1/followouts": return listFollowouts(r);
            case "POST api/v1/search/followouts": return searchFollowouts(r);
            case "POST api/v1/checkin": return virtualCheckin(r);
            case "GET api/v1/settings/notifications": return settings(r);
            case "POST api/v1/settings/notifications": return saveSettings(r);
            case "POST api/v1/settings/password": return changePassword(r);
            case "POST api/v1/validate/user/follows":
                return map("status", subscribed(r.f("follower_user_id"), r.f("follows_user_id")));
            case "GET api/v1/notifications": return listNotifications(r);
            case "POST api/v1/search/users": return searchUsers(r);
            case "GET api/v1/jobs": return jobs(r);
            case "POST api/v1/followees/present_request": return claim(r);
            case "GET api/v1/favorites": return listFavorites(r);
        }
        if ((m = match(r, "GET", "api/v1/checkin/([^/]+)")) != null) return geoStatus(r, m[1]);
        if ((m = match(r, "GET", "api/v1/favorites/add/([^/]+)/([^/]+)")) != null) return addFavorite(r, m[1], m[2]);
        if ((m = match(r, "GET", "api/v1/users/([^/]+)/(subscribers|following)")) != null) return subscribers(r, m[1], m[2]);
        if ((m = match(r, "GET", "api/v1/users/([^/]+)")) != null) return profile(r, m[1]);
        if ((m = match(r, "GET", "api/v1/users/([^/]+)/([^/]+)")) != null) return userAction(r, m[1], m[2]);
        if ((m = match(r, "GET", "api/v1/followouts/([^/]+)/checkins")) != null) return whoFollowedOut(r, m[1]);
        if ((m = match(r, "POST", "api/v1/followouts/([^/]+)/invite")) != null) return invite(r, m[1]);
        if ((m = match(r, "GET", "api/v1/followouts/([^/]+)")) != null) return ok("data", map("syvomex", details(r, m[1])));
        if ((m = match(r, "POST", "api/v1/followouts/([^/]+)")) != null) return claimData(r, m[1]);
        if ((m = match(r, "DELETE", "api/v1/followouts/([^/]+)")) != null) return deleteFollowout(r, m[1]);
        if ((m = match(r, "POST", "api/v1/notifications/([^/]+)")) != null) return removeNotification(r, m[1]);
        if ((m = match(r, "POST", "api/v1/messages/([^/]+)")) != null) return message(r, m[1]);
        throw new Fail(404, "Not found.");
    }

    private Map<String, Object> auth(Req r) {
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        if (h != null && h.startsWith("Bearer ")) {
            String token = h.substring(7);
            for (Map<String, Object> u : users.values()) if (token.equals(u.get("api_token"))) return u;
        }
        throw new Fail(401, "Unauthenticated.");
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", "OK");
        m.putAll(map(kv));
        return m;
    }

    private String id() {
        return String.format("5f%022x", ++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static LocalDateTime time(Object s) {
        return s == null ? null : LocalDateTime.parse((String) s, TIME);
    }

    private static String required(Req r, String key) {
        return required(r.f, key);
    }

    private static String required(Map<String, String> in, String key) {
        String v = value(in, key);
        if (v == null) throw new Fail(422, "The " + key.replace('_', ' ') + " field is required.");
        return v;
    }

    private static void checkPassword(String pw) {
        if (pw.length() < 8) throw new Fail(422, "The password must be at least 8 characters.");
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(404, "User not found.");
        return u;
    }

    private Map<String, Object> followout(String id) {
        Map<String, Object> f = followouts.get(id);
        if (f == null) throw new Fail(404, "Syvomex not found.");
        return f;
    }

    private Map<String, Object> byEmail(String email) {
        for (Map<String, Object> u : users.values()) if (email != null && email.equalsIgnoreCase((String) u.get("email"))) return u;
        return null;
    }

    private boolean subscribed(String from, String to) {
        for (Map<String, Object> s : subscriptions) if (s.get("from_id").equals(from) && s.get("to_id").equals(to)) return true;
        return false;
    }

    private boolean blocked(Map<String, Object> me, Object other) {
        for (Map<String, Object> b : blocks) {
            if (b.get("user_id").equals(me.get("_id")) && b.get("blocked_user_id").equals(other)
                    || b.get("user_id").equals(other) && b.get("blocked_user_id").equals(me.get("_id"))) return true;
        }
        return false;
    }

    /** The public user object; the viewer decides is_subscribed. Password, uuid and token stay private. */
    private Map<String, Object> userJson(Map<String, Object> u, Map<String, Object> viewer) {
        Map<String, Object> j = new LinkedHashMap<>(u);
        j.remove("password");
        j.remove("uuid");
        j.remove("api_token");
        j.put("is_subscribed", viewer != null && subscribed((String) viewer.get("_id"), (String) u.get("_id")));
        return j;
    }

    private Map<String, Object> followoutJson(Map<String, Object> f, Map<String, Object> viewer) {
        Map<String, Object> j = new LinkedHashMap<>(f);
        j.put("author", userJson(users.get(f.get("author_id")), viewer));
        return j;
    }

    private boolean active(Map<String, Object> f) {
        return !time(f.get("ends_at")).isBefore(LocalDateTime.now());
    }

    private JsonObject category(String id, String list) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(422, "The selected category is invalid.");
    }

    private String planName(String plan) {
        JsonElement name = data.getAsJsonObject("plans").get(plan);
        if (name == null) throw new Fail(422, "The selected plan is invalid.");
        return name.getAsString();
    }

    private void notify(String userId, String type, String message, Map<String, Object> params) {
        if (!settingsOf(userId).get(type).get("db")) return;
        notifications.add(map("_id", id(), "user_id", userId, "type", type,
                "data", map("message", message, "action_parameters", params),
                "read_at", null, "created_at", now(), "updated_at", now()));
    }

    private Map<String, Map<String, Boolean>> settingsOf(String userId) {
        return notificationSettings.computeIfAbsent(userId, k -> {
            Map<String, Map<String, Boolean>> s = new LinkedHashMap<>();
            for (String type : data.getAsJsonObject("notification_types").keySet()) {
                s.put(type, new LinkedHashMap<>(Map.of("db", true, "mail", true, "mobile_push", true)));
            }
            return s;
        });
    }

    // ---------------------------------------------------------------- accounts

    private Map<String, Object> newUser(String name, String email, String password) {
        Map<String, Object> u = map("_id", id(), "name", name, "email", email, "password", password,
                "api_token", UUID.randomUUID().toString().replace("-", ""), "role", "user", "about", "",
                "website", null, "education", null, "keywords", "", "privacy_type", "public", "avatar_url", null,
                "avatars", new ArrayList<>(), "syvomex_category_ids", new ArrayList<>(), "account_categories", new ArrayList<>(),
                "is_activated", true, "is_unregistered", false, "autosubcribe_to_followhosts", false,
                "available_for_promotion", false, "zip_code", null, "country_id", null, "created_at", now());
        users.put((String) u.get("_id"), u);
        return u;
    }

    private Object loginAnswer(Map<String, Object> u) {
        Map<String, Object> j = userJson(u, u);
        j.put("api_token", u.get("api_token"));
        return ok("api_token", u.get("api_token"), "user", j);
    }

    private Object login(Req r) {
        String email = required(r, "email"), password = required(r, "password");
        Map<String, Object> u = byEmail(email);
        if (u == null || !password.equals(u.get("password"))) throw new Fail(422, "These credentials do not match our records.");
        return loginAnswer(u);
    }

    private Object register(Req r) {
        String name = required(r, "name"), email = required(r, "email"), password = required(r, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The email must be a valid email address.");
        if (byEmail(email) != null) throw new Fail(422, "The email has already been taken.");
        checkPassword(password);
        Map<String, Object> u = newUser(name, email, password);
        u.put("zip_code", r.f("zip_code"));
        u.put("autosubcribe_to_followhosts", "1".equals(r.f("autosubcribe_to_followhosts")));
        u.put("available_for_promotion", "1".equals(r.f("available_for_promotion")));
        for (int i = 0; r.f("account_categories[" + i + "]") != null; i++) {
            ((List<Object>) u.get("account_categories")).add(category(r.f("account_categories[" + i + "]"), "account_categories").get("_id").getAsString());
        }
        return ok();
    }

    private Object forgotPassword(Req r) {
        Map<String, Object> u = byEmail(required(r, "email"));
        if (u == null) throw new Fail(422, "We can't find a user with that email address.");
        resetCodes.put((String) u.get("email"), String.format("%06d", random.nextInt(1000000)));
        return ok();
    }

    private Object resetPassword(Req r) {
        String email = required(r, "email"), password = required(r, "password"), token = required(r, "token");
        Map<String, Object> u = byEmail(email);
        if (u == null || !token.equals(resetCodes.get(u.get("email")))) throw new Fail(422, "This password reset token is invalid.");
        checkPassword(password);
        u.put("password", password);
        resetCodes.remove(u.get("email"));
        return ok();
    }

    private Object anonymous(Req r) {
        String uuid = required(r, "uuid");
        for (Map<String, Object> u : users.values()) if (uuid.equals(u.get("uuid"))) return loginAnswer(u);
        Map<String, Object> u = newUser("Anonymous", null, null);
        u.put("uuid", uuid);
        u.put("role", "anonymous");
        u.put("is_unregistered", true);
        return loginAnswer(u);
    }

    private Object changePassword(Req r) {
        String password = required(r, "password");
        checkPassword(password);
        r.user.put("password", password);
        return ok();
    }

    // ---------------------------------------------------------------- followouts

    private static String parseTime(String s, LocalDateTime fallback) {
        if (s == null) return fallback.format(TIME);
        for (DateTimeFormatter f : Arrays.asList(TIME, APP_TIME)) {
            try {
                return LocalDateTime.parse(s.trim(), f).format(TIME);
            } catch (RuntimeException ignored) {
            }
        }
        throw new Fail(422, "The date " + s + " is not a valid date.");
    }

    private static Double number(String s, String key) {
        if (s == null || s.equals("null")) return null;
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new Fail(422, "The " + key + " must be a number.");
        }
    }

    private Map<String, Object> newFollowout(Map<String, String> in, byte[] flyerBytes, Map<String, Object> author, boolean quick) {
        boolean virtual = "true".equals(value(in, "is_virtual")) || "1".equals(value(in, "is_virtual"));
        Double lat = number(value(in, "lat"), "lat"), lng = number(value(in, "lng"), "lng");
        String title = quick ? (value(in, "address") != null ? value(in, "address") : author.get("name") + "'s syvomex") : required(in, "title");
        if (virtual) required(in, "virtual_address");
        else if (lat == null || lng == null) throw new Fail(422, "The location field is required.");
        String starts = parseTime(value(in, "starts_at"), LocalDateTime.now());
        String ends = parseTime(value(in, "ends_at"), time(starts).plusDays(1));
        List<Object> categories = new ArrayList<>(), categoryIds = new ArrayList<>();
        for (int i = 0; value(in, "experience_categories[" + i + "]") != null; i++) {
            JsonObject c = category(value(in, "experience_categories[" + i + "]"), "experience_categories");
            categories.add(c);
            categoryIds.add(c.get("_id").getAsString());
        }
        String id = id();
        Map<String, Object> flyer = map("video", null);
        String flyerUrl = null;
        if (flyerBytes != null) {
            String fileId = id();
            files.put(fileId, flyerBytes);
            flyer = map("_id", fileId, "path", "files/" + fileId, "type", "image", "syvomex_id", id, "video", null);
            flyerUrl = base() + "files/" + fileId;
        }
        Map<String, Object> f = map("_id", id, "title", title, "description", in.getOrDefault("description", ""),
                "address", value(in, "address"), "city", value(in, "city"), "state", value(in, "state"), "zip_code", value(in, "zip_code"),
                "lat", lat, "lng", lng, "location", lat == null ? new ArrayList<>() : Arrays.asList(lng, lat),
                "radius", value(in, "radius") != null ? String.valueOf(number(value(in, "radius"), "radius").intValue()) : "250",
                "geohash", value(in, "geohash") != null ? value(in, "geohash") : value(in, "geoHash"),
                "flyer_url", flyerUrl, "flyer", flyer, "author_id", author.get("_id"),
                "coupon_is_active", false, "coupon", null, "coupon_id", null,
                "is_virtual", virtual, "virtual_address", virtual ? value(in, "virtual_address") : null,
                "starts_at", starts, "ends_at", ends, "parent_syvomex_id", null,
                "privacy_type", value(in, "privacy_type") != null ? value(in, "privacy_type") : "public",
                "tickets_url", value(in, "tickets_url"), "external_info_url", value(in, "external_info_url"),
                "experience_categories", categories, "syvomex_category_ids", categoryIds, "pictures", new ArrayList<>(),
                "views_count", 0, "is_editable", true, "is_edited", false, "is_default", false, "hash", id,
                "created_at", now(), "updated_at", now());
        followouts.put(id, f);
        return f;
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Current followouts; lat/lng keep those within radius miles (default 100), nearest first. */
    private Object listFollowouts(Req r) {
        Double lat = number(r.q("lat"), "lat"), lng = number(r.q("lng"), "lng");
        double radius = r.q("radius") != null ? number(r.q("radius"), "radius") : 100;
        String category = r.q("category_id");
        boolean ongoing = !"false".equals(r.q("include_ongoing"));
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime until = r.q("days") != null && !"0".equals(r.q("days")) ? now.plusDays(Long.parseLong(r.q("days"))) : null;
        List<Map<String, Object>> found = new ArrayList<>();
        Map<String, Double> distance = new HashMap<>();
        for (Map<String, Object> f : followouts.values()) {
            if (!active(f) || blocked(r.user, f.get("author_id"))) continue;
            if (!ongoing && !time(f.get("starts_at")).isAfter(now)) continue;
            if (until != null && time(f.get("starts_at")).isAfter(until)) continue;
            if (category != null && !((List<?>) f.get("syvomex_category_ids")).contains(category)) continue;
            if (lat != null && lng != null) {
                if (f.get("lat") == null) continue;
                double d = miles(lat, lng, (Double) f.get("lat"), (Double) f.get("lng"));
                if (d > radius) continue;
                distance.put((String) f.get("_id"), d);
            }
            found.add(f);
        }
        Comparator<Map<String, Object>> order = distance.isEmpty() ? Comparator.comparing(f -> (String) f.get("starts_at"))
                : Comparator.comparing(f -> distance.get(f.get("_id")));
        found.sort(order);
        return followoutList(r, found, map("lat", lat, "lng", lng, "category_id", category));
    }

    private Object followoutList(Req r, List<Map<String, Object>> list, Map<String, Object> query) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : list) out.add(followoutJson(f, r.user));
        return ok("data", map("query", query, "followouts", out));
    }

    /** A user's own followouts (author_id, default the caller), newest first. */
    private Object searchFollowouts(Req r) {
        String author = r.q("author_id") != null ? r.q("author_id") : (String) r.user.get("_id");
        String title = r.q("title");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> f : followouts.values()) {
            if (!f.get("author_id").equals(author)) continue;
            if (title != null && !((String) f.get("title")).toLowerCase().contains(title.toLowerCase())) continue;
            found.add(0, f);
        }
        return followoutList(r, found, map("author_id", author, "title", title));
    }

    private Map<String, Object> details(Req r, String id) {
        Map<String, Object> j = followoutJson(followout(id), r.user);
        List<Object> fs = new ArrayList<>(), cs = new ArrayList<>();
        for (Map<String, Object> f : followees) {
            if (!id.equals(f.get("syvomex_id"))) continue;
            Map<String, Object> c = new LinkedHashMap<>(f);
            c.put("user", userJson(users.get(f.get("user_id")), r.user));
            for (Map<String, Object> p : rewardPrograms) if (p.get("_id").equals(f.get("reward_program_id"))) c.put("reward_program", p);
            fs.add(c);
        }
        for (Map<String, Object> c : checkins) if (id.equals(c.get("syvomex_id"))) cs.add(checkinJson(c, r.user));
        j.put("followees", fs);
        j.put("checkins", cs);
        return j;
    }

    /** Claim data: the syvomex with its followees split by status (the app's claimData call). */
    private Object claimData(Req r, String id) {
        Map<String, Object> s = details(r, id);
        List<Object> accepted = new ArrayList<>(), pending = new ArrayList<>();
        for (Object o : (List<?>) s.get("followees")) ("accepted".equals(((Map<?, ?>) o).get("status")) ? accepted : pending).add(o);
        s.put("accepted_followees", accepted);
        s.put("pending_followees", pending);
        return ok("data", map("syvomex", s));
    }

    private Object deleteFollowout(Req r, String id) {
        if (!followout(id).get("author_id").equals(r.user.get("_id"))) throw new Fail(403, "You can not delete this syvomex.");
        followouts.remove(id);
        favorites.removeIf(f -> id.equals(f.get("favoriteable_id")));
        return ok();
    }

    private Object invite(Req r, String id) {
        Map<String, Object> f = followout(id);
        List<Map<String, Object>> to = new ArrayList<>();
        for (int i = 0; r.f("users[" + i + "]") != null; i++) to.add(user(r.f("users[" + i + "]")));
        if (to.isEmpty()) throw new Fail(422, "The users field is required.");
        for (Map<String, Object> u : to) {
            invites.add(map("_id", id(), "syvomex_id", id, "from_id", r.user.get("_id"), "to_id", u.get("_id"), "created_at", now()));
            notify((String) u.get("_id"), "invite", r.user.get("name") + " invited you to " + f.get("title"),
                    map("syvomex", id, "user", r.user.get("_id")));
        }
        return ok();
    }

    // ---------------------------------------------------------------- check-ins and rewards

    private Map<String, Object> checkinJson(Map<String, Object> c, Map<String, Object> viewer) {
        Map<String, Object> j = new LinkedHashMap<>(c);
        j.put("user", userJson(users.get(c.get("user_id")), viewer));
        return j;
    }

    private Map<String, Object> checkin(Map<String, Object> user, String syvomexId, String status) {
        followout(syvomexId);
        if (!Arrays.asList("pending", "enter", "exit").contains(status)) throw new Fail(422, "The selected status is invalid.");
        Map<String, Object> c = null;
        for (Map<String, Object> x : checkins) if (x.get("user_id").equals(user.get("_id")) && x.get("syvomex_id").equals(syvomexId)) c = x;
        if (c == null) {
            c = map("_id", id(), "user_id", user.get("_id"), "syvomex_id", syvomexId, "status", "pending",
                    "coupon_entered", false, "created_at", now(), "updated_at", now());
            checkins.add(c);
        }
        if (status.equals("enter") && !"enter".equals(c.get("status"))) {
            for (Map<String, Object> job : jobs) {
                if (!job.get("user_id").equals(user.get("_id"))) continue;
                if (job.get("syvomex_id") != null && !job.get("syvomex_id").equals(syvomexId)) continue;
                int n = (Integer) job.get("checkins_count") + 1;
                boolean done = n >= (Integer) job.get("required_checkins_count");
                job.put("checkins_count", n);
                job.put("status", done ? "redeemable" : "in_progress");
                job.put("is_redeemable", done);
                job.put("updated_at", now());
            }
        }
        c.put("status", status);
        c.put("updated_at", now());
        return c;
    }

    private Object geoStatus(Req r, String id) {
        return ok("data", checkin(r.user, id, r.q.getOrDefault("status", "")));
    }

    /** Check-in to a virtual syvomex (the form the app posts to api/v1/checkin/). */
    private Object virtualCheckin(Req r) {
        String id = required(r, "id");
        checkin(r.user, id, "enter");
        return ok("url", followout(id).get("virtual_address"));
    }

    private Object whoFollowedOut(Req r, String id) {
        followout(id);
        List<String> statuses = r.q("status") != null ? Arrays.asList(r.q("status").split(",")) : null;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : checkins) {
            if (id.equals(c.get("syvomex_id")) && (statuses == null || statuses.contains(c.get("status")))) out.add(checkinJson(c, r.user));
        }
        return ok("data", map("checkins", out));
    }

    private static int jobStatus(Map<String, Object> job) {
        return job == null ? 0 : Arrays.asList("pending", "in_progress", "redeemable", "redeemed").indexOf(job.get("status")) + 1;
    }

    private Map<String, Object> jobOf(Object userId, Object programId) {
        for (Map<String, Object> j : jobs) if (j.get("user_id").equals(userId) && j.get("reward_program_id").equals(programId)) return j;
        return null;
    }

    private Object jobs(Req r) {
        List<Object> programs = new ArrayList<>(), mine = new ArrayList<>();
        for (Map<String, Object> p : rewardPrograms) {
            if (!Boolean.TRUE.equals(p.get("enabled"))) continue;
            Map<String, Object> job = jobOf(r.user.get("_id"), p.get("_id"));
            int redeemed = 0;
            for (Map<String, Object> j : jobs) if (j.get("reward_program_id").equals(p.get("_id")) && "redeemed".equals(j.get("status"))) redeemed++;
            Map<String, Object> j = new LinkedHashMap<>(p);
            j.put("job_status", jobStatus(job));
            j.put("reward_program_job_exists", job != null);
            j.put("redeem_count", redeemed);
            programs.add(j);
        }
        for (Map<String, Object> j : jobs) if (j.get("user_id").equals(r.user.get("_id"))) mine.add(j);
        return ok("data", map("reward_programs", programs, "reward_program_jobs", mine));
    }

    /** Claims a reward program (id in the reward_program_id header): a job, and a followee request on its syvomex. */
    private Object claim(Req r) {
        String programId = r.ex.getRequestHeaders().getFirst("reward_program_id");
        Map<String, Object> p = null;
        for (Map<String, Object> x : rewardPrograms) if (x.get("_id").equals(programId)) p = x;
        if (p == null) throw new Fail(404, "Reward program not found.");
        if (jobOf(r.user.get("_id"), programId) != null) throw new Fail(422, "You have already claimed this reward.");
        Map<String, Object> job = map("_id", id(), "reward_program_id", programId, "user_id", r.user.get("_id"),
                "syvomex_id", p.get("syvomex_id"), "status", "pending", "transaction_status", "pending",
                "checkins_count", 0, "required_checkins_count", p.get("required_checkins_count"), "is_redeemable", false,
                "followhost_redeem_notification_sent", false, "followee_redeem_notification_sent", false,
                "created_at", now(), "updated_at", now());
        jobs.add(job);
        if (p.get("syvomex_id") != null) {
            followees.add(map("_id", id(), "syvomex_id", p.get("syvomex_id"), "user_id", r.user.get("_id"),
                    "reward_program_id", programId, "status", "pending", "requested_by_user", true,
                    "created_at", now(), "updated_at", now()));
        }
        return ok("data", job);
    }

    // ---------------------------------------------------------------- favorites, messages, notifications

    private Object addFavorite(Req r, String model, String id) {
        if (!model.equals("syvomex")) throw new Fail(422, "The selected model is invalid.");
        followout(id);
        for (Map<String, Object> f : favorites) if (f.get("user_id").equals(r.user.get("_id")) && f.get("favoriteable_id").equals(id)) return ok();
        favorites.add(map("_id", id(), "user_id", r.user.get("_id"), "favoriteable_id", id,
                "favoriteable_type", model, "is_shared", false, "created_at", now()));
        return ok();
    }

    private Object listFavorites(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : favorites) {
            Map<String, Object> s = followouts.get(f.get("favoriteable_id"));
            if (f.get("user_id").equals(r.user.get("_id")) && s != null) out.add(followoutJson(s, r.user));
        }
        return ok("data", map("favorites", out));
    }

    private Object message(Req r, String to) {
        Map<String, Object> u = user(to);
        String text = required(r, "message");
        messages.add(map("_id", id(), "from_id", r.user.get("_id"), "to_id", to, "message", text, "created_at", now()));
        notify((String) u.get("_id"), "message", r.user.get("name") + " sent you feedback: " + text, map("user", r.user.get("_id")));
        return ok();
    }

    private Object listNotifications(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : notifications) if (n.get("user_id").equals(r.user.get("_id"))) out.add(0, n);
        return ok("notifications", out);
    }

    private Object removeNotification(Req r, String id) {
        if (!"DELETE".equalsIgnoreCase(r.f("_method"))) throw new Fail(422, "The selected method is invalid.");
        if (!notifications.removeIf(n -> n.get("_id").equals(id) && n.get("user_id").equals(r.user.get("_id")))) {
            throw new Fail(404, "Notification not found.");
        }
        return ok();
    }

    private Object settings(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Boolean>> e : settingsOf((String) r.user.get("_id")).entrySet()) {
            JsonObject type = data.getAsJsonObject("notification_types").getAsJsonObject(e.getKey());
            out.put(e.getKey(), map("name", type.get("name").getAsString(), "description", type.get("description").getAsString(),
                    "platforms", new LinkedHashMap<>(e.getValue())));
        }
        return ok("data", map("notifications", out, "platforms", map("db", true, "mail", true, "mobile_push", true)));
    }

    /** Fields notifications_{platform}[{type}]=1: each type named gets exactly the platforms sent for it. */
    private Object saveSettings(Req r) {
        Map<String, Map<String, Boolean>> mine = settingsOf((String) r.user.get("_id"));
        Map<String, List<String>> sent = new LinkedHashMap<>();
        Pattern p = Pattern.compile("notifications_(db|mail|mobile_push)\\[(.+)]");
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            Matcher m = p.matcher(e.getKey());
            if (!m.matches()) continue;
            if (!mine.containsKey(m.group(2))) throw new Fail(422, "The notification " + m.group(2) + " is invalid.");
            List<String> on = sent.computeIfAbsent(m.group(2), k -> new ArrayList<>());
            if ("1".equals(e.getValue()) || "true".equals(e.getValue())) on.add(m.group(1));
        }
        for (Map.Entry<String, List<String>> e : sent.entrySet()) {
            for (String platform : PLATFORMS) mine.get(e.getKey()).put(platform, e.getValue().contains(platform));
        }
        return ok();
    }

    // ---------------------------------------------------------------- users

    private Object profile(Req r, String id) {
        Map<String, Object> u = user(id);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> f : followouts.values()) if (f.get("author_id").equals(id)) list.add(0, followoutJson(f, r.user));
        return ok("data", map("user", userJson(u, r.user), "followouts", list));
    }

    /** subscribers: who subscribes to the user; following: whom the user subscribes to (as "subscriber"). */
    private Object subscribers(Req r, String id, String which) {
        user(id);
        boolean following = which.equals("following");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : subscriptions) {
            if (!s.get(following ? "from_id" : "to_id").equals(id)) continue;
            Map<String, Object> j = new LinkedHashMap<>(s);
            j.put("subscriber", userJson(users.get(s.get(following ? "to_id" : "from_id")), r.user));
            j.put("is_mutual_subscription", subscribed((String) s.get("to_id"), (String) s.get("from_id")));
            out.add(j);
        }
        return ok("data", map("subscribers", out));
    }

    private Object userAction(Req r, String id, String action) {
        Map<String, Object> u = user(id);
        String me = (String) r.user.get("_id");
        if (id.equals(me)) throw new Fail(422, "You can not " + action + " yourself.");
        switch (action) {
            case "subscribe":
                if (blocked(r.user, id)) throw new Fail(422, "You can not subscribe to this user.");
                if (!subscribed(me, id)) {
                    subscriptions.add(map("_id", id(), "from_id", me, "to_id", id, "created_at", now()));
                    notify(id, "subscribe", r.user.get("name") + " subscribed to you", map("user", me));
                }
                break;
            case "unsubscribe":
                subscriptions.removeIf(s -> s.get("from_id").equals(me) && s.get("to_id").equals(id));
                break;
            case "block":
                if (!blocked(r.user, id)) blocks.add(map("_id", id(), "user_id", me, "blocked_user_id", id, "created_at", now()));
                subscriptions.removeIf(s -> s.get("from_id").equals(me) && s.get("to_id").equals(id)
                        || s.get("from_id").equals(id) && s.get("to_id").equals(me));
                break;
            default:
                throw new Fail(404, "Not found.");
        }
        return ok("data", map("user", userJson(u, r.user)));
    }

    /** only_with_active_followouts=true: hosts of current followouts; else name or keyword match. */
    private Object searchUsers(Req r) {
        boolean hosts = "true".equals(r.q("only_with_active_followouts"));
        String name = r.q("name"), keyword = r.q("keyword");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            if (u == r.user || Boolean.TRUE.equals(u.get("is_unregistered")) || blocked(r.user, u.get("_id"))) continue;
            boolean hit;
            if (hosts) {
                hit = false;
                for (Map<String, Object> f : followouts.values()) hit |= f.get("author_id").equals(u.get("_id")) && active(f);
            } else {
                hit = name == null && keyword == null
                        || name != null && contains(u.get("name"), name)
                        || keyword != null && (contains(u.get("keywords"), keyword) || contains(u.get("about"), keyword));
            }
            if (hit) out.add(userJson(u, r.user));
        }
        return ok("data", map("users", out));
    }

    private static boolean contains(Object text, String part) {
        return text != null && text.toString().toLowerCase().contains(part.toLowerCase());
    }

    // ---------------------------------------------------------------- billing stand-in

    /** Returns this server's checkout page for the plan; nothing is ever paid. */
    private Object checkoutUrl(Req r) {
        String plan = required(r, "plan_id");
        planName(plan);
        return ok("url", base() + "checkout/" + plan);
    }
}
