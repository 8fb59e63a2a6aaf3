// Stand-in for the app's backend server (which can't be had): a JDK HTTP server with in-memory state, seeded from
// stubs/server/data.json. Every answer is HTTP 200 with a JSON body whose status is 201 on success and which carries
// a message otherwise. The OTP "e-mail" goes to the outbox map.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final int PAGE = 10;
    public final JsonObject data;
    final JsonObject rewards;
    final Map<String, JsonObject> users = new LinkedHashMap<>(); // by e-mail
    final Map<String, String> tokens = new HashMap<>(); // token -> user id
    final Map<String, Set<String>> usedCodes = new HashMap<>();
    final Map<String, String> checkins = new HashMap<>(); // user id -> date
    final Map<String, Set<String>> readMessages = new HashMap<>();
    final Map<String, int[]> dailyUse = new HashMap<>(); // user id + ":" + kind + ":" + date -> {used}
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<Map<String, String>> proofs = new ArrayList<>();
    /** The last OTP "mailed" to each address. */
    public final Map<String, String> outbox = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    HttpServer http;

    BackendServer(JsonObject data) {
        this.data = data;
        rewards = data.getAsJsonObject("rewards");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("email").getAsString(), u);
        }
    }

    /** Starts a server on 127.0.0.1:port with fresh state from the data file. */
    public static synchronized BackendServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        BackendServer s = new BackendServer(data);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8181);
    }

    public JsonObject user(String email) {
        return users.get(email);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/page/")) {
            servePage(ex);
            return;
        }
        JsonElement out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q, p);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                }
            }
            JsonObject me = authorized(ex.getRequestHeaders().getFirst("Authorization"));
            out = route(ex.getRequestURI().getPath(), p, files, me);
        } catch (RuntimeException e) {
            out = fail("Bad request: " + e.getMessage());
        }
        send(ex, 200, "application/json", gson.toJson(out));
    }

    /** GET /page/NAME: that page of the data file's "pages" as HTML, or a 404 page. */
    void servePage(HttpExchange ex) throws IOException {
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(ex.getRequestURI().getPath().substring(6));
        String title = page == null ? "Page not found" : page.get("title").getAsString();
        String text = page == null ? "There is no such page." : page.get("text").getAsString();
        send(ex, page == null ? 404 : 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    JsonElement route(String path, Map<String, String> p, Map<String, byte[]> files, JsonObject me) {
        switch (path) {
            case "/api/login": return login(p);
            case "/api/signup": return signup(p);
            case "/api/verify-otp": return verifyOtp(p);
            case "/api/session": return me != null && me.get("id").getAsString().equals(p.get("user_id")) ? session(me, "Welcome back") : fail("Session expired");
            case "/api/settings": return data.get("settings");
            case "/api/languages": return data.get("languages");
            case "/api/items": {
                JsonObject o = new JsonObject();
                o.addProperty("total", data.getAsJsonArray("items").size());
                o.add("items", data.get("items"));
                return o;
            }
            case "/api/item-list": {
                JsonObject o = new JsonObject();
                o.add("items", data.get("cards"));
                return o;
            }
            case "/api/banners": return data.get("banners");
            case "/api/map-data": return page(data.getAsJsonArray("mapData"), p);
            case "/api/web-tasks": return page(data.getAsJsonArray("webTasks"), p);
            case "/api/categories": {
                JsonObject o = new JsonObject();
                o.add("data", data.get("categories"));
                return o;
            }
            case "/api/about": return data.get("about");
            case "/api/offers": return data.get("offers");
            case "/api/offer-list": { // without the offers the user sent a proof for
                JsonArray list = new JsonArray();
                for (JsonElement o : data.getAsJsonArray("offerList")) {
                    String id = o.getAsJsonObject().get("id").getAsString();
                    if (me == null || proofs.stream().noneMatch(x -> id.equals(x.get("offer_id")) && me.get("id").getAsString().equals(x.get("user_id")))) list.add(o);
                }
                return list;
            }
            default: break;
        }
        if (me == null) return fail("Please log in again");
        String uid = me.get("id").getAsString();
        switch (path) {
            case "/api/user": return credit(me, p);
            case "/api/messages": {
                JsonArray list = new JsonArray();
                for (JsonElement m : data.getAsJsonArray("messages")) {
                    if (!readMessages.getOrDefault(uid, Set.of()).contains(m.getAsJsonObject().get("id").getAsString())) list.add(m);
                }
                return list;
            }
            case "/api/messages/read":
                readMessages.computeIfAbsent(uid, k -> new HashSet<>()).add(p.getOrDefault("id", ""));
                return ok("Marked as read");
            case "/api/spin": {
                JsonObject o = ok("Spin status");
                o.addProperty("limit", rewards.get("spinLimit").getAsInt());
                o.addProperty("used", used(uid, "3")[0]);
                o.addProperty("points", rewards.get("spinMax").getAsInt());
                return o;
            }
            case "/api/scratch": {
                JsonObject o = ok("Scratch status");
                o.addProperty("scratchCount", rewards.get("scratchCount").getAsInt());
                o.addProperty("usedCount", used(uid, "2")[0]);
                o.addProperty("scratchId", uid + "-" + LocalDate.now());
                o.addProperty("scratchRange", rewards.get("scratchMin").getAsInt() + "," + rewards.get("scratchMax").getAsInt());
                return o;
            }
            case "/api/withdraw": return withdraw(me, p);
            case "/api/refer-history": return referHistory(me);
            case "/api/complete-offer": {
                if (!files.containsKey("image")) return fail("Attach a screenshot as proof");
                Map<String, String> proof = new HashMap<>(p);
                proof.put("user_id", uid);
                proofs.add(proof);
                return ok("Proof submitted, it will be reviewed soon");
            }
            case "/api/profile": {
                String name = p.getOrDefault("name", "").trim();
                String mobile = p.getOrDefault("mobile", "").trim();
                if (name.isEmpty() || mobile.length() < 9) return fail("Enter a valid name and mobile number");
                me.addProperty("name", name);
                me.addProperty("phone", mobile);
                if (files.containsKey("image")) me.addProperty("avatar", "user/" + uid + ".jpg");
                return ok("Profile updated");
            }
            default: return fail("Unknown endpoint " + path);
        }
    }

    JsonObject login(Map<String, String> p) {
        JsonObject u = users.get(p.getOrDefault("email", ""));
        if (u == null || !u.get("password").getAsString().equals(p.get("password"))) return fail("Invalid e-mail or password");
        if (!u.get("verified").getAsBoolean()) return fail("Verify your e-mail first");
        return session(u, "Login successful");
    }

    JsonObject signup(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Enter a valid e-mail");
        if (p.getOrDefault("password", "").length() < 6) return fail("The password needs 6 characters or more");
        JsonObject u = users.get(email);
        if (u != null && u.get("verified").getAsBoolean()) return fail("This e-mail is already registered");
        if (u == null) {
            u = new JsonObject();
            u.addProperty("id", String.valueOf(users.size() + 1));
            u.addProperty("email", email);
            u.addProperty("country", "US");
            u.addProperty("wallet", 0);
            u.addProperty("referralCode", "Q" + Long.toString(random.nextInt(1 << 30), 36).toUpperCase());
            users.put(email, u);
        }
        u.addProperty("name", p.getOrDefault("name", "").trim());
        u.addProperty("password", p.get("password"));
        u.addProperty("referredBy", p.getOrDefault("refer", "").trim());
        u.addProperty("verified", false);
        String otp = String.format("%06d", random.nextInt(1_000_000));
        u.addProperty("otp", otp);
        outbox.put(email, otp);
        return ok("We sent a code to " + email);
    }

    JsonObject verifyOtp(Map<String, String> p) {
        JsonObject u = users.get(p.getOrDefault("email", ""));
        if (u == null || !u.has("otp") || !u.get("otp").getAsString().equals(p.get("otp"))) return fail("Invalid code");
        u.remove("otp");
        u.addProperty("verified", true);
        String refer = u.get("referredBy").getAsString();
        for (JsonObject r : users.values()) {
            if (!refer.isEmpty() && r != u && refer.equals(r.get("referralCode").getAsString())) {
                add(r, rewards.get("referral").getAsInt());
            }
        }
        return ok("Your account is verified");
    }

    JsonObject session(JsonObject u, String message) {
        String token = hex(16);
        String key = hex(4);
        tokens.put(token, u.get("id").getAsString());
        JsonObject user = new JsonObject();
        user.addProperty("userId", u.get("id").getAsString());
        user.addProperty("userName", u.get("name").getAsString());
        user.addProperty("email", u.get("email").getAsString());
        user.addProperty("phone", u.has("phone") ? u.get("phone").getAsString() : "");
        user.addProperty("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
        user.addProperty("referralCode", u.get("referralCode").getAsString());
        user.addProperty("country", u.get("country").getAsString());
        user.addProperty("tokenKey", key);
        user.addProperty("wallet", u.get("wallet").getAsString());
        JsonObject o = ok(message);
        o.addProperty("token", Base64.getEncoder().encodeToString((key + token).getBytes(StandardCharsets.UTF_8)));
        o.add("user", user);
        return o;
    }

    JsonObject credit(JsonObject me, Map<String, String> p) {
        String uid = me.get("id").getAsString();
        if (!uid.equals(p.get("user_id"))) return fail("Please log in again");
        String type = p.getOrDefault("type", "");
        int asked = p.containsKey("points") ? Integer.parseInt(p.get("points")) : 0;
        int points;
        switch (type) {
            case "15":
                if (LocalDate.now().toString().equals(checkins.get(uid))) return fail("You already checked in today");
                checkins.put(uid, LocalDate.now().toString());
                points = rewards.get("checkin").getAsInt();
                break;
            case "20": {
                String code = p.getOrDefault("code", "").trim().toUpperCase();
                JsonElement value = data.getAsJsonObject("bonusCodes").get(code);
                if (value == null) return fail("This code is not valid");
                if (!usedCodes.computeIfAbsent(uid, k -> new HashSet<>()).add(code)) return fail("You already used this code");
                points = value.getAsInt();
                break;
            }
            case "2": {
                int[] used = used(uid, type);
                if (used[0] >= rewards.get("scratchCount").getAsInt()) return fail("No scratch cards left today");
                if (asked < rewards.get("scratchMin").getAsInt() || asked > rewards.get("scratchMax").getAsInt()) return fail("Invalid reward");
                used[0]++;
                points = asked;
                break;
            }
            case "3": {
                int[] used = used(uid, type);
                if (used[0] >= rewards.get("spinLimit").getAsInt()) return fail("No spins left today");
                if (asked < 0 || asked > rewards.get("spinMax").getAsInt()) return fail("Invalid reward");
                used[0]++;
                points = asked;
                break;
            }
            case "1": points = rewards.get("quiz").getAsInt(); break;
            case "4": points = data.getAsJsonObject("settings").get("game_coin").getAsInt(); break;
            case "5": points = rewards.get("video").getAsInt(); break;
            case "6": { // what one of the web tasks is worth
                boolean listed = false;
                for (JsonElement t : data.getAsJsonArray("webTasks")) listed |= t.getAsJsonObject().get("points").getAsInt() == asked;
                if (!listed) return fail("Invalid reward");
                points = asked;
                break;
            }
            default: return fail("Unknown task");
        }
        add(me, points);
        JsonObject o = ok("You earned " + points + " points");
        o.addProperty("points", points);
        o.addProperty("wallet", me.get("wallet").getAsString());
        return o;
    }

    JsonObject withdraw(JsonObject me, Map<String, String> p) {
        int points = Integer.parseInt(p.getOrDefault("points", "0"));
        if (p.getOrDefault("account", "").trim().isEmpty()) return fail("Enter the account to pay to");
        if (points <= 0 || points > me.get("wallet").getAsInt()) return fail("Not enough points in your wallet");
        add(me, -points);
        JsonObject w = new JsonObject();
        w.addProperty("user_id", me.get("id").getAsString());
        w.addProperty("category_id", p.getOrDefault("category_id", ""));
        w.addProperty("points", points);
        w.addProperty("account", p.get("account"));
        withdrawals.add(w);
        JsonObject o = ok("Your request is on its way");
        o.addProperty("wallet", me.get("wallet").getAsString());
        return o;
    }

    JsonObject referHistory(JsonObject me) {
        JsonArray history = new JsonArray();
        String code = me.get("referralCode").getAsString();
        for (JsonObject u : users.values()) {
            if (u.has("referredBy") && code.equals(u.get("referredBy").getAsString()) && u.get("verified").getAsBoolean()) {
                JsonObject h = new JsonObject();
                h.addProperty("name", u.get("name").getAsString());
                h.addProperty("date", LocalDate.now().toString());
                h.addProperty("amount", rewards.get("referral").getAsString());
                history.add(h);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("referCount", String.valueOf(history.size()));
        o.addProperty("referAmount", String.valueOf(history.size() * rewards.get("referral").getAsInt()));
        o.add("history", history);
        return o;
    }

    JsonObject authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String id = tokens.get(header.substring(7));
        for (JsonObject u : users.values()) {
            if (u.get("id").getAsString().equals(id)) return u;
        }
        return null;
    }

    int[] used(String uid, String kind) {
        return dailyUse.computeIfAbsent(uid + ":" + kind + ":" + LocalDate.now(), k -> new int[1]);
    }

    static void add(JsonObject u, int points) {
        u.addProperty("wallet", u.get("wallet").getAsInt() + points);
    }

    static JsonArray page(JsonArray all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(all.size(), page * PAGE); i++) out.add(all.get(i));
        return out;
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 201);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 400);
        o.addProperty("message", message);
        return o;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static void parseForm(String s, Map<String, String> p) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    static void parseMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            Matcher m = DISPOSITION.matcher(part.substring(0, end));
            if (!m.find()) continue;
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            if (m.group(3) != null) {
                files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                p.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
