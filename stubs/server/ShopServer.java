// Stand-in for the shop backend (the "topapi" HTTP service the app talks to): a small working server on
// 127.0.0.1 with in-memory state seeded from seed.json (a class-path resource beside this class).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import javax.imageio.ImageIO;

/**
 * Calls are {@code <baseUrl>topapi?method=<name>} with parameters in the query and/or a url-encoded form body;
 * answers are {"errorcode":0,"msg":"ok","data":...}. The session token is read from {@code accessToken}
 * (query or form) or {@code token} (form). Member calls without a valid token answer {@link #RELOGIN}.
 * A call without a method parameter is named by the last part of its path (e.g. bindQrUser.html).
 */
public class ShopServer {
    public static final int ERROR = 1;
    public static final int RELOGIN = 401;

    /** A method handler: returns the data part of a successful answer, or throws {@link ApiException}. */
    public interface Handler { Object handle(Req r); }

    public static class ApiException extends RuntimeException {
        final int code;
        public ApiException(int code, String msg) { super(msg); this.code = code; }
        public ApiException(String msg) { this(ERROR, msg); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    final JsonObject db;
    final Map<String, Integer> tokens = new HashMap<>();
    /** One-time tickets (captcha sessions, verified-account and verified-SMS tokens): key -> values. */
    final Map<String, String[]> tickets = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();

    private ShopServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        String seed;
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path next to server.ShopServer");
            seed = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        db = JsonParser.parseString(seed.replace("{img}", img(""))).getAsJsonObject();
        for (JsonElement u : db.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            setPassword(user, "password", user.remove("password").getAsString());
        }
        UserApi.register(this);
        CatalogApi.register(this);
        MemberApi.register(this);
        TradeApi.register(this);
        CartApi.register(this);
    }

    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server at " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    /** The address of a placeholder picture served by this server. */
    public String img(String name) { return url("img/" + name); }

    /** An address on this server. */
    String url(String path) { return "http://127.0.0.1:" + port() + "/" + path; }

    /** Base URL for Retrofit; the app's paths are relative ("topapi?method=..."). */
    public String baseUrl() { return url("index.php/"); }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to a mobile number (the stand-in SMS gateway), or null. */
    public synchronized String lastSms(String mobile) { return lastSms.get(mobile); }

    /** The text of the captcha image issued under a sess_id, or null (for tests; the app only shows the image). */
    public synchronized String imageCode(String sessId) {
        String[] t = tickets.get("vcode:" + sessId);
        return t == null ? null : t[0];
    }

    void on(String method, Handler h) { handlers.put(method, h); }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.contains("/img/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "image/png", images.computeIfAbsent(name, ShopServer::placeholder));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(readAll(in), StandardCharsets.UTF_8), params);
            }
            String method = params.getOrDefault("method", path.substring(path.lastIndexOf('/') + 1));
            JsonObject out = new JsonObject();
            try {
                Handler h = handlers.get(method);
                if (h == null) throw new ApiException("未知接口: " + method);
                Object data = h.handle(new Req(this, params));
                out.addProperty("errorcode", 0);
                out.addProperty("msg", data instanceof Msg ? ((Msg) data).msg : "ok");
                out.add("data", tree(data instanceof Msg ? ((Msg) data).data : data));
                if (data instanceof Flat) for (Map.Entry<String, JsonElement> e : ((Flat) data).fields.entrySet()) out.add(e.getKey(), e.getValue());
            } catch (ApiException e) {
                out.addProperty("errorcode", e.code);
                out.addProperty("msg", e.getMessage());
                out.add("data", new JsonObject());
            }
            System.out.println("[shop] " + method + " " + params.keySet() + " -> " + out.get("errorcode") + " " + out.get("msg").getAsString());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    // ---- images ----

    /** A solid placeholder picture whose colour follows the name. */
    private static byte[] placeholder(String name) {
        int h = name.hashCode();
        int rgb = 0x808080 | (h & 0x7f7f7f);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 240; x++)
                img.setRGB(x, y, x > 40 && x < 200 && y > 40 && y < 200 ? rgb : rgb - 0x202020);
        return png(img);
    }

    private static final String[] DIGITS = {"eaaae", "4c444", "e2e8e", "e2e2e", "aae22", "e8e2e", "e8eae", "e2222", "eaeae", "eae2e"};

