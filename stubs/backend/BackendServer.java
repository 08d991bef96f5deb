// Stand-in for the app's backend, which can't be had here: one loopback HTTP server answering both the
// OAuth host (Auth/Login, Auth/RefreshToken, Auth/Logout) and the API host (api/v1/...) on one port,
// from in-memory state seeded by seed.json. Answers use the app's DTO shapes ({Message, Data, Status}).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    static final String[] DAYS = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
    static final String[] STATES = {"Morning", "Evening", "All"};

    /** A refusal: HTTP code plus the text the app shows (it reads "Message" from error bodies). */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private final JsonObject db; // live state: seed.json minus "files"
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    // token -> session id; phone -> pending reset code; phone -> last code issued
    private final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>(),
            resetCodes = new HashMap<>(), lastCodes = new HashMap<>();
    private long seq = 1000;
    private HttpServer http;
    private ExecutorService pool;
    volatile boolean log;

    private BackendServer(JsonObject seed) {
        random.nextBytes(key);
        db = seed;
        JsonObject f = seed.has("files") ? seed.remove("files").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) putFile(e.getKey(), e.getValue().getAsString(), "image/png");
    }

    public static BackendServer start(int port) {
        final BackendServer s = new BackendServer(loadSeed());
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(s.http::start);
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---- test hooks ----
    /** Every access token issued so far stops working; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() { accessTokens.clear(); }
    public synchronized String lastForgotPasswordCode(String phone) { return lastCodes.get(phone); }
    /** The live state (consultant incl. Password/FirebaseToken, orders, chats, ...): tests read and set it. */
    public JsonObject state() { return db; }

    static JsonObject loadSeed() {
        try (InputStream res = BackendServer.class.getResourceAsStream("/backend/seed.json");
             InputStream in = res != null ? res : new FileInputStream("stubs/backend/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // ---- HTTP plumbing ----
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            List<String> seg = new ArrayList<>();
            URI uri = ex.getRequestURI(); // a leading "//x" parses as an authority: put it back
            String path = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            for (String s : path.split("/"))
                if (!s.isEmpty()) seg.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (method.equals("GET") && seg.size() == 2 && seg.get(0).equalsIgnoreCase("files")) {
                synchronized (this) { out = files.get(seg.get(1)); type = fileTypes.get(seg.get(1)); }
                if (out == null) throw new Fail(404, "No such file");
            } else {
                Map<String, String> q = new HashMap<>();
                String rq = uri.getRawQuery();
                if (rq != null) for (String kv : rq.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
                Scanner sc = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
                String body = sc.hasNext() ? sc.next() : "";
                JsonElement data;
                synchronized (this) { data = route(method, seg, q, body, ex.getRequestHeaders().getFirst("Authorization")); }
                out = reply(200, "", data);
            }
        } catch (Fail f) {
            code = f.code;
            out = reply(code, f.getMessage(), null);
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            code = 400;
            out = reply(code, "Malformed request: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            code = 500;
            out = reply(code, "Server error: " + e, null);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private byte[] reply(int status, String message, JsonElement data) {
        return gson.toJson(o("Message", message, "Data", data, "Status", status)).getBytes(StandardCharsets.UTF_8);
    }

    // ---- routing ----
    private JsonElement route(String m, List<String> s, Map<String, String> q, String body, String auth) {
        String p = String.join("/", s).toLowerCase(Locale.ROOT);
        if (m.equals("POST") && p.equals("auth/login")) return login(obj(body));
        if (m.equals("POST") && p.equals("auth/refreshtoken")) return refresh(obj(body));
        if (m.equals("POST") && p.equals("auth/logout")) { logout(auth); return null; }
        if (!p.startsWith("api/v1/")) throw new Fail(404, "No such endpoint: " + m + " /" + p);
        String last = s.get(s.size() - 1); // path parameters are always the 5th segment
        String k = s.size() > 5 ? "" : m + " " + String.join("/", s.subList(2, Math.min(s.size(), 4))).toLowerCase(Locale.ROOT) + (s.size() == 5 ? "/{}" : "");
        JsonObject c = me();
        switch (k) { // calls made before login
            case "GET clienttypeversion/init/{}":
                JsonElement v = field(db.getAsJsonObject("versions"), last);
                if (v == null) throw new Fail(402, "Unknown client type " + last);
                return v;
            case "POST users/forgotpassword/{}":
                if (!last.equals(str(c, "PhoneNumber"))) throw new Fail(402, "No user with this phone number");
                String code = String.format("%05d", random.nextInt(100000));
                resetCodes.put(last, code);
                lastCodes.put(last, code);
                return null;
            case "POST users/newpassword":
                newPassword(obj(body));
                return null;
        }
        authenticate(auth);
        switch (k) {
            case "POST clienttypeversion/setfirebasetoken/{}":
                c.addProperty("FirebaseToken", last);
                return new JsonPrimitive(true);
            case "POST users/changepassword": {
                JsonObject b = obj(body);
                if (!str(b, "OldPassword").equals(str(c, "Password"))) throw new Fail(402, "The current password is wrong");
                c.addProperty("Password", str(b, "NewPassword"));
                return null;
            }
            case "POST users/updateavatar":
                c.addProperty("Avatar", putFile(null, str(obj(body), "File"), "image/jpeg"));
                return null;
            case "POST users/updateuserinfo": updateInfo(c, obj(body)); return null;
            case "POST users/updatestatussendnotification":
                c.addProperty("SendNotification", bool(q.get("status")));
                return null;
            case "GET users": return profile(c);
            case "GET users/getpassextension": return c.get("PassExtension");
            case "GET consultant/modifiedstatusonline/{}":
                c.addProperty("IsOnline", bool(last));
                return c.get("IsOnline");
            case "GET consultant/getlistorders": return db.get("orders");
            case "GET consultant/getincomeconsultant": return db.get("income");
            case "GET consultant/requestcheckout": return checkout();
            case "GET consultant/getlisttransaction": return db.get("transactions");
            case "GET consultant/getdate": return db.get("days");
            case "POST consultant/setdate": setDate(obj(body)); return db.get("days");
            case "GET consultant/getrate": return db.get("rate");
            case "GET consultant/getcomments/{}":
                return last.equalsIgnoreCase(str(c, "Id")) ? db.get("comments") : new JsonArray();
            case "GET productsku/getlistpriceproductskuconsultant": return db.get("prices");
            case "POST productsku/setprice": setPrices(obj(body)); return db.get("prices");
            case "GET messages/getallmessages": return contacts();
            case "GET messages/getmessages/{}": return chatMessages(last, q.get("showRead"));
            case "POST messages": return postMessage(obj(body));
        }
        throw new Fail(404, "No such endpoint: " + m + " /" + p);
    }

    // ---- auth ----
    private JsonObject login(JsonObject b) {
        String user = str(b, "userName"), pass = str(b, "password");
        JsonObject c = me();
        if (!user.equals(str(c, "PhoneNumber")) || !pass.equals(str(c, "Password")))
            throw new Fail(402, "The phone number or the password is wrong");
        String sid = "s-" + (seq++);
        String rt = jwt(sid, 30L * 24 * 3600);
        refreshTokens.put(rt, sid);
        return tokens(sid, rt);
    }

    private JsonObject refresh(JsonObject b) {
        String rt = str(b, "refreshToken");
        String sid = refreshTokens.get(rt);
        if (sid == null || verify(rt) == null) throw new Fail(400, "Refresh token invalid or expired"); // invalid_grant (RFC 6749 5.2); a 401 would send the app back to its authenticator
        return tokens(sid, rt); // the app keeps its refresh token, so it stays the same
    }

    private JsonObject tokens(String sid, String rt) {
        String at = jwt(sid, 3600);
        accessTokens.put(at, sid);
        return o("RefreshToken", rt, "AccessToken", at);
    }

    private void logout(String auth) {
        JsonObject claims = verify(bearer(auth));
        if (claims == null) return;
        String sid = claims.get("sid").getAsString();
        accessTokens.values().removeIf(sid::equals);
        refreshTokens.values().removeIf(sid::equals);
    }

    private void authenticate(String auth) {
        String t = bearer(auth);
        if (!accessTokens.containsKey(t) || verify(t) == null)
            throw new Fail(401, "Access token missing, expired or revoked");
    }

    static String bearer(String auth) {
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
    }

    /** JWT (HS256) carrying the claims the app reads: UserName (phone) and ConsultantId. */
    private String jwt(String sid, long ttl) {
        JsonObject c = me();
        long now = System.currentTimeMillis() / 1000;
        String id = str(c, "Id");
        JsonObject p = o("UserName", str(c, "PhoneNumber"), "ConsultantId", id,
                "sid", sid, "jti", Long.toString(seq++), "iat", now, "exp", now + ttl);
        String h = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64(gson.toJson(p).getBytes(StandardCharsets.UTF_8));
        return h + "." + b64(hmac(h));
    }

    /** Claims of a token this server signed and that has not passed its exp; null otherwise. */
    private JsonObject verify(String t) {
        String[] parts = t.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(b64(hmac(parts[0] + "." + parts[1])).getBytes(), parts[2].getBytes()))
            return null;
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return c.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? c : null;
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    // ---- account ----
    private void newPassword(JsonObject b) {
        String phone = str(b, "phoneNumber"), code = str(b, "code");
        if (code.isEmpty() || !code.equals(resetCodes.get(phone))) throw new Fail(402, "The verification code is wrong");
        if (!phone.equals(str(me(), "PhoneNumber"))) throw new Fail(402, "No user with this phone number");
        me().addProperty("Password", str(b, "password"));
        resetCodes.remove(phone);
    }

    private void updateInfo(JsonObject c, JsonObject b) {
        for (String f : new String[]{"Name", "Family", "Email", "BirthDay"}) {
            JsonElement v = field(b, f);
            if (v != null && !v.isJsonNull()) c.addProperty(f, v.getAsString());
        }
        String g = str(b, "Gender"); // the app sends its GENDER names
        if (!g.isEmpty()) c.addProperty("Gender", g.equals("MAN") ? 1 : 2);
    }

    private JsonObject profile(JsonObject c) {
        JsonObject o = o("Consultant", o("IsOnline", c.get("IsOnline")));
        for (String f : new String[]{"Name", "Email", "PhoneNumber", "Avatar", "BirthDay", "Family", "Gender", "SendNotification"})
            o.add(f, c.get(f));
        return o;
    }

    // ---- revenue, dates, prices ----
    private JsonElement checkout() {
        JsonObject inc = db.getAsJsonObject("income");
        double un = inc.get("UnRequestCheckout").getAsDouble();
        if (un <= 0) throw new Fail(402, "There is no income to check out");
        inc.addProperty("PendingRequestCheckout", inc.get("PendingRequestCheckout").getAsDouble() + un);
        inc.addProperty("UnRequestCheckout", 0);
        JsonArray list = new JsonArray();
        list.add(o("Id", "t-" + (seq++), "Price", un, "Title", "Checkout", "Date", now(), "IsPaid", false, "IsComplete", false));
        list.addAll(db.getAsJsonArray("transactions"));
        db.add("transactions", list);
        return new JsonPrimitive(true);
    }

    private void setDate(JsonObject b) {
        TreeSet<Integer> days = new TreeSet<>();
        JsonElement w = field(b, "weeks");
        if (w != null && w.isJsonArray()) for (JsonElement e : w.getAsJsonArray()) days.add(index(e, DAYS));
        JsonArray weeks = new JsonArray();
        for (int d : days) weeks.add(d);
        JsonObject o = db.getAsJsonObject("days");
        o.add("Weeks", weeks);
        o.addProperty("StateDay", index(field(b, "stateDay"), STATES));
    }

    /** Accepts an enum by its name, as Gson sends enums (the app's MimeZaModel). */
    static int index(JsonElement e, String[] names) {
        if (e != null && e.isJsonPrimitive()) {
            String s = e.getAsString();
            for (int i = 0; i < names.length; i++) if (names[i].equalsIgnoreCase(s)) return i;
        }
        throw new Fail(400, "Expected one of " + Arrays.toString(names) + " but got " + e);
    }

    private void setPrices(JsonObject b) {
        JsonElement list = field(b, "ProductSkus");
        JsonArray prices = db.getAsJsonArray("prices");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            String sku = str(n, "ProductSKu");
            JsonElement price = field(n, "Price");
            JsonObject hit = null;
            for (JsonElement pe : prices) {
                JsonObject po = pe.getAsJsonObject();
                if (sku.equals(str(po, "ProductSKu"))) hit = po;
            }
            if (hit == null) throw new Fail(402, "Unknown product SKU " + sku);
            hit.addProperty("Price", price.getAsInt());
        }
    }

    // ---- messages ----
    private JsonArray contacts() {
        JsonArray out = new JsonArray();
        for (JsonElement ce : db.getAsJsonArray("chats")) {
            JsonObject chat = ce.getAsJsonObject();
            JsonArray msgs = new JsonArray();
            JsonArray all = chat.getAsJsonArray("Messages");
            for (int i = all.size() - 1; i >= 0; i--) { // newest first: the row shows Messages[0]
                JsonObject m = all.get(i).getAsJsonObject();
                msgs.add(o("id", m.get("id"), "Title", str(m, "Title"), "Date", m.get("Date"), "IsRead", m.get("IsRead"),
                        "Description", str(m, "Description")));
            }
            out.add(o("FullName", chat.get("FullName"), "Avatar", chat.get("Avatar"), "Messages", msgs,
                    "SenderId", chat.get("UserId"), "ChatKey", chat.get("ChatKey")));
        }
        return out;
    }

    private JsonObject chat(String id) {
        for (JsonElement ce : db.getAsJsonArray("chats")) {
            JsonObject c = ce.getAsJsonObject();
            if (id.equalsIgnoreCase(str(c, "ChatKey")) || id.equalsIgnoreCase(str(c, "UserId"))) return c;
        }
        return null;
    }

    /** Oldest first (the app scrolls to the last one); showRead=false leaves out messages already read. Returned messages become read. */
    private JsonArray chatMessages(String id, String showRead) {
        JsonObject chat = chat(id);
        if (chat == null) throw new Fail(402, "No chat " + id);
        JsonArray msgs = chat.getAsJsonArray("Messages"), out = new JsonArray();
        for (int i = 0; i < msgs.size(); i++) {
            JsonObject m = msgs.get(i).getAsJsonObject();
            if ("false".equalsIgnoreCase(showRead) && m.get("IsRead").getAsBoolean()) continue;
            out.add(messageModel(m));
            m.addProperty("IsRead", true);
        }
        return out;
    }

    private JsonObject messageModel(JsonObject m) {
        JsonObject o = o("senderType", str(m, "SenderId").equals(str(me(), "Id")) ? "Consultant" : "User",
                "id", m.get("id"), "dateTime", m.get("Date"), "type", m.has("FileUrl") ? "Photo" : m.has("FilePdfUrl") ? "Pdf" : "Text");
        for (String f : new String[]{"SenderId", "text", "FileUrl", "FilePdfUrl", "Title", "Date"}) o.add(f, m.get(f));
        return o;
    }

    /** Accepts the declared PostMessageDto keys; Title and Description are stored as sent. */
    private JsonObject postMessage(JsonObject b) {
        List<JsonObject> targets = new ArrayList<>();
        List<String> ids = new ArrayList<>(Arrays.asList(str(b, "SenderId")));
        JsonElement sel = field(b, "SetToSelectedUser");
        if (sel != null && sel.isJsonArray()) for (JsonElement e : sel.getAsJsonArray()) ids.add(e.getAsString());
        for (String id : ids) {
            JsonObject c = id.isEmpty() ? null : chat(id);
            if (c != null && !targets.contains(c)) targets.add(c);
        }
        if (targets.isEmpty()) throw new Fail(402, "No chat to send this message to");
        String text = str(b, "Title") + str(b, "Description"), img = str(b, "Base64Strting"), pdf = str(b, "PdfBase64Strting");
        if (text.isEmpty() && img.isEmpty() && pdf.isEmpty()) throw new Fail(402, "The message is empty");
        JsonObject m = o("SenderId", str(me(), "Id"), "Title", str(b, "Title"), "Description", str(b, "Description"),
                "Date", now(), "IsRead", true);
        if (!img.isEmpty()) m.addProperty("FileUrl", putFile(null, img, "image/jpeg"));
        if (!pdf.isEmpty()) m.addProperty("FilePdfUrl", putFile(null, pdf, "application/pdf"));
        JsonObject last = null;
        for (JsonObject c : targets) {
            last = m.deepCopy();
            last.addProperty("id", seq++);
            c.getAsJsonArray("Messages").add(last);
        }
        return messageModel(last);
    }

    // ---- helpers ----
    /** Stores base64 (optionally a data: URI) and returns its path "files/<id>", relative as the app's DTOs expect. */
    private String putFile(String id, String data, String defaultType) {
        if (data.isEmpty()) throw new Fail(402, "No file was sent");
        String type = defaultType;
        if (data.startsWith("data:")) {
            int comma = data.indexOf(',');
            type = data.substring(5, comma).split(";")[0].replace("image/jpg", "image/jpeg").replace("file/pdf", "application/pdf");
            data = data.substring(comma + 1);
        }
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(data); } catch (IllegalArgumentException e) { throw new Fail(400, "The file is not valid base64"); }
        if (id == null) id = "f-" + (seq++);
        files.put(id, bytes);
        fileTypes.put(id, type);
        return "files/" + id;
    }

    /** JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonObject me() { return db.getAsJsonObject("consultant"); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000'").format(new Date()); }

    static JsonObject obj(String body) {
        if (body.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new Fail(400, "A JSON object was expected");
        return e.getAsJsonObject();
    }

    static boolean bool(String s) {
        if (!"true".equalsIgnoreCase(s) && !"false".equalsIgnoreCase(s)) throw new Fail(400, "status must be true or false");
        return Boolean.parseBoolean(s);
    }

    /** Field by name, ignoring case (the app's DTOs and its callers disagree on case). */
    static JsonElement field(JsonObject o, String name) {
        return o.get(name);
    }

    /** The named field as text, or "". */
    static String str(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
