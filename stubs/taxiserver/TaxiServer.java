// Stand-in of the taxi dispatch server that the app's Api talks to (index.php?q=...): clients,
// SMS codes, sessions by cookie and orders moved through their states, with reference data from
// data.json beside this file. Every answer is the envelope {code, payload, error, message}.
package taxiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class TaxiServer {

    static final String COOKIE = "PHPSESSID";

    private final HttpServer http;
    private final JsonObject data;
    private int minVersionCode;
    private final Map<String, JsonObject> clients = new HashMap<>();
    private final Map<String, String> blockReasons = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Set<Integer> reported = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextClient = 1;
    private int nextOrder = 1;

    private static class Session {
        String client;
        String phone;
    }

    private class Call {
        final Map<String, String> p = new HashMap<>();
        Session session;
        String newToken;

        Session session() {
            if (session == null) {
                newToken = UUID.randomUUID().toString().replace("-", "");
                session = new Session();
                sessions.put(newToken, session);
            }
            return session;
        }

        String get(String key) {
            String value = p.get(key);
            return value == null ? "" : value.trim();
        }
    }

    private TaxiServer(int port) throws IOException {
        InputStream in = TaxiServer.class.getResourceAsStream("data.json");
        try (Reader reader = new InputStreamReader(in != null ? in : new FileInputStream("stubs/taxiserver/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        minVersionCode = data.get("min_version_code").getAsInt();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static TaxiServer start(int port) throws IOException {
        TaxiServer server = new TaxiServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        TaxiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8048);
        System.out.println("Taxi server stand-in listening on http://127.0.0.1:" + server.getPort() + "/ (index.php?q=...)");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setMinVersionCode(int code) {
        minVersionCode = code;
    }

    /** Blocks the client registered with this (plain, not hashed) uid. */
    public synchronized void block(String uid, String reason) {
        clients.get(md5(uid)).addProperty("blocked", true);
        blockReasons.put(md5(uid), reason);
    }

    /** Moves the order one state on, as the dispatcher does; returns the new state. */
    public synchronized int advance(int orderId) {
        JsonObject o = orders.get(orderId);
        int state = o.get("status").getAsInt();
        switch (state) {
            case 0:
                JsonArray cars = data.getAsJsonArray("cars");
                JsonObject car = cars.get((orderId - 1) % cars.size()).getAsJsonObject();
                o.add("car", car.get("id"));
                o.add("gov_nr", car.get("nr"));
                o.add("model", car.get("model"));
                o.add("color", car.get("color"));
                o.add("car_latitude", car.get("latitude"));
                o.add("car_longtitude", car.get("longtitude"));
                o.add("driver_phone", car.get("driver_phone"));
                o.addProperty("eta", 5);
                o.addProperty("transferred_at", now());
                state = 1;
                break;
            case 2:
                if (o.has("latitude") && o.has("longtitude")) {
                    o.add("car_latitude", o.get("latitude"));
                    o.add("car_longtitude", o.get("longtitude"));
                }
                o.addProperty("eta", 0);
                state = 3;
                break;
            case 1:
            case 3:
                state++;
                break;
            case 4:
                state = 6;
                break;
            case 6:
                JsonObject client = clientById(o.get("clientNr").getAsInt());
                if (client != null) {
                    client.addProperty("completed_orders", client.get("completed_orders").getAsInt() + 1);
                }
                state = 5;
                break;
            default:
                return state;
        }
        o.addProperty("status", state);
        System.out.println("Order " + orderId + " -> state " + state);
        return state;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        Call call = new Call();
        try {
            parse(exchange.getRequestURI().getRawQuery(), call.p);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), call.p);
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] kv = cookie.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) {
                        call.session = sessions.get(kv[1]);
                    }
                }
            }
            synchronized (this) {
                reply = dispatch(call.get("q"), call);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail(500, String.valueOf(e));
        }
        if (call.newToken != null) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + call.newToken + "; Path=/");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.get("code").getAsInt(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject dispatch(String q, Call call) {
        JsonObject client = call.session == null || call.session.client == null ? null : clients.get(call.session.client);
        switch (q) {
            case "version":
                return ok(database().getAsJsonArray("versions").get(0));
            case "database":
                return ok(database());
            case "query_location":
                return queryLocation(call);
            case "fetchSector": {
                Integer street = num(call.get("street"));
                JsonObject geo = street == null ? null : geo(street, call.get("house"));
                return geo == null ? fail(404, "unknown street") : ok(new JsonPrimitive(geo.get("sector").getAsString()));
            }
            case "preRegistration":
                return preRegistration(call);
            case "verifyCode": {
                Session s = call.session;
                if (s == null || s.phone == null) {
                    return fail(403, "no SMS was sent in this session");
                }
                if (!call.get("code").equals(codes.get(s.phone))) {
                    return fail(400, "wrong code");
                }
                verified.add(s.phone);
                return ok(null);
            }
            case "register":
                return register(call);
            case "auth":
                return auth(call);
            case "getActiveOrder":
                return client == null ? fail(403, "not authorized") : activeOrder(client);
            case "makeOrder":
                return makeOrder(call, client);
            case "cancelOrder":
                return cancelOrder(call, client);
            case "linkCall":
                if (client == null) {
                    return fail(403, "not authorized");
                }
                if (!call.get("driver").matches("\\d+") || !call.get("client").matches("\\d+")) {
                    return fail(400, "wrong phone numbers");
                }
                System.out.println("Call linking " + call.get("driver") + " and " + call.get("client"));
                return ok(null);
            case "registerPushId": {
                JsonObject c = clients.get(md5(call.get("uid")));
                if (c == null) {
                    return fail(404, "client not found");
                }
                if (call.get("push").isEmpty()) {
                    return fail(400, "no push id");
                }
                c.addProperty("pushId", call.get("push"));
                return ok(null);
            }
            case "feedback": {
                if (clients.get(md5(call.get("uid"))) == null) {
                    return fail(404, "client not found");
                }
                if (call.get("text").isEmpty()) {
                    return fail(400, "no text");
                }
                System.out.println("Feedback from " + call.get("uid") + ": " + call.get("text"));
                return ok(null);
            }
            case "changeName":
                if (client == null) {
                    return fail(403, "not authorized");
                }
                if (call.get("name").isEmpty()) {
                    return fail(400, "no name");
                }
                client.addProperty("name", call.get("name"));
                return ok(null);
            case "saveReview":
                return saveReview(call, client);
            case "removeRegistration":
                if (client == null) {
                    return fail(403, "not authorized");
                }
                if (client.get("blocked").getAsBoolean()) {
                    return fail(401, blockReasons.get(call.session.client));
                }
                clients.remove(call.session.client);
                call.session.client = null;
                return ok(null);
            default:
                return fail(404, "unknown action " + q);
        }
    }

    private JsonObject queryLocation(Call call) {
        Double lat = dbl(call.get("latitude"));
        Double lon = dbl(call.get("longtitude"));
        if (lat == null || lon == null) {
            return fail(400, "no coordinates");
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("geo_locations")) {
            JsonObject g = e.getAsJsonObject();
            double dLat = g.get("latitude").getAsDouble() - lat;
            double dLon = (g.get("longtitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                nearest = g;
            }
        }
        return nearest == null ? fail(404, "no location") : ok(nearest);
    }

    private JsonObject preRegistration(Call call) {
        String phone = call.get("phone");
        if (!phone.matches("\\d+")) {
            return fail(400, "wrong phone number");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(phone, code);
        verified.remove(phone);
        call.session().phone = phone;
        System.out.println("SMS to " + phone + ": your code is " + code);
        return env(200, null, 0, "SMS sent");
    }

    private JsonObject register(Call call) {
        String uid = call.get("uid");
        String number = call.get("number");
        if (uid.isEmpty() || number.isEmpty()) {
            return fail(400, "uid and number are required");
        }
        if (!codes.containsKey(number)) {
            return fail(404, "no code was sent to " + number);
        }
        if (!verified.contains(number) || call.session == null || !number.equals(call.session.phone)) {
            return fail(403, "the code sent to " + number + " was not confirmed in this session");
        }
        String key = md5(uid);
        JsonObject c = clients.get(key);
        if (c == null) {
            c = new JsonObject();
            int id = nextClient++;
            c.addProperty("id", id);
            c.addProperty("client", id);
            c.addProperty("uid", uid);
            c.addProperty("name", "");
            c.addProperty("vip", false);
            c.addProperty("blocked", false);
            c.addProperty("completed_orders", 0);
            clients.put(key, c);
        } else if (c.get("blocked").getAsBoolean()) {
            return fail(403, blockReasons.get(key));
        }
        c.addProperty("phone", number);
        call.session().client = key;
        return ok(c);
    }

    private JsonObject auth(Call call) {
        String uid = call.get("uid");
        if (uid.isEmpty()) {
            return fail(400, "no uid");
        }
        Integer code = num(call.get("code"));
        if (code == null || code < minVersionCode) {
            return env(409, null, -1, "version " + call.get("version") + " is too old");
        }
        JsonObject c = clients.get(uid);
        if (c == null) {
            return fail(404, "client not found");
        }
        if (c.get("blocked").getAsBoolean()) {
            return fail(403, blockReasons.get(uid));
        }
        call.session().client = uid;
        return ok(c);
    }

    private JsonObject activeOrder(JsonObject client) {
        JsonObject last = lastOrder(client);
        if (last == null || finished(last) && !reported.add(last.get("id").getAsInt())) {
            return fail(404, "no active order");
        }
        JsonObject answer = last.deepCopy();
        advance(last.get("id").getAsInt());
        return ok(answer);
    }

    private JsonObject makeOrder(Call call, JsonObject client) {
        if (client == null) {
            return fail(403, "not authorized");
        }
        JsonObject o;
        try {
            o = JsonParser.parseString(call.get("order")).getAsJsonObject();
        } catch (RuntimeException e) {
            return env(400, null, 10000, "no order data");
        }
        Integer street = intOf(o, "street");
        if (street == null || byId("streets", street) == null) {
            return env(400, null, 10001, "no street");
        }
        JsonObject from = sector(intOf(o, "from"));
        if (from == null) {
            return env(400, null, 10002, "unknown pickup sector");
        }
        JsonObject to = sector(intOf(o, "to"));
        if (to == null) {
            return env(400, null, 10003, "unknown destination");
        }
        Integer price = intOf(o, "price");
        if (to.get("out_of_town").getAsInt() > 0 && (price == null || price <= 0)) {
            return env(400, null, 10004, "an out of town destination needs a price");
        }
        if (from.get("out_of_town").getAsInt() > 0 && str(o, "comment").trim().isEmpty()) {
            return env(400, null, 10005, "an out of town pickup needs a comment");
        }
        Integer ticket = intOf(o, "ticket");
        if (ticket != null && ticket != 0 && !ticket.equals(intOf(client, "default_ticket"))) {
            return env(400, null, 10006, "wrong ticket");
        }
        JsonObject last = lastOrder(client);
        if (last != null && !finished(last)) {
            return env(400, null, 10255, "there is an active order already");
        }
        int id = nextOrder++;
        o.addProperty("id", id);
        o.addProperty("n", id);
        o.addProperty("status", 0);
        o.add("clientNr", client.get("client"));
        o.addProperty("at", now());
        JsonObject geo = geo(street, str(o, "house"));
        if (!o.has("latitude") && geo != null) {
            o.add("latitude", geo.get("latitude"));
            o.add("longtitude", geo.get("longtitude"));
        }
        orders.put(id, o);
        System.out.println("Order " + id + ": " + o);
        return ok(new JsonPrimitive(String.valueOf(id)));
    }

    private JsonObject cancelOrder(Call call, JsonObject client) {
        if (client == null) {
            return fail(403, "not authorized");
        }
        Integer id = num(call.get("id"));
        JsonObject o = id == null ? null : orders.get(id);
        if (o == null || !o.get("clientNr").equals(client.get("client"))
                || call.p.containsKey("client") && !call.get("client").equals(client.get("client").getAsString())) {
            return fail(404, "order not found");
        }
        if (finished(o)) {
            return fail(409, "the order is already finished");
        }
        o.addProperty("status", -1);
        o.addProperty("reject_cause", 1);
        return ok(null);
    }

    private JsonObject saveReview(Call call, JsonObject client) {
        if (client == null) {
            return fail(403, "not authorized");
        }
        Integer id = num(call.get("orderId"));
        JsonObject o = id == null ? null : orders.get(id);
        if (o == null || !o.get("clientNr").equals(client.get("client"))) {
            return fail(404, "order not found");
        }
        Integer rating = num(call.get("rating"));
        if (rating == null || rating < 1 || rating > 5) {
            return fail(400, "rating must be 1 to 5");
        }
        o.addProperty("rating", rating);
        o.addProperty("review", call.get("review"));
        return ok(null);
    }

    private JsonObject database() {
        return data.getAsJsonObject("database");
    }

    private JsonObject byId(String list, int id) {
        for (JsonElement e : database().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject sector(Integer id) {
        return id == null ? null : byId("sectors", id);
    }

    /** The street's location with this house, else the one whose house number is nearest. */
    private JsonObject geo(int street, String house) {
        JsonObject found = null;
        int best = Integer.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("geo_locations")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("street").getAsInt() != street) {
                continue;
            }
            if (g.get("house").getAsString().equalsIgnoreCase(house)) {
                return g;
            }
            int distance = Math.abs(leadingNumber(g.get("house").getAsString()) - leadingNumber(house));
            if (distance < best) {
                best = distance;
                found = g;
            }
        }
        return found;
    }

    private JsonObject lastOrder(JsonObject client) {
        JsonObject last = null;
        for (JsonObject o : orders.values()) {
            if (o.get("clientNr").equals(client.get("client"))) {
                last = o;
            }
        }
        return last;
    }

    private JsonObject clientById(int id) {
        for (JsonObject c : clients.values()) {
            if (c.get("client").getAsInt() == id) {
                return c;
            }
        }
        return null;
    }

    private static boolean finished(JsonObject order) {
        int state = order.get("status").getAsInt();
        return state < 0 || state == 5;
    }

    private static JsonObject env(int code, JsonElement payload, int error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("payload", payload == null ? JsonNull.INSTANCE : payload);
        o.addProperty("error", error);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(JsonElement payload) {
        return env(200, payload, 0, null);
    }

    private static JsonObject fail(int code, String message) {
        return env(code, null, 0, message);
    }

    private static Integer intOf(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Integer num(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double dbl(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int leadingNumber(String house) {
        String digits = house.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        try {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
