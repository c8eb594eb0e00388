/*
 * Stand-in for the app's server: the REST API of the app's Retrofit interfaces, the object store
 * (oss/), the update-check JSON, the captcha image and plain pages of the web app. It keeps its data
 * in memory, seeded from stubs/server/data/seed.json (and small objects from data/files/), and
 * answers on 127.0.0.1 only. Writes change what later reads return.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {
    interface H { Object h(Req r) throws Exception; }

    static final class Req {
        String method, path, uid;
        final Map<String, String> q = new HashMap<>(), p = new HashMap<>();
        byte[] raw;
        JsonObject body = new JsonObject();

        String q(String k) { String v = q.get(k); return v == null ? "" : v; }
        long ql(String k) { try { return Long.parseLong(q(k)); } catch (NumberFormatException e) { return 0; } }
        String b(String... keys) { for (String k : keys) if (body.has(k) && !body.get(k).isJsonNull()) return s(body, k); return ""; }
    }

    /** A non-JSON answer. */
    static final class Raw {
        final int status; final String type; final byte[] bytes;
        Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    private static final class Route { String method; String[] parts; boolean open; H h; }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] TASK_TYPES = {"", "READINGRESOURCE", "VIDEODUBBING", "CHILDRENSONG", "HOMEWORK"};
    /** Per task type (same index): the assign route's path, its target query, and the table and key the target is looked up in. */
    private static final String[] ASSIGN_PATHS = {"", "readingResource", "videoDubbing", "childrenSong", "homework"};
    private static final String[] ASSIGN_PARAMS = {"", "coursewareId", "id", "textbookId", "lessonId"};
    private static final String[][] ASSIGN_TARGETS = {{}, {"coursewares", "xid"}, {"dubbings", "id"}, {"textbooks", "xid"}, {"lessons", "lessonId"}};
    private static final int[] GAME_TYPES = {3, 5, 7, 10, 11};

    private final HttpServer server;
    private final File dataDir = new File(System.getProperty("stub.data", "stubs/server/data"));
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> captchas = new HashMap<>(), smsCodes = new HashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private Map<String, byte[]> store;
    private Map<String, String> sessions;
    private int seq;

    public static StubServer start(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(port);
        System.out.println("StubServer listening on " + s.baseUrl());
        return s;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("stub.port", 8089));
    }

    private StubServer(int port) throws Exception {
        reset();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // each exchange on its own thread: a client that stalls mid-request holds up no other
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The code drawn on the last captcha image served for this mobile. */
    public synchronized String lastCaptcha(String mobile) { return captchas.get(mobile); }

    /** The verification code the last `POST sms` made for this mobile (no SMS is sent). */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    /** Reloads the seed data: every write since the start is dropped. */
    public synchronized void reset() throws Exception {
        db = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        times(db, now(), LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        store = new HashMap<>();
        sessions = new HashMap<>();
        captchas.clear();
        smsCodes.clear();
        seq = 1000;
        for (JsonElement e : db.getAsJsonArray("images")) store.put(e.getAsString(), image(e.getAsString().hashCode()));
        File files = new File(dataDir, "files");
        List<File> todo = new ArrayList<>();
        todo.add(files);
        while (!todo.isEmpty()) {
            File f = todo.remove(0);
            File[] kids = f.listFiles();
            if (kids != null) for (File k : kids) todo.add(k);
            else if (f.isFile()) store.put(files.toPath().relativize(f.toPath()).toString().replace('\\', '/'), Files.readAllBytes(f.toPath()));
        }
    }

    /** Seed times: a number under 1e9 in a field ending in Ts is seconds from now; "week+N" counts from Monday 00:00. */
    private static void times(JsonElement e, long now, long week) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) times(x, now, week);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (k.endsWith("Ts") && v.isJsonPrimitive()) {
                String t = v.getAsString();
                if (t.startsWith("week+")) o.addProperty(k, week + Long.parseLong(t.substring(5)));
                else if (v.getAsJsonPrimitive().isNumber() && Math.abs(v.getAsLong()) < 1_000_000_000L && v.getAsLong() != 0) o.addProperty(k, now + v.getAsLong());
            } else times(v, now, week);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                else if (!kv.isEmpty()) r.q.put(dec(kv), "");
            }
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
                r.raw = b.toByteArray();
            }
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) try { r.body = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
            Object out = answer(ex, r);
            Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(raw.bytes); }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] b = GSON.toJson(fail(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
            } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    /** Runs the request's route on the data, one request at a time. */
    private synchronized Object answer(HttpExchange ex, Req r) throws Exception {
            Object out = null;
            for (Route rt : routes) {
                if (!match(rt, r)) continue;
                if (!rt.open) {
                    r.uid = sessions.get(token(ex, r));
                    if (r.uid == null) {
                        JsonObject f = obj("type", "FAILURE", "code", 401, "codeMessage", "token无效", "message", "token无效", "data", null, "result", null);
                        out = new Raw(401, "application/json; charset=utf-8", GSON.toJson(f).getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                }
                out = rt.h.h(r);
                break;
            }
            if (out == null) out = fail(404, "no route " + r.method + " /" + r.path, null);
            return out;
    }

    private static String dec(String s) { try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; } }

    private static boolean match(Route rt, Req r) {
        if (!rt.method.equals(r.method)) return false;
        String[] ps = r.path.split("/");
        r.p.clear();
        for (int i = 0; i < rt.parts.length; i++) {
            String part = rt.parts[i];
            if (part.equals("*")) {
                if (i >= ps.length) return false;
                r.p.put("*", String.join("/", Arrays.copyOfRange(ps, i, ps.length)));
                return true;
            }
            if (i >= ps.length) return false;
            if (part.startsWith("{")) r.p.put(part.substring(1, part.length() - 1), dec(ps[i]));
            else if (!part.equals(ps[i])) return false;
        }
        return ps.length == rt.parts.length;
    }

    /** Bearer header as agreed; also a bare Authorization, token/X-Token headers, a token cookie and ?token=. */
    private static String token(HttpExchange ex, Req r) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (a != null) return a.startsWith("Bearer ") ? a.substring(7).trim() : a.trim();
        for (String h : new String[]{"token", "X-Token"}) if (ex.getRequestHeaders().getFirst(h) != null) return ex.getRequestHeaders().getFirst(h);
        String c = ex.getRequestHeaders().getFirst("Cookie");
        if (c != null) for (String kv : c.split(";")) if (kv.trim().startsWith("token=")) return kv.trim().substring(6);
        return r.q("token");
    }

    private void on(String method, String pattern, H h) { on(method, pattern, false, h); }

    private void on(String method, String pattern, boolean open, H h) {
        Route rt = new Route();
        rt.method = method;
        rt.parts = pattern.split("/");
        rt.open = open;
        rt.h = h;
        routes.add(rt);
    }

    // ---------------------------------------------------------------- JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : GSON.toJson(e);
    }

    static long l(JsonObject o, String k) {
        try { return (long) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject nv(Object data) { return obj("type", "SUCCESS", "code", 0, "codeMessage", "", "message", "", "data", data); }

    static JsonObject fail(int code, String msg, Object data) { return obj("type", "FAILURE", "code", code, "codeMessage", msg, "message", msg, "data", data); }

    static JsonObject old(Object result) { return obj("code", 0, "message", "", "result", result); }

    static JsonObject oldFail(int code, String msg) { return obj("code", code, "message", msg, "result", null); }

    private JsonArray a(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    private List<JsonObject> all(String coll) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a(coll)) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> where(String coll, String key, String val) {
        return all(coll).stream().filter(o -> s(o, key).equals(val)).collect(Collectors.toList());
    }

    private JsonObject one(String coll, String key, String val) {
        List<JsonObject> l = where(coll, key, val);
        return l.isEmpty() ? null : l.get(0);
    }

    private static boolean has(JsonObject o, String arrayKey, String v) {
        return o.has(arrayKey) && o.get(arrayKey).isJsonArray() && o.getAsJsonArray(arrayKey).contains(GSON.toJsonTree(v));
    }

    private static void toggle(JsonObject o, String arrayKey, String v, boolean on) {
        if (!o.has(arrayKey) || !o.get(arrayKey).isJsonArray()) o.add(arrayKey, new JsonArray());
        JsonArray a = o.getAsJsonArray(arrayKey);
        a.remove(GSON.toJsonTree(v));
        if (on) a.add(v);
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String fmt(long ts) { return ts <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts * 1000)); }

    private String id() { return String.valueOf(++seq); }

    private String url(String key) { return key.isEmpty() || key.contains("://") ? key : baseUrl() + "oss/" + key; }

    /** One page of a 0-based list; nextPage is -1 on the last page (its items included). */
    private static JsonObject paged(List<? extends JsonElement> l, int page, int size) {
        List<? extends JsonElement> sub = slice(l, page, size);
        boolean more = (long) (page + 1) * size < l.size();
        return obj("nextPage", more ? page + 1 : -1, "result", arr(sub), "total", l.size());
    }

    private static <T> List<T> slice(List<T> l, int page, int size) {
        if (size <= 0) size = 20;
        int from = Math.max(page, 0) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static int page1(Req r, String key) { return Math.max((int) r.ql(key), 1) - 1; }

    private static int size(Req r, String key) { return r.ql(key) > 0 ? (int) r.ql(key) : 20; }

    private static byte[] image(int seed) throws Exception {
        BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(0x404040 | (seed & 0xBFBFBF)));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    // ---------------------------------------------------------------- data views

    private JsonObject user(String uid) {
        JsonObject t = one("teachers", "teacherId", uid);
        return t != null ? t : one("students", "studentId", uid);
    }

    private String showName(String uid) {
        JsonObject u = user(uid);
        return u == null ? "" : !s(u, "enName").isEmpty() ? s(u, "enName") : s(u, "name");
    }

    private JsonObject account(String id) { return one("accounts", "id", id); }

    private JsonObject clazzJson(JsonObject c) {
        List<String> names = new ArrayList<>();
        c.getAsJsonArray("teachers").forEach(t -> names.add(showName(t.getAsString())));
        JsonObject tb = one("textbooks", "xid", s(c, "textbookId"));
        JsonObject org = one("orgs", "oid", s(c, "orgOid"));
        String qr = Base64.getEncoder().encodeToString(GSON.toJson(obj("name", s(c, "name"), "id", s(c, "xid"))).getBytes(StandardCharsets.UTF_8));
        return obj("xid", s(c, "xid"), "name", s(c, "name"), "avatar", s(c, "avatar"), "startTime", s(c, "startTime"), "endTime", s(c, "endTime"),
                "teacher", String.join(",", names), "administration", s(c, "administration"), "description", s(c, "description"), "textbookName", s(tb, "name"),
                "qrcode", qr, "textbookId", s(c, "textbookId"), "orgName", s(org, "name"));
    }

    /** Courseware, chapter and textbook names of a courseware id. */
    private JsonObject chain(String cwId, String chapterId) {
        JsonObject cw = one("coursewares", "xid", cwId);
        JsonObject ch = one("chapters", "xid", cw != null ? s(cw, "chapterId") : chapterId);
        JsonObject tb = one("textbooks", "xid", s(ch, "textbookId"));
        return obj("coursewareId", s(cw, "xid"), "lesson", (int) l(cw, "lesson"), "name", s(cw, "name"), "img", s(cw, "img"),
                "chapterId", s(ch, "xid"), "chapterMark", s(ch, "mark"), "chapterName", s(ch, "name"),
                "textbookId", s(tb, "xid"), "textbookName", s(tb, "name"), "textbookImg", s(tb, "img"));
    }

    private JsonObject lessonItem(JsonObject le) {
        JsonObject c = chain(s(le, "coursewareId"), "");
        String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(l(le, "startTs") * 1000)) + "-" + new SimpleDateFormat("HH:mm").format(new Date(l(le, "endTs") * 1000));
        return obj("lessonId", s(le, "lessonId"), "classId", s(le, "classId"), "textbookName", s(c, "textbookName"), "chapterName", s(c, "chapterName"),
                "chapterMark", s(c, "chapterMark"), "lesson", "Lesson " + s(c, "lesson"), "startTime", l(le, "startTs"), "classTime", time,
                "preLesson", l(le, "preLesson"), "postLesson", l(le, "postLesson"), "homeworkDeadline", fmt(l(le, "homeworkDeadlineTs")));
    }

    /** The params of the message that tells class c about task t, newly assigned; x is what t points at (taskCtx). */
    private static JsonObject assignMessage(JsonObject t, JsonObject x, JsonObject c) {
        String target = s(t, "targetId");
        switch (s(t, "type")) {
            case "READINGRESOURCE":
                return obj("contentType", "TASK_REPORT", "textbookId", s(x, "textbookId"), "chapterId", s(x, "chapterId"), "questionId", target);
            case "VIDEODUBBING":
                return obj("contentType", "TASK_VIDEO", "textbookId", s(x, "textbookId"), "chapterId", s(x, "chapterId"), "questionId", target, "videoDubbingName", s(x, "name"));
            case "HOMEWORK":
                return obj("contentType", "HOMEWORK", "lessonId", target, "classId", s(c, "xid"), "lesson", "Lesson " + s(x, "lesson"), "chapterMark", s(x, "chapterMark"));
            default:
                return obj("contentType", "TASK_SONG", "textbookId", target);
        }
    }

    /** What a task assignment points at: names, ids and picture. */
    private JsonObject taskCtx(JsonObject t) {
        String target = s(t, "targetId");
        switch (s(t, "type")) {
            case "READINGRESOURCE": {
                JsonObject c = chain(target, "");
                c.addProperty("lessonId", target);
                return c;
            }
            case "VIDEODUBBING": {
                JsonObject d = one("dubbings", "id", target);
                JsonObject c = chain("", s(d, "chapterId"));
                c.addProperty("name", s(d, "name"));
                c.addProperty("img", s(c, "textbookImg"));
                c.addProperty("lessonId", "");
                return c;
            }
            case "CHILDRENSONG": {
                JsonObject tb = one("textbooks", "xid", target);
                return obj("lesson", 0, "name", s(tb, "name"), "img", s(tb, "img"), "chapterId", "", "chapterMark", "", "chapterName", "",
                        "textbookId", target, "textbookName", s(tb, "name"), "textbookImg", s(tb, "img"), "lessonId", "");
            }
            default: {
                JsonObject le = one("lessons", "lessonId", target);
                JsonObject c = chain(s(le, "coursewareId"), "");
                c.addProperty("lessonId", target);
                return c;
            }
        }
    }

    private JsonObject record(String taskId, String studentId) {
        return all("taskRecords").stream().filter(x -> s(x, "taskId").equals(taskId) && s(x, "studentId").equals(studentId))
                .max(Comparator.comparingLong(x -> l(x, "submitTs"))).orElse(null);
    }

    private JsonObject submission(String uid, String lessonId) {
        return all("submissions").stream().filter(x -> s(x, "uid").equals(uid) && s(x, "lessonId").equals(lessonId)).findFirst().orElse(null);
    }

    private boolean finished(JsonObject t, String studentId) {
        return s(t, "type").equals("HOMEWORK") ? submission(studentId, s(t, "targetId")) != null : record(s(t, "id"), studentId) != null;
    }

    private JsonObject reportItem(JsonObject t) {
        JsonObject c = taskCtx(t);
        List<JsonObject> students = where("students", "clazzId", s(t, "classId"));
        return obj("id", s(t, "id"), "chapterMark", s(c, "chapterMark"), "chapterName", s(c, "chapterName"), "createTime", fmt(l(t, "createTs")),
                "dueTime", fmt(l(t, "dueTs")), "finishSize", students.stream().filter(st -> finished(t, s(st, "studentId"))).count(),
                "lesson", l(c, "lesson"), "studentSize", students.size(), "textbookName", s(c, "textbookName"));
    }

    private List<JsonObject> tasks(String classId, String type) {
        return all("tasks").stream().filter(t -> s(t, "classId").equals(classId) && (type == null || s(t, "type").equals(type)))
                .sorted(Comparator.comparingLong(t -> -l(t, "createTs"))).collect(Collectors.toList());
    }

    private long latestTask(String classId, String type, String target) {
        return tasks(classId, type).stream().filter(t -> s(t, "targetId").equals(target)).findFirst().map(t -> l(t, "id")).orElse(0L);
    }

    private JsonObject momentJson(JsonObject m, String uid) {
        String author = s(m, "teacherId");
        JsonObject u = user(author);
        int likes = m.getAsJsonArray("likes").size();
        long replies = where("replies", "momentId", s(m, "xid")).size();
        return obj("xid", s(m, "xid"), "clazzId", s(m, "clazzId"), "teacherId", author, "uDomain", l(m, "uDomain"), "type", l(m, "type"),
                "text", s(m, "text"), "images", m.get("images"), "video", s(m, "video"), "videoLen", l(m, "videoLen"), "questions", m.get("questions"),
                "time", fmt(l(m, "createTs")), "createTs", l(m, "createTs"), "replyNum", replies, "likeNum", likes, "isLike", has(m, "likes", uid),
                "like", has(m, "likes", uid), "showName", showName(author), "name", s(u, "name"), "enName", s(u, "enName"));
    }

    private JsonObject replyJson(JsonObject r, String uid) {
        return obj("xid", s(r, "xid"), "uid", s(r, "uid"), "uDomain", l(r, "uDomain"), "showName", showName(s(r, "uid")), "type", l(r, "type"),
                "text", s(r, "text"), "voice", s(r, "voice"), "voiceLen", l(r, "voiceLen"), "answer", r.has("answer") ? r.get("answer") : new JsonArray(),
                "time", fmt(l(r, "createTs")), "likeNum", r.getAsJsonArray("likes").size(), "isLike", has(r, "likes", uid), "like", has(r, "likes", uid),
                "commentNum", where("comments", "replyId", s(r, "xid")).size());
    }

    private JsonObject likes(JsonObject o, Req r) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("likes")) {
            JsonObject u = user(e.getAsString());
            users.add(obj("uid", e.getAsString(), "name", s(u, "name"), "enName", s(u, "enName"), "showName", showName(e.getAsString())));
        }
        return obj("total", users.size(), "data", arr(slice(users, page1(r, "skip"), size(r, "limit"))));
    }

    private JsonObject moment(Req r) { return one("moments", "xid", r.p.get("id")); }

    private JsonObject reply(Req r) {
        JsonObject x = one("replies", "xid", r.p.get("replyId"));
        return x != null && s(x, "momentId").equals(r.p.get("id")) ? x : null;
    }

    private List<JsonObject> questions(String courseworkId, int kind) {
        return all("questions").stream().filter(q -> s(q, "courseworkId").equals(courseworkId) && l(q, "kind") == kind)
                .sorted(Comparator.comparingLong(q -> l(q, "sequence"))).collect(Collectors.toList());
    }

    private JsonObject uploadToken(String path) {
        String k = UUID.randomUUID().toString();
        JsonObject cred = obj("securityToken", k, "accessKeySecret", k.substring(0, 8), "accessKeyId", "stub", "expiration", fmt(now() + 3600));
        JsonObject token = obj("requestId", k, "credentials", cred, "assumedRoleUser", obj("arn", "stub", "assumedRoleId", "stub"));
        return nv(obj("token", token, "path", path, "bucket", "stub"));
    }

    private void message(String recipient, String title, String content, JsonObject params) {
        a("messages").add(obj("id", Long.parseLong(id()), "recipientUid", recipient, "type", 1, "title", title, "content", content,
                "createTs", now(), "read", false, "params", params));
    }

    private String page(String path, Map<String, String> query) {
        String esc = (path + " " + query).replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Stand-in page</title></head><body>"
                + "<h3>Stand-in web page</h3><p>Path and query: " + esc + "</p><p>Route: <span id=\"r\"></span></p><p>Data: <span id=\"d\"></span></p>"
                + "<script>document.getElementById('r').textContent=location.hash||'(none)';"
                + "try{document.getElementById('d').textContent=window.android?window.android.getWebAppData():'(none)'}catch(e){}</script></body></html>";
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // User and authentication
        on("POST", "ms/user/login", true, r -> {
            JsonObject t = all("teachers").stream().filter(x -> s(x, "username").equals(r.b("username")) && s(x, "password").equals(r.b("password")))
                    .findFirst().orElse(null);
            if (t == null) return fail(1001, "用户名或密码错误", null);
            String token = UUID.randomUUID().toString();
            sessions.put(token, s(t, "teacherId"));
            return nv(obj("uid", s(t, "teacherId"), "token", token));
        });
        on("GET", "kaptcha", true, r -> {
            String code = Integer.toString(1000 + random.nextInt(9000));
            captchas.put(r.q("mobile"), code);
            BufferedImage im = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = im.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 100, 36);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
            g.drawString(code, 18, 27);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            return new Raw(200, "image/png", o.toByteArray());
        });
        on("POST", "sms", true, r -> {
            String want = captchas.get(r.q("mobile"));
            if (want == null || !want.equalsIgnoreCase(r.q("kaptcha"))) return oldFail(1, "图形验证码错误");
            captchas.remove(r.q("mobile"));
            smsCodes.put(r.q("mobile"), String.format("%06d", random.nextInt(1_000_000)));
            return old(null);
        });
        on("POST", "user/exists", true, r -> old(obj("isExisted", one("teachers", "username", r.q("identifier")) != null)));
        on("POST", "user/password", true, r -> {
            String mobile = r.b("mobile");
            if (mobile.isEmpty() || !r.b("verification").equals(smsCodes.get(mobile))) return oldFail(1, "验证码错误");
            if (r.b("password").isEmpty()) return oldFail(2, "密码不能为空");
            smsCodes.remove(mobile);
            JsonObject t = one("teachers", "username", mobile);
            if (t == null) { // registration
                String uid = "t" + id();
                t = obj("teacherId", uid, "username", mobile, "name", "", "enName", "", "sex", 1, "birthday", "", "accountId", "a-" + uid,
                        "orgOid", s(all("orgs").get(0), "oid"), "avatar", "");
                a("teachers").add(t);
                a("accounts").add(obj("id", "a-" + uid, "balance", 0, "frozen", 0));
            }
            t.addProperty("password", r.b("password"));
            return old(null);
        });
        on("GET", "user/me", r -> {
            JsonObject t = one("teachers", "teacherId", r.uid);
            JsonObject org = one("orgs", "oid", s(t, "orgOid"));
            JsonObject acc = account(s(t, "accountId"));
            JsonObject teacher = obj("studentId", "", "name", s(t, "name"), "enName", s(t, "enName"), "phone", s(t, "username"), "sex", l(t, "sex"),
                    "birthday", s(t, "birthday"), "accountId", s(t, "accountId"), "teacherId", s(t, "teacherId"), "avatar", s(t, "avatar"));
            return nv(obj("teacher", teacher, "org", org == null ? null : obj("id", l(org, "id"), "oid", s(org, "oid"), "name", s(org, "name")),
                    "account", acc == null ? null : obj("id", s(acc, "id"), "balance", l(acc, "balance"), "frozen", l(acc, "frozen"))));
        });
        on("PUT", "ms/user", r -> {
            JsonObject t = one("teachers", "teacherId", r.uid);
            String[][] keys = {{"en_name", "enName"}, {"name", "name"}, {"birthday", "birthday"}, {"sex", "sex"}, {"avatar", "avatar"}};
            for (String[] k : keys) if (r.body.has(k[0]) && !r.body.get(k[0]).isJsonNull()) t.add(k[1], r.body.get(k[0]));
            return old(null);
        });

        // Classes
        on("GET", "ms/clazzes", r -> nv(arr(all("clazzes").stream().filter(c -> has(c, "teachers", r.uid)).map(this::clazzJson).collect(Collectors.toList()))));
        on("POST", "ms/clazzes/join", r -> {
            JsonObject c = one("clazzes", "xid", r.q("id"));
            if (c == null) return oldFail(404, "班级不存在");
            toggle(c, "teachers", r.uid, true);
            return old(null);
        });

        // Home and lessons
        on("GET", "ms/home/tasks", r -> {
            long week = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            List<JsonObject> lessons = where("lessons", "classId", r.q("classId")).stream()
                    .filter(le -> l(le, "startTs") >= week && l(le, "startTs") < week + 7 * 86400)
                    .sorted(Comparator.comparingLong(le -> l(le, "startTs"))).map(this::lessonItem).collect(Collectors.toList());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : tasks(r.q("classId"), null)) {
                if (l(t, "dueTs") != 0 && l(t, "dueTs") < week) continue;
                JsonObject c = taskCtx(t);
                list.add(obj("id", l(t, "id"), "studentId", "", "classId", s(t, "classId"), "questionGroupId", s(t, "targetId"), "type", s(t, "type"),
                        "status", "", "dueTime", l(t, "dueTs"), "submitTimeTs", 0, "submitTime", "", "lessonId", s(c, "lessonId"), "textbookId", s(c, "textbookId"),
                        "chapterId", s(c, "chapterId"), "name", s(c, "name"), "taskDeadline", fmt(l(t, "dueTs")), "taskId", s(t, "id"), "taskHistoryId", s(t, "id")));
            }
            return nv(obj("lessonList", arr(lessons), "taskList", arr(list)));
        });
        on("GET", "ms/home/banners", r -> nv(arr(all("banners").stream().filter(b -> s(b, "classId").isEmpty() || s(b, "classId").equals(r.q("classId")))
                .map(b -> obj("xid", s(b, "xid"), "title", s(b, "title"), "img", s(b, "img"), "url", s(b, "url"))).collect(Collectors.toList()))));
        on("GET", "dashboard/listLesson/{clazzId}", r -> nv(obj("lessonList", arr(where("lessons", "classId", r.p.get("clazzId")).stream()
                .sorted(Comparator.comparingLong(le -> l(le, "startTs"))).map(this::lessonItem).collect(Collectors.toList())))));
        on("GET", "ms/lessons/{lessonId}", r -> {
            JsonObject le = one("lessons", "lessonId", r.p.get("lessonId"));
            if (le == null) return fail(404, "课程不存在", null);
            JsonObject cw = one("coursewares", "xid", s(le, "coursewareId"));
            JsonObject c = chain(s(le, "coursewareId"), "");
            return nv(obj("courseware", obj("img", s(cw, "img"), "knowledge", s(cw, "knowledge"), "teachingGoal", s(cw, "teachingGoal")),
                    "teacher", obj("avatar", "ps/images/avatar/" + r.uid + ".png", "enName", showName(r.uid)),
                    "lesson", obj("startTs", l(le, "startTs"), "endTs", l(le, "endTs"), "chapterMark", s(c, "chapterMark"), "chapterName", s(c, "chapterName"),
                            "lesson", s(c, "lesson"))));
        });

        // Publishing tasks and history
        for (int n = 1; n <= 4; n++) {
            String type = TASK_TYPES[n];
            String param = ASSIGN_PARAMS[n];
            String[] table = ASSIGN_TARGETS[n];
            on("POST", "task/" + ASSIGN_PATHS[n] + "/assign", r -> {
                String target = r.q(param);
                JsonObject c = one("clazzes", "xid", r.q("classId"));
                if (c == null || one(table[0], table[1], target) == null) return fail(404, "班级或内容不存在", null);
                JsonObject t = obj("id", Long.parseLong(id()), "type", type, "classId", r.q("classId"), "targetId", target, "createTs", now(), "dueTs", r.ql("endTime"));
                a("tasks").add(t);
                JsonObject x = taskCtx(t);
                JsonObject params = assignMessage(t, x, c);
                List<String> to = new ArrayList<>();
                c.getAsJsonArray("teachers").forEach(e -> to.add(e.getAsString()));
                where("students", "clazzId", s(c, "xid")).forEach(st -> to.add(s(st, "studentId")));
                for (String u : to) message(u, "新任务", s(c, "name") + ": " + s(x, "name"), params);
                return nv(s(t, "id"));
            });
        }
        on("PUT", "ms/task", r -> {
            JsonObject t = one("tasks", "id", r.b("id"));
            if (t == null) return fail(404, "任务不存在", null);
            t.addProperty("dueTs", l(r.body, "dueTime"));
            return nv(null);
        });
        on("GET", "ms/task/histories", r -> {
            int type = (int) r.ql("type");
            List<JsonObject> items = new ArrayList<>();
            if (type >= 1 && type <= 4) for (JsonObject t : tasks(r.q("clazzId"), TASK_TYPES[type])) {
                JsonObject c = taskCtx(t);
                items.add(obj("id", l(t, "id"), "chapterMark", s(c, "chapterMark"), "chapterName", s(c, "chapterName"), "createTime", fmt(l(t, "createTs")),
                        "dueTime", fmt(l(t, "dueTs")), "lesson", l(c, "lesson"), "name", s(c, "name"), "textbookName", s(c, "textbookName"),
                        "textbookId", s(c, "textbookId"), "chapterId", s(c, "chapterId"), "lessonId", s(c, "lessonId")));
            }
            return nv(paged(items, (int) r.ql("page"), size(r, "size")));
        });
        on("GET", "ms/messages/histories", r -> {
            JsonObject c = one("clazzes", "xid", r.q("clazzId"));
            List<JsonObject> items = where("sentMessages", "classId", r.q("clazzId")).stream().sorted(Comparator.comparingLong(m -> -l(m, "createTs")))
                    .map(m -> obj("content", s(m, "content"), "createTime", fmt(l(m, "createTs")), "title", s(m, "title"), "clazzName", s(c, "name")))
                    .collect(Collectors.toList());
            return nv(paged(items, (int) r.ql("page"), size(r, "size")));
        });

        // Messages
        on("GET", "ms/messages", r -> {
            List<JsonObject> items = where("messages", "recipientUid", r.uid).stream().filter(m -> l(m, "type") == r.ql("type"))
                    .sorted(Comparator.comparingLong(m -> -l(m, "createTs")))
                    .map(m -> obj("id", s(m, "id"), "params", s(m, "params"), "title", s(m, "title"), "content", s(m, "content"),
                            "createTime", fmt(l(m, "createTs")), "status", m.get("read").getAsBoolean() ? 1 : 0, "read", m.get("read")))
                    .collect(Collectors.toList());
            return nv(obj("list", arr(slice(items, page1(r, "pageNum"), size(r, "pageSize"))), "total", items.size()));
        });
        on("POST", "message/read/stauts/{messageId}", r -> {
            JsonObject m = one("messages", "id", r.p.get("messageId"));
            if (m == null || !s(m, "recipientUid").equals(r.uid)) return fail(404, "消息不存在", null);
            m.addProperty("read", true);
            return nv(null);
        });
        on("GET", "ms/messages/unreadnum", r -> {
            long n = where("messages", "recipientUid", r.uid).stream().filter(m -> !m.get("read").getAsBoolean()).count();
            return nv(obj("count", n, "num", n, "unreadNum", n, "total", n));
        });

        // Reports
        on("GET", "ms/reports", r -> {
            String type = r.ql("type") == 1 ? "HOMEWORK" : "READINGRESOURCE";
            List<JsonObject> items = tasks(r.q("clazzId"), type).stream().map(this::reportItem).collect(Collectors.toList());
            return nv(paged(items, (int) r.ql("page"), size(r, "size")));
        });
        on("GET", "ms/reports/{id}", r -> {
            JsonObject t = one("tasks", "id", r.p.get("id"));
            if (t == null) return fail(404, "报告不存在", null);
            JsonObject d = reportItem(t);
            d.remove("id");
            d.addProperty("img", s(taskCtx(t), "img"));
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject st : where("students", "clazzId", s(t, "classId"))) {
                String sid = s(st, "studentId");
                JsonObject rec = record(s(t, "id"), sid);
                students.add(obj("studentId", sid, "showName", showName(sid), "finish", finished(t, sid),
                        "objectId", s(t, "type").equals("HOMEWORK") ? s(t, "targetId") : s(rec, "id")));
            }
            d.add("students", arr(students));
            return nv(d);
        });
        on("GET", "dashboard/listLessonsOfCompletedHomework/{cid}", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject le : where("lessons", "classId", r.p.get("cid"))) {
                long last = all("submissions").stream().filter(x -> s(x, "lessonId").equals(s(le, "lessonId"))).mapToLong(x -> l(x, "submitTs") > 0 ? l(x, "submitTs") : l(x, "finishTs")).max().orElse(-1);
                if (last < 0) continue;
                JsonObject c = chain(s(le, "coursewareId"), "");
                items.add(obj("lessonId", s(le, "lessonId"), "classId", s(le, "classId"), "textbookName", s(c, "textbookName"), "chapterName", s(c, "chapterName"),
                        "chapterMark", s(c, "chapterMark"), "lesson", "Lesson " + s(c, "lesson"), "startTime", l(le, "startTs"), "classTime", l(le, "startTs"),
                        "preLesson", l(le, "preLesson"), "postLesson", l(le, "postLesson"), "name", s(c, "name"), "textbookImg", s(c, "textbookImg"), "submintTime", fmt(last)));
            }
            return nv(obj("lessonList", arr(slice(items, (int) r.ql("page"), size(r, "size")))));
        });

        // Homework and games
        on("GET", "ms/homework", r -> {
            JsonObject le = one("lessons", "lessonId", r.q("ps_lesson_id"));
            if (le == null) return oldFail(404, "课程不存在");
            List<JsonObject> qs = questions(s(le, "coursewareId"), (int) r.ql("type")).stream()
                    .map(q -> obj("title", s(q, "title"), "audio", s(q, "audio"), "xid", s(q, "xid"), "courseworkId", s(q, "courseworkId"),
                            "sequence", l(q, "sequence"), "type", l(q, "type"), "body", s(q, "body"), "isEnabled", q.get("enabled"), "enabled", q.get("enabled")))
                    .collect(Collectors.toList());
            return old(obj("data", arr(qs)));
        });
        on("POST", "ms/homework", r -> {
            JsonObject le = one("lessons", "lessonId", r.b("ps_lesson_id"));
            if (le == null) return oldFail(404, "课程不存在");
            JsonObject sub = submission(r.uid, s(le, "lessonId"));
            if (sub == null) {
                sub = obj("homeworkId", "hw" + id(), "uid", r.uid, "lessonId", s(le, "lessonId"), "courseworkId", r.b("coursework_id"), "records", new JsonArray(), "ext", new JsonObject());
                a("submissions").add(sub);
            }
            Map<String, JsonObject> recs = new LinkedHashMap<>();
            for (JsonElement e : sub.getAsJsonArray("records")) recs.put(s(e.getAsJsonObject(), "questionId"), e.getAsJsonObject());
            if (r.body.has("records")) for (JsonElement e : r.body.getAsJsonArray("records")) {
                JsonObject x = e.getAsJsonObject();
                recs.put(s(x, "question_id"), obj("questionId", s(x, "question_id"), "isCorrect", Boolean.parseBoolean(s(x, "is_correct")), "star", l(x, "star")));
            }
            sub.add("records", arr(new ArrayList<>(recs.values())));
            sub.addProperty("startTs", l(r.body, "start_time_ts"));
            sub.addProperty("finishTs", l(r.body, "finish_time_ts"));
            sub.addProperty("submitTs", now());
            sub.addProperty("oral", r.b("oral_evaluation_result"));
            return old(null);
        });
        on("GET", "homework/game", r -> {
            JsonObject sub = submission(r.uid, r.q("lessonId"));
            List<JsonObject> list = new ArrayList<>();
            if (sub != null) for (JsonElement e : sub.getAsJsonArray("records")) {
                JsonObject x = e.getAsJsonObject();
                list.add(obj("id", list.size() + 1, "homeworkId", s(sub, "homeworkId"), "questionId", s(x, "questionId"),
                        "questionType", l(one("questions", "xid", s(x, "questionId")), "type"), "questionBody", 0,
                        "isCorrect", x.get("isCorrect").getAsBoolean() ? "1" : "0", "star", s(x, "star")));
            }
            return nv(obj("homeworkRecords", arr(list)));
        });
        on("GET", "dashboard/homework/{lessonId}", r -> {
            JsonObject sub = submission(r.uid, r.p.get("lessonId"));
            Set<String> done = new LinkedHashSet<>();
            if (sub != null) sub.getAsJsonArray("records").forEach(e -> done.add(s(e.getAsJsonObject(), "questionId")));
            List<JsonObject> locks = new ArrayList<>();
            boolean open = true;
            for (int type : GAME_TYPES) {
                List<JsonObject> qs = questions(r.q("courseworkId"), 1).stream().filter(q -> l(q, "type") == type).collect(Collectors.toList());
                if (qs.isEmpty()) continue;
                locks.add(obj("type", type, "locked", !open));
                open = open && qs.stream().allMatch(q -> done.contains(s(q, "xid")));
            }
            locks.add(obj("type", 1024, "locked", !open || locks.isEmpty()));
            return nv(obj("list", arr(locks)));
        });
        on("POST", "homeworkExt/update", r -> {
            if (r.body.has("list") && r.body.get("list").isJsonArray()) for (JsonElement e : r.body.getAsJsonArray("list")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject sub = one("submissions", "homeworkId", s(x, "homeworkId"));
                if (sub == null) sub = submission(r.uid, r.b("lessonId"));
                if (sub != null) sub.getAsJsonObject("ext").addProperty(s(x, "questionId"), s(x, "result"));
            }
            return nv(null);
        });
        on("GET", "dashboard/report/homework/{lessonId}", r -> {
            String sid = r.q("studentId").isEmpty() ? r.uid : r.q("studentId");
            JsonObject le = one("lessons", "lessonId", r.p.get("lessonId"));
            JsonObject c = chain(s(le, "coursewareId"), "");
            JsonObject sub = submission(sid, r.p.get("lessonId"));
            List<JsonObject> list = new ArrayList<>();
            if (sub != null) for (JsonElement e : sub.getAsJsonArray("records")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject q = one("questions", "xid", s(x, "questionId"));
                int ok = x.get("isCorrect").getAsBoolean() ? 1 : 0;
                list.add(obj("questionId", s(x, "questionId"), "questionType", l(q, "type"), "isCorrect", ok, "correct", ok,
                        "sequence", l(q, "sequence"), "result", s(sub.getAsJsonObject("ext"), s(x, "questionId"))));
            }
            JsonObject u = user(sid);
            return nv(obj("homeworkName", s(c, "chapterMark") + " " + s(c, "chapterName") + " Lesson " + s(c, "lesson"), "enName", s(u, "enName"),
                    "submitTime", fmt(l(sub, "submitTs") > 0 ? l(sub, "submitTs") : l(sub, "finishTs")), "homeworkDeadline", fmt(l(le, "homeworkDeadlineTs")),
                    "studentId", sid, "list", arr(list)));
        });

        // Works
        for (String kind : new String[]{"readingResource", "videoDubbing"}) {
            String type = kind.equals("readingResource") ? "READINGRESOURCE" : "VIDEODUBBING";
            on("GET", "task/report/" + kind + "/list/{cid}", r -> {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject t : tasks(r.p.get("cid"), type)) {
                    JsonObject c = taskCtx(t);
                    for (JsonObject rec : where("taskRecords", "taskId", s(t, "id")))
                        items.add(obj("id", s(rec, "id"), "taskId", l(t, "id"), "taskType", type, "questionGroupId", s(t, "targetId"),
                                "workUrl", url(s(rec, "path")), "sequence", s(rec, "sequence"), "texrbookImg", s(c, "textbookImg"),
                                "submintTime", fmt(l(rec, "submitTs")), "name", showName(s(rec, "studentId")) + " " + s(c, "name"), "ts", l(rec, "submitTs")));
                }
                items.sort(Comparator.comparingLong(x -> -l(x, "ts")));
                return nv(obj("list", arr(slice(items, page1(r, "pageNum"), size(r, "pageSize")))));
            });
        }

        // Textbooks, reading resources, dubbing, songs, task records
        on("GET", "textbook/list/active", r -> nv(obj("list", arr(all("textbooks").stream().filter(t -> t.get("active").getAsBoolean()).collect(Collectors.toList())))));
        on("GET", "textbook/list/all", r -> nv(obj("list", arr(all("textbooks")))));
        on("GET", "chapter/list/active/{textbookId}", r -> nv(obj("list", arr(where("chapters", "textbookId", r.p.get("textbookId"))))));
        on("GET", "courseware/list/all/{chapterId}", r -> nv(obj("list", arr(where("coursewares", "chapterId", r.p.get("chapterId")).stream()
                .map(cw -> obj("xid", s(cw, "xid"), "lesson", l(cw, "lesson"), "name", s(cw, "name"), "img", s(cw, "img"), "chapterId", s(cw, "chapterId")))
                .collect(Collectors.toList())))));
        on("GET", "readingResource/list/{coursewareId}", r -> {
            long task = latestTask(r.q("classId"), "READINGRESOURCE", r.p.get("coursewareId"));
            return nv(obj("list", arr(where("readingResources", "coursewareId", r.p.get("coursewareId")).stream().sorted(Comparator.comparingLong(x -> l(x, "sequence")))
                    .map(x -> obj("id", l(x, "id"), "sequence", l(x, "sequence"), "text", s(x, "text"), "audioUrl", url(s(x, "audioUrl")),
                            "imageUrl", url(s(x, "imageUrl")), "taskId", task == 0 ? "" : String.valueOf(task)))
                    .collect(Collectors.toList())), "taskId", task));
        });
        on("POST", "taskRecord/upload", r -> {
            JsonObject rec = obj("id", Long.parseLong(id()), "taskId", l(r.body, "taskId"), "studentId", r.uid, "questionId", r.b("questionId"),
                    "sequence", l(r.body, "sequence"), "type", r.b("type"), "path", r.b("path"), "score", r.b("score"), "submitTs", now());
            a("taskRecords").add(rec);
            return nv(obj("id", l(rec, "id")));
        });
        on("GET", "videoDubbing/list/active/{chapterId}", r -> nv(obj("list", arr(where("dubbings", "chapterId", r.p.get("chapterId")).stream()
                .map(d -> dubItem(d, r.uid)).collect(Collectors.toList())), "taskId", 0)));
        on("GET", "videoDubbing/get/{id}", r -> {
            JsonObject d = one("dubbings", "id", r.p.get("id"));
            if (d == null) return fail(404, "配音不存在", obj("list", new JsonArray(), "taskId", 0));
            JsonObject v = obj("id", l(d, "id"), "chapterId", s(d, "chapterId"), "name", s(d, "name"), "imageUrl", url(s(d, "imageUrl")),
                    "lyricsUrl", url(s(d, "lyricsUrl")), "videoUrl", url(s(d, "videoUrl")));
            return nv(obj("videoDubbing", v, "list", arr(Collections.singletonList(dubItem(d, r.uid))),
                    "taskId", latestTask(r.q("classId"), "VIDEODUBBING", s(d, "id"))));
        });
        on("GET", "childrenSong/list/active/{textbookId}", r -> {
            long task = latestTask(r.q("classId"), "CHILDRENSONG", r.p.get("textbookId"));
            return nv(obj("list", arr(where("songs", "textbookId", r.p.get("textbookId")).stream()
                    .map(x -> obj("id", l(x, "id"), "name", s(x, "name"), "imageUrl", url(s(x, "imageUrl")), "videoUrl", url(s(x, "videoUrl")),
                            "lyricsUrl", url(s(x, "lyricsUrl")), "textbookId", s(x, "textbookId"),
                            "done", all("taskRecords").stream().anyMatch(rec -> l(rec, "taskId") == task && task != 0 && s(rec, "studentId").equals(r.uid) && s(rec, "questionId").equals(s(x, "id")))))
                    .collect(Collectors.toList())), "taskId", task));
        });

        // Points shop
        on("GET", "product/list/{oid}", r -> nv(obj("list", arr(slice(where("products", "orgOid", r.p.get("oid")), page1(r, "pageNum"), size(r, "pageSize")).stream()
                .map(p -> obj("id", s(p, "id"), "productId", s(p, "id"), "name", s(p, "name"), "img", s(p, "img"), "price", l(p, "price"), "points", l(p, "price"),
                        "stock", l(p, "stock"), "description", s(p, "description"))).collect(Collectors.toList())))));
        on("GET", "account/listTop10/{cid}", r -> {
            List<JsonObject> list = where("students", "clazzId", r.p.get("cid")).stream()
                    .map(st -> obj("uid", s(st, "studentId"), "enName", s(st, "enName"), "name", s(st, "name"), "balance", l(account(s(st, "accountId")), "balance")))
                    .sorted(Comparator.comparingLong(x -> -l(x, "balance"))).limit(10).collect(Collectors.toList());
            return nv(obj("list", arr(list)));
        });
        on("GET", "order/list/{aid}", r -> nv(obj("list", arr(where("orders", "accountId", r.p.get("aid")).stream()
                .filter(o -> r.q("status").isEmpty() || s(o, "status").equals(r.q("status")))
                .sorted(Comparator.comparingLong(o -> -l(o, "createTs"))).map(this::orderJson).collect(Collectors.toList())))));
        on("POST", "order/buy", r -> {
            JsonObject acc = account(r.b("accountId"));
            JsonObject p = one("products", "id", r.b("productId"));
            long qty = Math.max(1, l(r.body, "quantity"));
            if (acc == null || p == null) return fail(404, "商品或账户不存在", null);
            if (l(p, "stock") < qty) return fail(411002, "库存不足", null);
            if (l(acc, "balance") < l(p, "price") * qty) return fail(411001, "积分不足", null);
            acc.addProperty("balance", l(acc, "balance") - l(p, "price") * qty);
            p.addProperty("stock", l(p, "stock") - qty);
            JsonObject o = obj("id", "o" + id(), "accountId", s(acc, "id"), "productId", s(p, "id"), "quantity", qty, "status", "REQUESTED", "createTs", now());
            a("orders").add(o);
            JsonObject res = nv(obj("order", orderJson(o)));
            res.addProperty("code", 1);
            return res;
        });
        on("POST", "account/credit", r -> {
            JsonObject acc = account(r.q("id"));
            if (acc == null) return fail(404, "账户不存在", null);
            acc.addProperty("balance", l(acc, "balance") + r.ql("amt"));
            return nv(obj("id", s(acc, "id"), "balance", l(acc, "balance")));
        });

        // Moments
        on("GET", "moments/my", r -> nv(paged(all("moments").stream().filter(m -> s(m, "teacherId").equals(r.uid) && s(m, "clazzId").equals(r.q("clazzId")))
                .sorted(Comparator.comparingLong(m -> -l(m, "createTs"))).map(m -> momentJson(m, r.uid)).collect(Collectors.toList()), (int) r.ql("page"), size(r, "size"))));
        on("GET", "moments", r -> {
            long from = r.ql("startTs"), to = r.ql("endTs");
            ZoneId zone = ZoneId.systemDefault();
            long end = to <= 0 ? Long.MAX_VALUE : Instant.ofEpochSecond(to).atZone(zone).toLocalDate().plusDays(1).atStartOfDay(zone).toEpochSecond();
            List<JsonObject> list = all("moments").stream().filter(m -> s(m, "clazzId").equals(r.q("clazzId")) && l(m, "createTs") >= from && l(m, "createTs") < end)
                    .sorted(Comparator.comparingLong(m -> -l(m, "createTs"))).map(m -> momentJson(m, r.uid)).collect(Collectors.toList());
            return old(obj("total", list.size(), "data", arr(slice(list, page1(r, "skip"), size(r, "limit")))));
        });
        on("POST", "moments", r -> {
            String cid = r.b("clazzId", "cid", "classId");
            if (one("clazzes", "xid", cid) == null) return oldFail(404, "班级不存在");
            JsonElement qs = r.body.get("questions");
            if (qs != null && qs.isJsonArray()) for (JsonElement q : qs.getAsJsonArray()) q.getAsJsonObject().addProperty("xid", "mq" + id());
            a("moments").add(obj("xid", "m" + id(), "clazzId", cid, "teacherId", r.uid, "uDomain", 2, "type", l(r.body, "type"), "text", r.b("text"),
                    "images", r.body.has("images") && r.body.get("images").isJsonArray() ? r.body.get("images") : new JsonArray(), "video", r.b("video"),
                    "videoLen", r.body.has("videoLen") ? l(r.body, "videoLen") : l(r.body, "videoDuration"), "questions", qs == null || qs.isJsonNull() ? null : qs,
                    "createTs", now(), "likes", new JsonArray()));
            return old(null);
        });
        on("GET", "moments/{id}", r -> moment(r) == null ? oldFail(404, "动态不存在") : old(momentJson(moment(r), r.uid)));
        on("DELETE", "moments/{id}", r -> {
            JsonObject m = moment(r);
            if (m == null || !s(m, "teacherId").equals(r.uid)) return oldFail(404, "动态不存在");
            a("moments").remove(m);
            for (JsonObject x : where("replies", "momentId", s(m, "xid"))) {
                a("replies").remove(x);
                where("comments", "replyId", s(x, "xid")).forEach(a("comments")::remove);
            }
            return old(null);
        });
        on("GET", "moments/{id}/likes", r -> moment(r) == null ? oldFail(404, "动态不存在") : old(likes(moment(r), r)));
        on("POST", "moments/{id}/likes", r -> like(moment(r), r.uid, true));
        on("DELETE", "moments/{id}/likes", r -> like(moment(r), r.uid, false));
        on("GET", "moments/{id}/replies", r -> {
            if (moment(r) == null) return oldFail(404, "动态不存在");
            List<JsonObject> list = where("replies", "momentId", r.p.get("id")).stream().sorted(Comparator.comparingLong(x -> -l(x, "createTs")))
                    .map(x -> replyJson(x, r.uid)).collect(Collectors.toList());
            return old(obj("total", list.size(), "data", arr(slice(list, Math.max((int) r.ql("page"), 1) - 1, size(r, "size")))));
        });
        on("POST", "moments/{id}/replies", r -> {
            if (moment(r) == null) return oldFail(404, "动态不存在");
            a("replies").add(obj("xid", "r" + id(), "momentId", r.p.get("id"), "uid", r.uid, "uDomain", 2, "type", l(r.body, "type"), "text", r.b("text"),
                    "voice", r.b("voice"), "voiceLen", l(r.body, "voiceLen"), "answer", r.body.has("answer") && r.body.get("answer").isJsonArray() ? r.body.get("answer") : new JsonArray(),
                    "createTs", now(), "likes", new JsonArray()));
            return old(null);
        });
        on("DELETE", "moments/{id}/replies/{replyId}", r -> {
            JsonObject x = reply(r);
            if (x == null || !(s(x, "uid").equals(r.uid) || s(moment(r), "teacherId").equals(r.uid))) return oldFail(404, "删除失败");
            a("replies").remove(x);
            where("comments", "replyId", s(x, "xid")).forEach(a("comments")::remove);
            return old(null);
        });
        on("GET", "moments/{id}/replies/{replyId}/likes", r -> reply(r) == null ? oldFail(404, "回复不存在") : old(likes(reply(r), r)));
        on("POST", "moments/{id}/replies/{replyId}/likes", r -> like(reply(r), r.uid, true));
        on("DELETE", "moments/{id}/replies/{replyId}/likes", r -> like(reply(r), r.uid, false));
        on("GET", "moments/{id}/replies/{replyId}/comments", r -> {
            if (reply(r) == null) return oldFail(404, "回复不存在");
            List<JsonObject> list = where("comments", "replyId", r.p.get("replyId")).stream().sorted(Comparator.comparingLong(x -> l(x, "createTs")))
                    .map(x -> obj("xid", s(x, "xid"), "uid", s(x, "uid"), "uDomain", l(x, "uDomain"), "showName", showName(s(x, "uid")), "text", s(x, "text"),
                            "voice", s(x, "voice"), "voiceLen", l(x, "voiceLen"), "toUid", s(x, "toUid"), "time", fmt(l(x, "createTs"))))
                    .collect(Collectors.toList());
            return old(obj("total", list.size(), "data", arr(slice(list, Math.max((int) r.ql("page"), 1) - 1, size(r, "size")))));
        });
        on("POST", "moments/{id}/replies/{replyId}/comments", r -> {
            if (reply(r) == null) return oldFail(404, "回复不存在");
            a("comments").add(obj("xid", "k" + id(), "replyId", r.p.get("replyId"), "uid", r.uid, "uDomain", 2, "text", r.b("text"), "voice", r.b("voice"),
                    "voiceLen", l(r.body, "voiceLen"), "toUid", r.b("toUid"), "createTs", now()));
            return old(null);
        });
        on("DELETE", "moments/{id}/replies/{replyId}/comments/{commentId}", r -> {
            JsonObject k = one("comments", "xid", r.p.get("commentId"));
            if (reply(r) == null || k == null || !s(k, "replyId").equals(r.p.get("replyId")) || !s(k, "uid").equals(r.uid)) return oldFail(404, "删除失败");
            a("comments").remove(k);
            return old(null);
        });

        // Upload tokens and the object store
        on("GET", "oss/token/avatar", r -> uploadToken("ps/images/avatar/" + r.uid + ".png"));
        on("GET", "oss/token/taskRecord/videoDubbing/{q}/{s}", r -> uploadToken("ps/taskRecord/videoDubbing/" + r.uid + "/" + r.p.get("q") + "_" + r.p.get("s") + ".mp4"));
        on("GET", "oss/token/taskRecord/readingResource/{q}/{s}", r -> uploadToken("ps/taskRecord/readingResource/" + r.uid + "/" + r.p.get("q") + "_" + r.p.get("s") + ".mp3"));
        on("GET", "oss/token/file", r -> r.q("path").isEmpty() ? fail(400, "path为空", null) : uploadToken(r.q("path")));
        on("PUT", "oss/*", true, r -> {
            store.put(r.p.get("*"), r.raw);
            // A successful PUT answers with a JSON body holding the key, unlike Alibaba Cloud OSS,
            // which answers a PUT Object with an empty body and the ETag in a header.
            return obj("code", 0, "message", "", "path", r.p.get("*"));
        });
        on("GET", "oss/*", true, r -> {
            byte[] b = store.get(r.p.get("*"));
            // A missing key gives a JSON body here, unlike OSS, which answers NoSuchKey in an XML
            // error document.
            if (b == null) return new Raw(404, "application/json; charset=utf-8", GSON.toJson(oldFail(404, "NoSuchKey")).getBytes(StandardCharsets.UTF_8));
            if (r.q.containsKey("x-oss-process")) { // a video snapshot: a placeholder frame
                // Any x-oss-process value gives the same blank 32×32 JPEG, and the value itself is
                // never read. OSS instead applies the process it names, for example a video
                // snapshot at the requested time and size.
                BufferedImage im = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                ImageIO.write(im, "jpg", o);
                return new Raw(200, "image/jpeg", o.toByteArray());
            }
            // The content type is guessed from the key's extension because no type is kept at
            // upload. OSS instead returns the Content-Type stored with the object.
            String k = r.p.get("*").toLowerCase();
            String type = k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg" : k.endsWith(".mp4") ? "video/mp4"
                    : k.endsWith(".wav") ? "audio/wav" : k.endsWith(".mp3") ? "audio/mpeg" : k.endsWith(".json") || k.endsWith(".lrc") ? "text/plain; charset=utf-8" : "application/octet-stream";
            return new Raw(200, type, b);
        });

        // Update check and web pages
        on("GET", "app/android/ms/{channel}", true, r -> db.getAsJsonObject("update"));
        on("GET", "webapp", true, r -> new Raw(200, "text/html; charset=utf-8", page("/webapp/", r.q).getBytes(StandardCharsets.UTF_8)));
        on("GET", "webapp/*", true, r -> new Raw(200, "text/html; charset=utf-8", page("/webapp/" + r.p.get("*"), r.q).getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject dubItem(JsonObject d, String uid) {
        JsonObject c = chain("", s(d, "chapterId"));
        boolean done = all("tasks").stream().filter(t -> s(t, "type").equals("VIDEODUBBING") && s(t, "targetId").equals(s(d, "id"))).anyMatch(t -> record(s(t, "id"), uid) != null);
        return obj("id", l(d, "id"), "chapterId", s(d, "chapterId"), "chapterMark", s(c, "chapterMark"), "name", s(d, "name"), "imageUrl", url(s(d, "imageUrl")),
                "remarks", s(d, "remarks"), "status", s(d, "status"), "done", done);
    }

    private JsonObject orderJson(JsonObject o) {
        JsonObject p = one("products", "id", s(o, "productId"));
        return obj("id", s(o, "id"), "productId", s(o, "productId"), "productName", s(p, "name"), "img", s(p, "img"), "quantity", l(o, "quantity"),
                "points", l(p, "price") * l(o, "quantity"), "status", s(o, "status"), "createTime", fmt(l(o, "createTs")));
    }

    private JsonObject like(JsonObject target, String uid, boolean on) {
        if (target == null) return oldFail(404, "内容不存在");
        toggle(target, "likes", uid, on);
        return old(null);
    }
}