    /** A captcha picture of the given digits, drawn with a 3x5 block font (no system fonts needed). */
    static byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(20 * code.length() + 10, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, RANDOM.nextInt(8) == 0 ? 0xc8c8c8 : 0xf4f4f4);
        for (int i = 0; i < code.length(); i++) {
            String rows = DIGITS[code.charAt(i) - '0'];
            int ox = 8 + 20 * i, oy = 6 + RANDOM.nextInt(6);
            for (int r = 0; r < 5; r++)
                for (int c = 0; c < 3; c++)
                    if ((Character.digit(rows.charAt(r), 16) & (8 >> c)) != 0)
                        for (int dy = 0; dy < 5; dy++)
                            for (int dx = 0; dx < 5; dx++) img.setRGB(ox + c * 5 + dx, oy + r * 5 + dy, 0x2a5db0);
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- state helpers ----

    synchronized void sms(String mobile, String purpose) {
        String code = digits(6);
        smsCodes.put(purpose + ":" + mobile, code);
        lastSms.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
    }

    /** Checks and uses up the SMS code last sent to a mobile for a purpose. */
    void checkSms(String mobile, String purpose, String code) {
        String want = smsCodes.get(purpose + ":" + mobile);
        if (want == null || !want.equals(code)) throw new ApiException("短信验证码错误");
        smsCodes.remove(purpose + ":" + mobile);
    }

    /** Issues a one-time ticket carrying values. */
    String ticket(String kind, String... values) {
        String t = hex(16);
        tickets.put(kind + ":" + t, values);
        return t;
    }

    /** The values of a ticket, which must start with the expected ones. */
    String[] checkTicket(String kind, String t, String msg, String... expect) {
        String[] v = tickets.get(kind + ":" + t);
        for (int i = 0; v != null && i < expect.length; i++) if (!expect[i].equals(v[i])) v = null;
        if (v == null) throw new ApiException(msg);
        return v;
    }

    /** Checks and uses up a ticket. */
    String[] takeTicket(String kind, String t, String msg, String... expect) {
        String[] v = checkTicket(kind, t, msg, expect);
        tickets.remove(kind + ":" + t);
        return v;
    }

    String login(JsonObject user) {
        String t = hex(24);
        tokens.put(t, user.get("user_id").getAsInt());
        return t;
    }

    void logoutAll(int userId) { tokens.values().removeIf(id -> id == userId); }

    JsonObject userById(int id) { return find("users", "user_id", id); }

    JsonObject userByAccount(String account) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (account.equals(str(u, "mobile")) || account.equals(str(u, "username"))) return u;
        }
        return null;
    }

    static void setPassword(JsonObject user, String field, String password) {
        String salt = hex(8);
        user.addProperty(field, salt + ":" + sha(salt + password));
    }

    static boolean checkPassword(JsonObject user, String field, String password) {
        String stored = str(user, field);
        if (stored.isEmpty()) return false;
        String salt = stored.substring(0, stored.indexOf(':'));
        return stored.equals(salt + ":" + sha(salt + password));
    }

    /** The row of a db array whose key equals the id, or null. */
    JsonObject find(String table, String key, long id) {
        for (JsonElement e : db.getAsJsonArray(table))
            if (e.getAsJsonObject().get(key).getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(table)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    // ---- JSON helpers ----

    /** A successful answer with its own message. */
    static final class Msg {
        final String msg;
        final Object data;
        Msg(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    /** An answer whose fields stand beside errorcode and msg, not under data (a flat map; its own "data" wins). */
    static final class Flat {
        final JsonObject fields;
        Flat(JsonObject fields) { this.fields = fields; }
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonObject list(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return o("list", a);
    }

    /** One page (page_no from 1) of a list. */
    static <T> List<T> page(List<T> all, int pageNo, int size) {
        int from = Math.max(0, (pageNo - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }

    private static String sha(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One call: its parameters and the caller's session. */
    public static final class Req {
        final ShopServer s;
        final Map<String, String> p;

        Req(ShopServer s, Map<String, String> p) { this.s = s; this.p = p; }

        String str(String k) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new ApiException("缺少参数 " + k);
            return v.trim();
        }

        String opt(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int num(String k, int def) {
            String v = opt(k);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiException("参数 " + k + " 不是数字");
            }
        }

        int id(String k) {
            int v = num(k, -1);
            if (v < 0) throw new ApiException("缺少参数 " + k);
            return v;
        }

        int pageNo() { return Math.max(1, num("page_no", 1)); }

        int pageSize() { return Math.max(1, num("page_size", 20)); }

        /** The signed-in user, or null. */
        JsonObject userOrNull() {
            String t = opt("accessToken").isEmpty() ? opt("token") : opt("accessToken");
            Integer id = s.tokens.get(t);
            return id == null ? null : s.userById(id);
        }

        /** The signed-in user; without one the app is told to log in again. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiException(RELOGIN, "登录已失效，请重新登录");
            return u;
        }
    }
}
