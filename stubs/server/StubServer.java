// Stand-in backend of the app: serves every /api path of the api/ interfaces from seed.json, state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    interface Handler { Object handle(Request q) throws Exception; }
    static class Request { HttpExchange exchange; Map<String, String> fields = new HashMap<>(); Map<String, byte[]> files = new HashMap<>(); }
    static class Fail extends RuntimeException { int code; Fail(int code, String message) { super(message); this.code = code; } }

    static final int PER_PAGE = 5;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final File UPLOADS = new File(System.getProperty("java.io.tmpdir"), "redcoral-uploads");
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static final Set<String> MSG_KEY_PATHS = new HashSet<>(Arrays.asList("/api/keep/keep", "/api/login/userRegister"));
    static HttpServer srv;
    static Map<String, Object> S;
    static Map<String, String> codes;
    static Set<String> verified;
    static Map<String, Long> starts;
    static List<Map<String, Object>> records, wrongs, keeps, opinions, exchanges;
    static int seq;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server on http://127.0.0.1:" + srv.getAddress().getPort() + "/");
    }

    @SuppressWarnings("unchecked")
    public static synchronized HttpServer start(int port) throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            S = (Map<String, Object>) norm(GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Object.class));
        }
        codes = new HashMap<>(); verified = new HashSet<>(); starts = new HashMap<>();
        records = new ArrayList<>(); wrongs = new ArrayList<>(); keeps = new ArrayList<>();
        opinions = new ArrayList<>(); exchanges = new ArrayList<>(); seq = 0;
        UPLOADS.mkdirs();
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        srv.createContext("/", StubServer::handle);
        srv.start();
        return srv;
    }

    public static synchronized void stop() { if (srv != null) srv.stop(0); srv = null; }

    static synchronized void handle(HttpExchange x) throws java.io.IOException {
        String p = x.getRequestURI().getPath();
        Object out;
        Request q = new Request(); q.exchange = x;
        try {
            byte[] b = read(x.getRequestBody());
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            form(x.getRequestURI().getRawQuery(), q.fields);
            if (ct != null && ct.startsWith("multipart/")) multipart(b, ct, q);
            else form(new String(b, StandardCharsets.UTF_8), q.fields);
            Handler handler = ROUTES.get(p);
            if (p.startsWith("/uploads/")) out = Files.readAllBytes(new File(UPLOADS, p.substring(9).replaceAll("[^\\w.-]", "_")).toPath());
            else out = handler == null ? env(404, "无此接口", null) : handler.handle(q);
        } catch (Fail e) {
            out = env(e.code, e.getMessage(), null);
        } catch (Exception e) {
            out = env(500, String.valueOf(e), null);
        }
        if (out instanceof Map && MSG_KEY_PATHS.contains(p)) StubServer.<Map<String, Object>>cast(out).put("msg", ((Map<?, ?>) out).remove("message"));
        byte[] r = out instanceof byte[] ? (byte[]) out : (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        x.sendResponseHeaders(200, r.length);
        try (OutputStream o = x.getResponseBody()) { o.write(r); }
    }

    // ---- helpers
    static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    static void form(String s, Map<String, String> f) throws Exception {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            f.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    static void multipart(byte[] b, String ct, Request q) {
        String s = new String(b, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            byte[] v = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (fn.find()) { q.files.put(n.group(1), v); q.fields.put(n.group(1), new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)); }
            else q.fields.put(n.group(1), new String(v, StandardCharsets.UTF_8));
        }
    }

    static String save(Request q, String part) throws Exception {
        byte[] b = q.files.get(part);
        if (b == null) throw fail("请选择文件");
        String name = System.currentTimeMillis() + "_" + (++seq) + "_" + q.fields.get(part).replaceAll("[^\\w.-]", "_");
        Files.write(new File(UPLOADS, name).toPath(), b);
        return "/uploads/" + name;
    }

    static Object norm(Object o) {
        if (o instanceof Map) { Map<String, Object> m = new LinkedHashMap<>(); ((Map<?, ?>) o).forEach((k, v) -> m.put((String) k, norm(v))); return m; }
        if (o instanceof List) { List<Object> l = new ArrayList<>(); for (Object v : (List<?>) o) l.add(norm(v)); return l; }
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) return ((Double) o).longValue();
        return o;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> pick(Map<String, Object> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, src.get(k));
        return m;
    }

    static Map<String, Object> env(int code, String msg, Object data) { return map("code", code, "message", msg, "data", data); }
    static Map<String, Object> ok(Object data) { return env(200, "请求成功", data); }
    static Fail fail(String msg) { return new Fail(400, msg); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(String k) { return (List<Map<String, Object>>) S.get(k); }
    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) { return (T) o; }
    static int toInt(Object s) { try { return s instanceof Number ? ((Number) s).intValue() : Integer.parseInt(String.valueOf(s).trim()); } catch (Exception e) { return 0; } }
    static int intOf(Map<String, Object> m, String k) { return toInt(m.get(k)); }
    static String textOf(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? "" : String.valueOf(v); }
    static String field(Request q, String k) { String v = q.fields.get(k); return v == null ? "" : v.trim(); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String day(long sec, String pat) { return new SimpleDateFormat(pat).format(new Date(sec * 1000)); }
    static String url(Request q, String path) { return "http://" + q.exchange.getRequestHeaders().getFirst("Host") + path; }
    static String html(String title, String body) { return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>"; }

    static Map<String, Object> byId(List<Map<String, Object>> l, int id) {
        for (Map<String, Object> o : l) if (intOf(o, "id") == id) return o;
        return null;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> l, String k, int v) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : l) if (intOf(o, k) == v) r.add(o);
        return r;
    }

    static <T> List<T> rev(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }

    static <T> List<T> page(List<T> l, int p) {
        if (p <= 0) return l;
        int from = Math.min(l.size(), (p - 1) * PER_PAGE);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PER_PAGE)));
    }

    static Map<String, Object> paged(List<?> l, int p) {
        return map("total", l.size(), "per_page", PER_PAGE, "current_page", p, "last_page", (l.size() + PER_PAGE - 1) / PER_PAGE, "data", page(l, p));
    }

    static Map<String, Object> user(Request q) {
        Map<String, Object> u = byId(rows("users"), toInt(q.fields.get("uid")));
        if (u == null || u.get("token") == null || !u.get("token").equals(q.fields.get("token"))) throw new Fail(401, "登录已失效,请重新登录");
        return u;
    }

    static Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> u : rows("users")) if (phone.equals(u.get("phone"))) return u;
        return null;
    }

    static void code(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    static Map<String, Object> sub(int id) {
        for (Map<String, Object> col : rows("columns")) { Map<String, Object> s = byId(cast(col.get("sub")), id); if (s != null) return s; }
        return null;
    }

    static List<Integer> subIds(Map<String, Object> col) {
        List<Integer> r = new ArrayList<>();
        for (Map<String, Object> s : rowsOf(col.get("sub"))) r.add(intOf(s, "id"));
        return r;
    }

    static List<Map<String, Object>> rowsOf(Object o) { return o == null ? new ArrayList<>() : cast(o); }

    static String name(String key, String id, String field) {
        Map<String, Object> o = id.matches("\\d+") ? byId(rows(key), toInt(id)) : null;
        return o == null ? id : textOf(o, field);
    }

    static String drugNames(String ids) {
        List<String> r = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) r.add(name("products", id.trim(), "drugname"));
        return String.join(",", r);
    }

    static String hospital(Map<String, Object> u) { StringJoiner j = new StringJoiner(" "); for (Object h : (List<?>) u.get("hospital")) j.add(String.valueOf(h)); return j.toString(); }

    static boolean kept(int uid, int type, int a) {
        for (Map<String, Object> k : keeps) if (intOf(k, "uid") == uid && intOf(k, "type") == type && intOf(k, "a_id") == a) return true;
        return false;
    }

    static int count(List<Map<String, Object>> l, int uid) { return where(l, "uid", uid).size(); }

    static void points(Map<String, Object> u, String what, int pts) {
        u.put("integral", intOf(u, "integral") + pts);
        rows("history").add(map("uid", intOf(u, "id"), "name", what, "time", now(), "integral", pts));
    }

    static List<Map<String, Object>> questions(Map<String, Object> paper) { return where(rows("questions"), "drug", intOf(paper, "drug")); }

    static Map<String, Object> paperInfo(Map<String, Object> paper) {
        Map<String, Object> d = byId(rows("products"), intOf(paper, "drug"));
        return map("drugname", textOf(d, "drugname"), "pname", paper.get("pname"), "problemname", paper.get("level"));
    }

    static Map<String, Object> qOut(Map<String, Object> qu) { return pick(qu, "id", "tname", "option_a", "option_b", "option_c", "option_d"); }

    static Map<String, Object> article(Request q, Map<String, Object> a) {
        Map<String, Object> r = pick(a, "id", "title", "intro", "source", "pic");
        r.put("time", day(toInt(a.get("create_time")), "yyyy-MM-dd"));
        r.put("articleurl", url(q, "/api/web/article?id=" + a.get("id")));
        return r;
    }

    // ---- routes
    static void route(String path, Handler handler) { ROUTES.put(path, handler); }

    static {
        // login and registration
        route("/api/login/login", q -> {
            Map<String, Object> u = byPhone(field(q, "phone"));
            if (u == null) throw fail("该手机号未注册");
            if (q.fields.containsKey("pwdcode")) code(field(q, "phone"), field(q, "pwdcode"));
            else if (!field(q, "password").equals(u.get("password"))) throw fail("账号或密码错误");
            if (u.get("token") == null) u.put("token", UUID.randomUUID().toString().replace("-", ""));
            return env(200, "登录成功", Collections.singletonList(pick(u, "id", "token", "headimgurl", "nickname", "phone", "h_username", "h_password")));
        });
        route("/api/login/logout", q -> { user(q).remove("token"); return env(200, "已退出登录", null); });
        route("/api/phonecode/send_dx", q -> {
            String phone = field(q, "phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            boolean known = byPhone(phone) != null;
            if ("reg".equals(field(q, "type")) && known) throw fail("该手机号已注册");
            if (!"reg".equals(field(q, "type")) && !known) throw fail("该手机号未注册");
            String code = String.format("%06d", new Random().nextInt(1000000));
            codes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return env(200, "验证码已发送", code);
        });
        route("/api/login/forgetPwd", q -> {
            if (byPhone(field(q, "phone")) == null) throw fail("该手机号未注册");
            code(field(q, "phone"), field(q, "code"));
            verified.add(field(q, "phone"));
            return env(200, "验证成功", null);
        });
        route("/api/login/resetPwd", q -> {
            Map<String, Object> u = byPhone(field(q, "phone"));
            if (u == null || !verified.contains(field(q, "phone"))) throw fail("请先验证手机号");
            if (field(q, "password").isEmpty()) throw fail("密码不能为空");
            verified.remove(field(q, "phone"));
            u.put("password", field(q, "password"));
            return env(200, "密码重置成功", null);
        });
        route("/api/login/userRegister", q -> {
            for (String k : new String[]{"nickname", "phone", "password", "code"}) if (field(q, k).isEmpty()) throw fail("请填写完整信息");
            if (byPhone(field(q, "phone")) != null) throw fail("该手机号已注册");
            code(field(q, "phone"), field(q, "code"));
            int id = 0;
            for (Map<String, Object> u : rows("users")) id = Math.max(id, intOf(u, "id"));
            Map<String, Object> u = map("id", ++id, "is_in", toInt(field(q, "is_in")), "headimgurl", "", "integral", 0, "manager", "",
                    "h_username", "u" + id, "h_password", UUID.randomUUID().toString().substring(0, 8),
                    "hospital", new ArrayList<>(Arrays.asList(field(q, "hospital").split("\\s+"))));
            ((List<?>) u.get("hospital")).remove("");
            for (String k : new String[]{"department", "position", "drug", "region", "branch", "terminal", "nickname", "phone", "password", "hospitalfile"}) u.put(k, field(q, k));
            rows("users").add(u);
            return env(200, "注册成功", null);
        });
        route("/api/login/upload", q -> env(200, "上传成功", save(q, q.files.isEmpty() ? "hospitalfile" : q.files.keySet().iterator().next())));
        route("/api/login/bumen", q -> ok(rows("departments")));
        route("/api/login/position", q -> ok(rows("positions")));
        route("/api/login/keshi", q -> {
            List<Object> r = new ArrayList<>();
            for (Object s : (List<?>) S.get("sections")) r.add(map("id", r.size() + 1, "branchname", s));
            return ok(r);
        });
        route("/api/login/getarea", q -> ok(S.get("regions")));
        route("/api/login/drug", q -> {
            Map<Object, Map<String, Object>> g = new LinkedHashMap<>();
            for (Map<String, Object> d : rows("products"))
                g.computeIfAbsent(d.get("group"), k -> map("gname", k, "drug", new ArrayList<>()))
                        .compute("drug", (k, v) -> { rowsOf(v).add(map("drugcpid", d.get("id"), "drugname", d.get("drugname"))); return v; });
            return ok(new ArrayList<>(g.values()));
        });

        // home tab
        route("/api/index/banner", q -> {
            user(q);
            Map<String, Object> b = cast(S.get("banners")), r = map();
            for (String k : b.keySet()) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> o : rowsOf(b.get(k))) { Map<String, Object> x = pick(o, "id", "banner_name", "banner_img"); x.put("banner_url", url(q, "/api/web/article?id=" + o.get("a_id"))); l.add(x); }
                r.put(k, l);
            }
            return ok(r);
        });
        route("/api/index/drug", q -> { user(q); List<Object> r = new ArrayList<>(); for (Map<String, Object> d : rows("products")) r.add(pick(d, "id", "drugname", "drugimg")); return ok(r); });
        route("/api/index/mycolumn", q -> {
            List<?> sel = (List<?>) user(q).get("cols");
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> col : rows("columns"))
                if (sel == null || sel.stream().anyMatch(s -> toInt(s) == intOf(col, "id"))) r.add(pick(col, "id", "cname"));
            return ok(r);
        });
        route("/api/index/article", q -> {
            user(q);
            Map<String, Object> col = byId(rows("columns"), toInt(q.fields.get("id")));
            if (col == null) throw new Fail(404, "栏目不存在");
            List<Integer> subs = subIds(col);
            List<Object> r = new ArrayList<>();
            if (intOf(col, "type") == 2) { for (Map<String, Object> v : rows("videos")) if (subs.contains(intOf(v, "c_id"))) r.add(pick(v, "id", "vname", "vurl", "cover")); }
            else for (Map<String, Object> a : rev(rows("articles"))) if (subs.contains(intOf(a, "c_id"))) r.add(article(q, a));
            return ok(page(r, toInt(q.fields.get("page"))));
        });
        route("/api/index/tel", q -> ok(map("index", S.get("tel"), "manager", user(q).get("manager"))));
        route("/api/index/jfsort", q -> {
            Map<String, Object> u = user(q);
            List<Map<String, Object>> us = new ArrayList<>(rows("users"));
            us.sort((a, b) -> intOf(b, "integral") - intOf(a, "integral"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : us) l.add(map("headimgurl", o.get("headimgurl"), "nickname", o.get("nickname"), "hospital", hospital(o), "integral", intOf(o, "integral")));
            Map<String, Object> r = paged(l, toInt(q.fields.get("page")));
            r.put("myranking", map("hospital", hospital(u), "integral", intOf(u, "integral"), "ranking", us.indexOf(u) + 1));
            return ok(r);
        });

        // columns (medicine tab)
        route("/api/columns/index", q -> { user(q); return ok(rows("columns")); });
        route("/api/columns/clist", q -> {
            int uid = intOf(user(q), "id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : rev(where(rows("articles"), "c_id", toInt(q.fields.get("c_id"))))) {
                Map<String, Object> x = pick(a, "id", "title", "intro", "pic", "source", "author", "content", "create_time");
                x.put("type", 1);
                x.put("keep", where(where(keeps, "type", 1), "a_id", intOf(a, "id")).size());
                x.put("is_collect", kept(uid, 1, intOf(a, "id")) ? 1 : 0);
                l.add(x);
            }
            return ok(paged(l, toInt(q.fields.get("page"))));
        });
        route("/api/columns/ysinfo", q -> {
            int a = toInt(q.fields.get("a_id"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> v : where(rows("videos"), "c_id", a)) l.add(pick(v, "id", "vname", "vurl", "cover"));
            return ok(map("is_collect", kept(intOf(user(q), "id"), 2, a) ? 1 : 0, "list", l));
        });

        // exams
        route("/api/mytest/index", q -> {
            user(q);
            int drug = toInt(q.fields.get("id"));
            List<Object> r = new ArrayList<>();
            for (Object cat : (List<?>) S.get("categories")) {
                List<Object> probs = new ArrayList<>();
                for (Object lv : (List<?>) S.get("levels")) {
                    Map<String, Object> info = null;
                    for (Map<String, Object> p : where(rows("papers"), "drug", drug))
                        if (cat.equals(p.get("pname")) && lv.equals(p.get("level"))) {
                            int num = questions(p).size();
                            info = map("id", p.get("id"), "kstime", p.get("kstime"), "number", num, "full", 100, "pass", 60, "single", num == 0 ? 0 : 100 / num);
                        }
                    probs.add(map("problemname", lv, "info", info));
                }
                r.add(map("pname", cat, "problems", probs));
            }
            return ok(r);
        });
        route("/api/mytest/question", q -> {
            Map<String, Object> u = user(q), p = byId(rows("papers"), toInt(q.fields.get("id")));
            if (p == null) return ok(new ArrayList<>());
            List<Object> qs = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> qu : questions(p)) { qs.add(qOut(qu)); ids.add(textOf(qu, "id")); }
            starts.put(u.get("id") + ":" + p.get("id"), now());
            return ok(Collections.singletonList(map("m_q_id", String.join(",", ids), "question_id", p.get("id"), "data", qs)));
        });
        route("/api/mytest/test", q -> {
            Map<String, Object> u = user(q), p = byId(rows("papers"), toInt(q.fields.get("question_id")));
            if (p == null) throw new Fail(404, "试卷不存在");
            Map<Integer, Integer> my = new HashMap<>();
            for (String a : field(q, "answer").split(",")) { String[] kv = a.split(":"); if (kv.length == 2) my.put(toInt(kv[0]), toInt(kv[1])); }
            int nid = ++seq, yes = 0, i = 0;
            List<Object> ans = new ArrayList<>();
            for (String qid : field(q, "m_q_id").split(",")) {
                Map<String, Object> qu = byId(rows("questions"), toInt(qid));
                if (qu == null) continue;
                int o = my.getOrDefault(++i, 0);
                ans.add(map("q", intOf(qu, "id"), "tihao", i, "my", o));
                if (o == intOf(qu, "option_true")) yes++;
                else wrongs.add(map("id", ++seq, "uid", u.get("id"), "n_id", nid, "q", intOf(qu, "id"), "tihao", i, "my", o));
            }
            Long st = starts.remove(u.get("id") + ":" + p.get("id"));
            long t = now(), use = st == null ? 0 : t - st;
            Map<String, Object> rec = paperInfo(p);
            rec.putAll(map("n_id", nid, "use_time", use, "yes", "" + yes, "no", "" + (i - yes), "sum", "" + (i == 0 ? 0 : yes * 100 / i)));
            Map<String, Object> stored = new LinkedHashMap<>(rec);
            stored.putAll(map("uid", u.get("id"), "start_time", day(st == null ? t : st, "yyyy-MM-dd HH:mm"), "ans", ans));
            records.add(stored);
            return env(200, "提交成功", Collections.singletonList(rec));
        });
        route("/api/mytest/answerinfo", q -> {
            Map<String, Object> rec = null;
            for (Map<String, Object> o : where(records, "uid", intOf(user(q), "id"))) if (intOf(o, "n_id") == toInt(q.fields.get("n_id"))) rec = o;
            if (rec == null) throw new Fail(404, "记录不存在");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : rowsOf(rec.get("ans"))) {
                Map<String, Object> qu = byId(rows("questions"), intOf(a, "q")), x = qOut(qu);
                x.putAll(map("tihao", textOf(a, "tihao"), "isyes", intOf(a, "my") == intOf(qu, "option_true") ? 1 : 2, "analysis", qu.get("analysis"), "option_true", qu.get("option_true"), "myoption", textOf(a, "my")));
                l.add(x);
            }
            return ok(map("info", map("yes", rec.get("yes"), "no", rec.get("no")), "list", l));
        });
        route("/api/mytest/dtnotes", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rev(where(records, "uid", intOf(user(q), "id")))) { Map<String, Object> x = pick(o, "drugname", "pname", "problemname", "start_time", "use_time", "sum"); x.put("id", o.get("n_id")); l.add(x); }
            return ok(paged(l, toInt(q.fields.get("page"))));
        });
        route("/api/mytest/notestlist", q -> {
            int uid = intOf(user(q), "id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rev(where(records, "uid", uid))) {
                List<Object> sub = new ArrayList<>();
                for (Map<String, Object> w : where(where(wrongs, "uid", uid), "n_id", intOf(o, "n_id"))) {
                    Map<String, Object> qu = byId(rows("questions"), intOf(w, "q")), x = qOut(qu);
                    x.putAll(map("id", w.get("id"), "tihao", w.get("tihao"), "option_true", qu.get("option_true"), "analysis", qu.get("analysis"), "myoption", textOf(w, "my")));
                    sub.add(x);
                }
                if (sub.isEmpty()) continue;
                Map<String, Object> x = pick(o, "drugname", "pname", "problemname", "start_time");
                x.putAll(map("id", o.get("n_id"), "cuoti_nu", sub.size(), "sub", sub));
                l.add(x);
            }
            return ok(page(l, toInt(q.fields.get("page"))));
        });
        route("/api/mytest/delti", q -> {
            int uid = intOf(user(q), "id");
            if (!wrongs.removeIf(w -> intOf(w, "uid") == uid && intOf(w, "id") == toInt(q.fields.get("id")))) throw new Fail(404, "错题不存在");
            return env(200, "删除成功", null);
        });

        // mine tab
        route("/api/my/myinfo", q -> {
            Map<String, Object> u = user(q);
            int uid = intOf(u, "id");
            boolean in = intOf(u, "is_in") == 1;
            return ok(map("id", uid, "hospital_arr", u.get("hospital"), "headimgurl", u.get("headimgurl"), "nickname", u.get("nickname"),
                    "drug", drugNames(textOf(u, "drug")), "hospital", hospital(u),
                    "department", in ? name("departments", textOf(u, "department"), "dname") : textOf(u, "department"),
                    "integral", intOf(u, "integral"), "amount", count(records, uid),
                    "position", in ? name("positions", textOf(u, "position"), "pname") : textOf(u, "position"),
                    "region", u.get("region"), "notest", count(wrongs, uid), "is_in", intOf(u, "is_in")));
        });
        route("/api/my/updatename", q -> {
            Map<String, Object> u = user(q);
            if (field(q, "nickname").isEmpty()) throw fail("昵称不能为空");
            u.put("nickname", field(q, "nickname"));
            return env(200, "修改成功", null);
        });
        route("/api/my/updateheadimg", q -> {
            Map<String, Object> u = user(q);
            u.put("headimgurl", save(q, "headimgurl"));
            return env(200, "头像上传成功", u.get("headimgurl"));
        });
        route("/api/my/pwd", q -> {
            Map<String, Object> u = user(q);
            if (!field(q, "olpassword").equals(u.get("password"))) throw fail("原密码错误");
            if (field(q, "password").isEmpty()) throw fail("新密码不能为空");
            u.put("password", field(q, "password"));
            return env(200, "密码修改成功", null);
        });
        route("/api/my/notice", q -> ok(map("data", paged(rev(rows("notices")), toInt(q.fields.get("page"))))));
        route("/api/my/opinion", q -> {
            Map<String, Object> u = user(q);
            if (field(q, "opinion").isEmpty()) throw fail("请输入反馈内容");
            opinions.add(map("uid", u.get("id"), "opinion", field(q, "opinion"), "time", now()));
            return env(200, "提交成功,感谢您的反馈", null);
        });
        route("/api/my/mycol", q -> {
            List<?> sel = (List<?>) user(q).get("cols");
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> col : rows("columns"))
                r.add(map("id", col.get("id"), "cname", col.get("cname"), "selete", sel == null || sel.stream().anyMatch(s -> toInt(s) == intOf(col, "id"))));
            return ok(r);
        });
        route("/api/my/mycols", q -> {
            Map<String, Object> u = user(q);
            List<Integer> sel = new ArrayList<>();
            for (String id : field(q, "column_id").split("\\D+")) if (byId(rows("columns"), toInt(id)) != null) sel.add(toInt(id));
            u.put("cols", sel);
            return env(200, "设置成功", null);
        });
        route("/api/my/integralinfo", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> h : rev(where(rows("history"), "uid", intOf(user(q), "id")))) if (intOf(h, "integral") > 0) l.add(pick(h, "name", "time", "integral"));
            return ok(page(l, toInt(q.fields.get("page"))));
        });
        route("/api/my/fxcallback", q -> {
            Map<String, Object> u = user(q);
            points(u, toInt(q.fields.get("type")) == 2 ? "分享视频" : "分享文章", toInt(S.get("share_points")));
            return env(200, "分享成功", map("integral", intOf(u, "integral")));
        });
        route("/api/my/getlist", q -> {
            user(q);
            for (Map<String, Object> g : rows("groups"))
                if (field(q, "groupid").equals(g.get("id"))) {
                    List<Object> l = new ArrayList<>();
                    for (Object id : (List<?>) g.get("members")) l.add(pick(byId(rows("users"), toInt(id)), "id", "h_username", "nickname", "headimgurl"));
                    return ok(l);
                }
            throw new Fail(404, "群组不存在");
        });

        // favourites
        route("/api/keep/keep", q -> {
            int uid = intOf(user(q), "id"), a = toInt(q.fields.get("a_id")), t = toInt(q.fields.get("type"));
            if (t == 1 ? byId(rows("articles"), a) == null : sub(a) == null) throw new Fail(404, "内容不存在");
            if (keeps.removeIf(k -> intOf(k, "uid") == uid && intOf(k, "type") == t && intOf(k, "a_id") == a)) return env(200, "取消收藏成功", null);
            keeps.add(map("uid", uid, "type", t, "a_id", a, "time", now()));
            return env(200, "收藏成功", null);
        });
        route("/api/keep/mykeep", q -> {
            int t = toInt(q.fields.get("type"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> k : rev(where(where(keeps, "uid", intOf(user(q), "id")), "type", t))) {
                if (t == 1) {
                    Map<String, Object> a = byId(rows("articles"), intOf(k, "a_id")), x = pick(a, "id", "title", "intro", "source", "pic", "create_time");
                    x.put("webview", url(q, "/api/web/article?id=" + a.get("id")));
                    l.add(x);
                } else l.add(pick(sub(intOf(k, "a_id")), "id", "cname", "cimage", "source", "create_time"));
            }
            return ok(l);
        });

        // points shop
        route("/api/goods/goodslist", q -> {
            Map<String, Object> u = user(q);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : rows("goods")) l.add(pick(g, "id", "gname", "gimage", "price", "original_price", "end_time"));
            return ok(map("myintegral", intOf(u, "integral"), "list", page(l, toInt(q.fields.get("page")))));
        });
        route("/api/goods/goodsinfo", q -> {
            user(q);
            Map<String, Object> g = byId(rows("goods"), toInt(q.fields.get("gid")));
            if (g == null) throw new Fail(404, "商品不存在");
            Map<String, Object> x = pick(g, "id", "gname", "gimage", "images", "price", "size", "color");
            x.put("webview", url(q, "/api/web/goods?gid=" + g.get("id")));
            return ok(Collections.singletonList(x));
        });
        route("/api/goods/convert", q -> {
            Map<String, Object> u = user(q), g = byId(rows("goods"), toInt(q.fields.get("gid")));
            if (g == null) throw new Fail(404, "商品不存在");
            int amount = toInt(q.fields.get("amount")), price = intOf(g, "price");
            Map<String, Object> size = byId(rowsOf(g.get("size")), toInt(q.fields.get("size_id"))), color = byId(rowsOf(g.get("color")), toInt(q.fields.get("color_id")));
            if (size != null) price = intOf(size, "money");
            if (amount < 1) throw fail("兑换数量错误");
            if (field(q, "username").isEmpty() || field(q, "phone").isEmpty() || field(q, "address").isEmpty()) throw fail("请填写收货地址");
            if (intOf(u, "integral") < price * amount) throw new Fail(402, "积分不足");
            points(u, "兑换" + g.get("gname"), -price * amount);
            exchanges.add(map("uid", u.get("id"), "gid", g.get("id"), "amount", amount, "size", size == null ? "" : size.get("size"),
                    "color", color == null ? "" : color.get("color_name"), "username", field(q, "username"), "phone", field(q, "phone"), "address", field(q, "address"), "time", now()));
            return env(200, "兑换成功", map("integral", intOf(u, "integral")));
        });

        // web pages
        route("/api/index/rule", q -> html("积分规则", textOf(S, "rule")));
        route("/api/web/article", q -> { Map<String, Object> a = byId(rows("articles"), toInt(q.fields.get("id"))); return a == null ? html("文章不存在", "") : html(textOf(a, "title"), textOf(a, "content")); });
        route("/api/web/goods", q -> { Map<String, Object> g = byId(rows("goods"), toInt(q.fields.get("gid"))); return g == null ? html("商品不存在", "") : html(textOf(g, "gname"), textOf(g, "content")); });
    }
}
