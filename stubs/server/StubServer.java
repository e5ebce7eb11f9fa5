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
    interface H { Object h(Q q) throws Exception; }
    static class Q { HttpExchange x; Map<String, String> f = new HashMap<>(); Map<String, byte[]> files = new HashMap<>(); }
    static class Fail extends RuntimeException { int c; Fail(int c, String m) { super(m); this.c = c; } }

    static final int PER = 5;
    static final Gson G = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final File UP = new File(System.getProperty("java.io.tmpdir"), "redcoral-uploads");
    static final Map<String, H> R = new HashMap<>();
    static final Set<String> MSG = new HashSet<>(Arrays.asList("/api/keep/keep", "/api/login/userRegister"));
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
            S = (Map<String, Object>) norm(G.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Object.class));
        }
        codes = new HashMap<>(); verified = new HashSet<>(); starts = new HashMap<>();
        records = new ArrayList<>(); wrongs = new ArrayList<>(); keeps = new ArrayList<>();
        opinions = new ArrayList<>(); exchanges = new ArrayList<>(); seq = 0;
        UP.mkdirs();
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        srv.createContext("/", StubServer::handle);
        srv.start();
        return srv;
    }

    public static synchronized void stop() { if (srv != null) srv.stop(0); srv = null; }

    static synchronized void handle(HttpExchange x) throws java.io.IOException {
        String p = x.getRequestURI().getPath();
        Object out;
        Q q = new Q(); q.x = x;
        try {
            byte[] b = read(x.getRequestBody());
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            form(x.getRequestURI().getRawQuery(), q.f);
            if (ct != null && ct.startsWith("multipart/")) multipart(b, ct, q);
            else form(new String(b, StandardCharsets.UTF_8), q.f);
            H h = R.get(p);
            if (p.startsWith("/uploads/")) out = Files.readAllBytes(new File(UP, p.substring(9).replaceAll("[^\\w.-]", "_")).toPath());
            else out = h == null ? env(404, "无此接口", null) : h.h(q);
        } catch (Fail e) {
            out = env(e.c, e.getMessage(), null);
        } catch (Exception e) {
            out = env(500, String.valueOf(e), null);
        }
        if (out instanceof Map && MSG.contains(p)) StubServer.<Map<String, Object>>c(out).put("msg", ((Map<?, ?>) out).remove("message"));
        byte[] r = out instanceof byte[] ? (byte[]) out : (out instanceof String ? (String) out : G.toJson(out)).getBytes(StandardCharsets.UTF_8);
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

    static void multipart(byte[] b, String ct, Q q) {
        String s = new String(b, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            byte[] v = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (fn.find()) { q.files.put(n.group(1), v); q.f.put(n.group(1), new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)); }
            else q.f.put(n.group(1), new String(v, StandardCharsets.UTF_8));
        }
    }

    static String save(Q q, String part) throws Exception {
        byte[] b = q.files.get(part);
        if (b == null) throw fail("请选择文件");
        String name = System.currentTimeMillis() + "_" + (++seq) + "_" + q.f.get(part).replaceAll("[^\\w.-]", "_");
        Files.write(new File(UP, name).toPath(), b);
        return "/uploads/" + name;
    }

    static Object norm(Object o) {
        if (o instanceof Map) { Map<String, Object> m = new LinkedHashMap<>(); ((Map<?, ?>) o).forEach((k, v) -> m.put((String) k, norm(v))); return m; }
        if (o instanceof List) { List<Object> l = new ArrayList<>(); for (Object v : (List<?>) o) l.add(norm(v)); return l; }
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) return ((Double) o).longValue();
        return o;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> pick(Map<String, Object> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, src.get(k));
        return m;
    }

    static Map<String, Object> env(int c, String msg, Object data) { return m("code", c, "message", msg, "data", data); }
    static Map<String, Object> ok(Object data) { return env(200, "请求成功", data); }
    static Fail fail(String msg) { return new Fail(400, msg); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> L(String k) { return (List<Map<String, Object>>) S.get(k); }
    @SuppressWarnings("unchecked")
    static <T> T c(Object o) { return (T) o; }
    static int n(Object s) { try { return s instanceof Number ? ((Number) s).intValue() : Integer.parseInt(String.valueOf(s).trim()); } catch (Exception e) { return 0; } }
    static int I(Map<String, Object> m, String k) { return n(m.get(k)); }
    static String T(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? "" : String.valueOf(v); }
    static String f(Q q, String k) { String v = q.f.get(k); return v == null ? "" : v.trim(); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String day(long sec, String pat) { return new SimpleDateFormat(pat).format(new Date(sec * 1000)); }
    static String url(Q q, String path) { return "http://" + q.x.getRequestHeaders().getFirst("Host") + path; }
    static String html(String title, String body) { return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>"; }

    static Map<String, Object> byId(List<Map<String, Object>> l, int id) {
        for (Map<String, Object> o : l) if (I(o, "id") == id) return o;
        return null;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> l, String k, int v) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : l) if (I(o, k) == v) r.add(o);
        return r;
    }

    static <T> List<T> rev(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }

    static <T> List<T> page(List<T> l, int p) {
        if (p <= 0) return l;
        int from = Math.min(l.size(), (p - 1) * PER);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PER)));
    }

    static Map<String, Object> pg(List<?> l, int p) {
        return m("total", l.size(), "per_page", PER, "current_page", p, "last_page", (l.size() + PER - 1) / PER, "data", page(l, p));
    }

    static Map<String, Object> user(Q q) {
        Map<String, Object> u = byId(L("users"), n(q.f.get("uid")));
        if (u == null || u.get("token") == null || !u.get("token").equals(q.f.get("token"))) throw new Fail(401, "登录已失效,请重新登录");
        return u;
    }

    static Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> u : L("users")) if (phone.equals(u.get("phone"))) return u;
        return null;
    }

    static void code(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    static Map<String, Object> sub(int id) {
        for (Map<String, Object> col : L("columns")) { Map<String, Object> s = byId(c(col.get("sub")), id); if (s != null) return s; }
        return null;
    }

    static List<Integer> subIds(Map<String, Object> col) {
        List<Integer> r = new ArrayList<>();
        for (Map<String, Object> s : L0(col.get("sub"))) r.add(I(s, "id"));
        return r;
    }

    static List<Map<String, Object>> L0(Object o) { return o == null ? new ArrayList<>() : c(o); }

    static String name(String key, String id, String field) {
        Map<String, Object> o = id.matches("\\d+") ? byId(L(key), n(id)) : null;
        return o == null ? id : T(o, field);
    }

    static String drugNames(String ids) {
        List<String> r = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) r.add(name("products", id.trim(), "drugname"));
        return String.join(",", r);
    }

    static String hospital(Map<String, Object> u) { StringJoiner j = new StringJoiner(" "); for (Object h : (List<?>) u.get("hospital")) j.add(String.valueOf(h)); return j.toString(); }

    static boolean kept(int uid, int type, int a) {
        for (Map<String, Object> k : keeps) if (I(k, "uid") == uid && I(k, "type") == type && I(k, "a_id") == a) return true;
        return false;
    }

    static int count(List<Map<String, Object>> l, int uid) { return where(l, "uid", uid).size(); }

    static void points(Map<String, Object> u, String what, int pts) {
        u.put("integral", I(u, "integral") + pts);
        L("history").add(m("uid", I(u, "id"), "name", what, "time", now(), "integral", pts));
    }

    static List<Map<String, Object>> questions(Map<String, Object> paper) { return where(L("questions"), "drug", I(paper, "drug")); }

    static Map<String, Object> paperInfo(Map<String, Object> paper) {
        Map<String, Object> d = byId(L("products"), I(paper, "drug"));
        return m("drugname", T(d, "drugname"), "pname", paper.get("pname"), "problemname", paper.get("level"));
    }

    static Map<String, Object> qOut(Map<String, Object> qu) { return pick(qu, "id", "tname", "option_a", "option_b", "option_c", "option_d"); }

    static Map<String, Object> article(Q q, Map<String, Object> a) {
        Map<String, Object> r = pick(a, "id", "title", "intro", "source", "pic");
        r.put("time", day(n(a.get("create_time")), "yyyy-MM-dd"));
        r.put("articleurl", url(q, "/api/web/article?id=" + a.get("id")));
        return r;
    }

    // ---- routes
    static void r(String path, H h) { R.put(path, h); }

    static {
        // login and registration
        r("/api/login/login", q -> {
            Map<String, Object> u = byPhone(f(q, "phone"));
            if (u == null) throw fail("该手机号未注册");
            if (q.f.containsKey("pwdcode")) code(f(q, "phone"), f(q, "pwdcode"));
            else if (!f(q, "password").equals(u.get("password"))) throw fail("账号或密码错误");
            if (u.get("token") == null) u.put("token", UUID.randomUUID().toString().replace("-", ""));
            return env(200, "登录成功", Collections.singletonList(pick(u, "id", "token", "headimgurl", "nickname", "phone", "h_username", "h_password")));
        });
        r("/api/login/logout", q -> { user(q).remove("token"); return env(200, "已退出登录", null); });
        r("/api/phonecode/send_dx", q -> {
            String phone = f(q, "phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            boolean known = byPhone(phone) != null;
            if ("reg".equals(f(q, "type")) && known) throw fail("该手机号已注册");
            if (!"reg".equals(f(q, "type")) && !known) throw fail("该手机号未注册");
            String code = String.format("%06d", new Random().nextInt(1000000));
            codes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return env(200, "验证码已发送", code);
        });
        r("/api/login/forgetPwd", q -> {
            if (byPhone(f(q, "phone")) == null) throw fail("该手机号未注册");
            code(f(q, "phone"), f(q, "code"));
            verified.add(f(q, "phone"));
            return env(200, "验证成功", null);
        });
        r("/api/login/resetPwd", q -> {
            Map<String, Object> u = byPhone(f(q, "phone"));
            if (u == null || !verified.contains(f(q, "phone"))) throw fail("请先验证手机号");
            if (f(q, "password").isEmpty()) throw fail("密码不能为空");
            verified.remove(f(q, "phone"));
            u.put("password", f(q, "password"));
            return env(200, "密码重置成功", null);
        });
        r("/api/login/userRegister", q -> {
            for (String k : new String[]{"nickname", "phone", "password", "code"}) if (f(q, k).isEmpty()) throw fail("请填写完整信息");
            if (byPhone(f(q, "phone")) != null) throw fail("该手机号已注册");
            code(f(q, "phone"), f(q, "code"));
            int id = 0;
            for (Map<String, Object> u : L("users")) id = Math.max(id, I(u, "id"));
            Map<String, Object> u = m("id", ++id, "is_in", n(f(q, "is_in")), "headimgurl", "", "integral", 0, "manager", "",
                    "h_username", "u" + id, "h_password", UUID.randomUUID().toString().substring(0, 8),
                    "hospital", new ArrayList<>(Arrays.asList(f(q, "hospital").split("\\s+"))));
            ((List<?>) u.get("hospital")).remove("");
            for (String k : new String[]{"department", "position", "drug", "region", "branch", "terminal", "nickname", "phone", "password", "hospitalfile"}) u.put(k, f(q, k));
            L("users").add(u);
            return env(200, "注册成功", null);
        });
        r("/api/login/upload", q -> env(200, "上传成功", save(q, q.files.isEmpty() ? "hospitalfile" : q.files.keySet().iterator().next())));
        r("/api/login/bumen", q -> ok(L("departments")));
        r("/api/login/position", q -> ok(L("positions")));
        r("/api/login/keshi", q -> {
            List<Object> r = new ArrayList<>();
            for (Object s : (List<?>) S.get("sections")) r.add(m("id", r.size() + 1, "branchname", s));
            return ok(r);
        });
        r("/api/login/getarea", q -> ok(S.get("regions")));
        r("/api/login/drug", q -> {
            Map<Object, Map<String, Object>> g = new LinkedHashMap<>();
            for (Map<String, Object> d : L("products"))
                g.computeIfAbsent(d.get("group"), k -> m("gname", k, "drug", new ArrayList<>()))
                        .compute("drug", (k, v) -> { L0(v).add(m("drugcpid", d.get("id"), "drugname", d.get("drugname"))); return v; });
            return ok(new ArrayList<>(g.values()));
        });

        // home tab
        r("/api/index/banner", q -> {
            user(q);
            Map<String, Object> b = c(S.get("banners")), r = m();
            for (String k : b.keySet()) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> o : L0(b.get(k))) { Map<String, Object> x = pick(o, "id", "banner_name", "banner_img"); x.put("banner_url", url(q, "/api/web/article?id=" + o.get("a_id"))); l.add(x); }
                r.put(k, l);
            }
            return ok(r);
        });
        r("/api/index/drug", q -> { user(q); List<Object> r = new ArrayList<>(); for (Map<String, Object> d : L("products")) r.add(pick(d, "id", "drugname", "drugimg")); return ok(r); });
        r("/api/index/mycolumn", q -> {
            List<?> sel = (List<?>) user(q).get("cols");
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> col : L("columns"))
                if (sel == null || sel.stream().anyMatch(s -> n(s) == I(col, "id"))) r.add(pick(col, "id", "cname"));
            return ok(r);
        });
        r("/api/index/article", q -> {
            user(q);
            Map<String, Object> col = byId(L("columns"), n(q.f.get("id")));
            if (col == null) throw new Fail(404, "栏目不存在");
            List<Integer> subs = subIds(col);
            List<Object> r = new ArrayList<>();
            if (I(col, "type") == 2) { for (Map<String, Object> v : L("videos")) if (subs.contains(I(v, "c_id"))) r.add(pick(v, "id", "vname", "vurl", "cover")); }
            else for (Map<String, Object> a : rev(L("articles"))) if (subs.contains(I(a, "c_id"))) r.add(article(q, a));
            return ok(page(r, n(q.f.get("page"))));
        });
        r("/api/index/tel", q -> ok(m("index", S.get("tel"), "manager", user(q).get("manager"))));
        r("/api/index/jfsort", q -> {
            Map<String, Object> u = user(q);
            List<Map<String, Object>> us = new ArrayList<>(L("users"));
            us.sort((a, b) -> I(b, "integral") - I(a, "integral"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : us) l.add(m("headimgurl", o.get("headimgurl"), "nickname", o.get("nickname"), "hospital", hospital(o), "integral", I(o, "integral")));
            Map<String, Object> r = pg(l, n(q.f.get("page")));
            r.put("myranking", m("hospital", hospital(u), "integral", I(u, "integral"), "ranking", us.indexOf(u) + 1));
            return ok(r);
        });

        // columns (medicine tab)
        r("/api/columns/index", q -> { user(q); return ok(L("columns")); });
        r("/api/columns/clist", q -> {
            int uid = I(user(q), "id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : rev(where(L("articles"), "c_id", n(q.f.get("c_id"))))) {
                Map<String, Object> x = pick(a, "id", "title", "intro", "pic", "source", "author", "content", "create_time");
                x.put("type", 1);
                x.put("keep", where(where(keeps, "type", 1), "a_id", I(a, "id")).size());
                x.put("is_collect", kept(uid, 1, I(a, "id")) ? 1 : 0);
                l.add(x);
            }
            return ok(pg(l, n(q.f.get("page"))));
        });
        r("/api/columns/ysinfo", q -> {
            int a = n(q.f.get("a_id"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> v : where(L("videos"), "c_id", a)) l.add(pick(v, "id", "vname", "vurl", "cover"));
            return ok(m("is_collect", kept(I(user(q), "id"), 2, a) ? 1 : 0, "list", l));
        });

        // exams
        r("/api/mytest/index", q -> {
            user(q);
            int drug = n(q.f.get("id"));
            List<Object> r = new ArrayList<>();
            for (Object cat : (List<?>) S.get("categories")) {
                List<Object> probs = new ArrayList<>();
                for (Object lv : (List<?>) S.get("levels")) {
                    Map<String, Object> info = null;
                    for (Map<String, Object> p : where(L("papers"), "drug", drug))
                        if (cat.equals(p.get("pname")) && lv.equals(p.get("level"))) {
                            int num = questions(p).size();
                            info = m("id", p.get("id"), "kstime", p.get("kstime"), "number", num, "full", 100, "pass", 60, "single", num == 0 ? 0 : 100 / num);
                        }
                    probs.add(m("problemname", lv, "info", info));
                }
                r.add(m("pname", cat, "problems", probs));
            }
            return ok(r);
        });
        r("/api/mytest/question", q -> {
            Map<String, Object> u = user(q), p = byId(L("papers"), n(q.f.get("id")));
            if (p == null) return ok(new ArrayList<>());
            List<Object> qs = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> qu : questions(p)) { qs.add(qOut(qu)); ids.add(T(qu, "id")); }
            starts.put(u.get("id") + ":" + p.get("id"), now());
            return ok(Collections.singletonList(m("m_q_id", String.join(",", ids), "question_id", p.get("id"), "data", qs)));
        });
        r("/api/mytest/test", q -> {
            Map<String, Object> u = user(q), p = byId(L("papers"), n(q.f.get("question_id")));
            if (p == null) throw new Fail(404, "试卷不存在");
            Map<Integer, Integer> my = new HashMap<>();
            for (String a : f(q, "answer").split(",")) { String[] kv = a.split(":"); if (kv.length == 2) my.put(n(kv[0]), n(kv[1])); }
            int nid = ++seq, yes = 0, i = 0;
            List<Object> ans = new ArrayList<>();
            for (String qid : f(q, "m_q_id").split(",")) {
                Map<String, Object> qu = byId(L("questions"), n(qid));
                if (qu == null) continue;
                int o = my.getOrDefault(++i, 0);
                ans.add(m("q", I(qu, "id"), "tihao", i, "my", o));
                if (o == I(qu, "option_true")) yes++;
                else wrongs.add(m("id", ++seq, "uid", u.get("id"), "n_id", nid, "q", I(qu, "id"), "tihao", i, "my", o));
            }
            Long st = starts.remove(u.get("id") + ":" + p.get("id"));
            long t = now(), use = st == null ? 0 : t - st;
            Map<String, Object> rec = paperInfo(p);
            rec.putAll(m("n_id", nid, "use_time", use, "yes", "" + yes, "no", "" + (i - yes), "sum", "" + (i == 0 ? 0 : yes * 100 / i)));
            Map<String, Object> stored = new LinkedHashMap<>(rec);
            stored.putAll(m("uid", u.get("id"), "start_time", day(st == null ? t : st, "yyyy-MM-dd HH:mm"), "ans", ans));
            records.add(stored);
            return env(200, "提交成功", Collections.singletonList(rec));
        });
        r("/api/mytest/answerinfo", q -> {
            Map<String, Object> rec = null;
            for (Map<String, Object> o : where(records, "uid", I(user(q), "id"))) if (I(o, "n_id") == n(q.f.get("n_id"))) rec = o;
            if (rec == null) throw new Fail(404, "记录不存在");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : L0(rec.get("ans"))) {
                Map<String, Object> qu = byId(L("questions"), I(a, "q")), x = qOut(qu);
                x.putAll(m("tihao", T(a, "tihao"), "isyes", I(a, "my") == I(qu, "option_true") ? 1 : 2, "analysis", qu.get("analysis"), "option_true", qu.get("option_true"), "myoption", T(a, "my")));
                l.add(x);
            }
            return ok(m("info", m("yes", rec.get("yes"), "no", rec.get("no")), "list", l));
        });
        r("/api/mytest/dtnotes", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rev(where(records, "uid", I(user(q), "id")))) { Map<String, Object> x = pick(o, "drugname", "pname", "problemname", "start_time", "use_time", "sum"); x.put("id", o.get("n_id")); l.add(x); }
            return ok(pg(l, n(q.f.get("page"))));
        });
        r("/api/mytest/notestlist", q -> {
            int uid = I(user(q), "id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rev(where(records, "uid", uid))) {
                List<Object> sub = new ArrayList<>();
                for (Map<String, Object> w : where(where(wrongs, "uid", uid), "n_id", I(o, "n_id"))) {
                    Map<String, Object> qu = byId(L("questions"), I(w, "q")), x = qOut(qu);
                    x.putAll(m("id", w.get("id"), "tihao", w.get("tihao"), "option_true", qu.get("option_true"), "analysis", qu.get("analysis"), "myoption", T(w, "my")));
                    sub.add(x);
                }
                if (sub.isEmpty()) continue;
                Map<String, Object> x = pick(o, "drugname", "pname", "problemname", "start_time");
                x.putAll(m("id", o.get("n_id"), "cuoti_nu", sub.size(), "sub", sub));
                l.add(x);
            }
            return ok(page(l, n(q.f.get("page"))));
        });
        r("/api/mytest/delti", q -> {
            int uid = I(user(q), "id");
            if (!wrongs.removeIf(w -> I(w, "uid") == uid && I(w, "id") == n(q.f.get("id")))) throw new Fail(404, "错题不存在");
            return env(200, "删除成功", null);
        });

        // mine tab
        r("/api/my/myinfo", q -> {
            Map<String, Object> u = user(q);
            int uid = I(u, "id");
            boolean in = I(u, "is_in") == 1;
            return ok(m("id", uid, "hospital_arr", u.get("hospital"), "headimgurl", u.get("headimgurl"), "nickname", u.get("nickname"),
                    "drug", drugNames(T(u, "drug")), "hospital", hospital(u),
                    "department", in ? name("departments", T(u, "department"), "dname") : T(u, "department"),
                    "integral", I(u, "integral"), "amount", count(records, uid),
                    "position", in ? name("positions", T(u, "position"), "pname") : T(u, "position"),
                    "region", u.get("region"), "notest", count(wrongs, uid), "is_in", I(u, "is_in")));
        });
        r("/api/my/updatename", q -> {
            Map<String, Object> u = user(q);
            if (f(q, "nickname").isEmpty()) throw fail("昵称不能为空");
            u.put("nickname", f(q, "nickname"));
            return env(200, "修改成功", null);
        });
        r("/api/my/updateheadimg", q -> {
            Map<String, Object> u = user(q);
            u.put("headimgurl", save(q, "headimgurl"));
            return env(200, "头像上传成功", u.get("headimgurl"));
        });
        r("/api/my/pwd", q -> {
            Map<String, Object> u = user(q);
            if (!f(q, "olpassword").equals(u.get("password"))) throw fail("原密码错误");
            if (f(q, "password").isEmpty()) throw fail("新密码不能为空");
            u.put("password", f(q, "password"));
            return env(200, "密码修改成功", null);
        });
        r("/api/my/notice", q -> ok(m("data", pg(rev(L("notices")), n(q.f.get("page"))))));
        r("/api/my/opinion", q -> {
            Map<String, Object> u = user(q);
            if (f(q, "opinion").isEmpty()) throw fail("请输入反馈内容");
            opinions.add(m("uid", u.get("id"), "opinion", f(q, "opinion"), "time", now()));
            return env(200, "提交成功,感谢您的反馈", null);
        });
        r("/api/my/mycol", q -> {
            List<?> sel = (List<?>) user(q).get("cols");
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> col : L("columns"))
                r.add(m("id", col.get("id"), "cname", col.get("cname"), "selete", sel == null || sel.stream().anyMatch(s -> n(s) == I(col, "id"))));
            return ok(r);
        });
        r("/api/my/mycols", q -> {
            Map<String, Object> u = user(q);
            List<Integer> sel = new ArrayList<>();
            for (String id : f(q, "column_id").split("\\D+")) if (byId(L("columns"), n(id)) != null) sel.add(n(id));
            u.put("cols", sel);
            return env(200, "设置成功", null);
        });
        r("/api/my/integralinfo", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> h : rev(where(L("history"), "uid", I(user(q), "id")))) if (I(h, "integral") > 0) l.add(pick(h, "name", "time", "integral"));
            return ok(page(l, n(q.f.get("page"))));
        });
        r("/api/my/fxcallback", q -> {
            Map<String, Object> u = user(q);
            points(u, n(q.f.get("type")) == 2 ? "分享视频" : "分享文章", n(S.get("share_points")));
            return env(200, "分享成功", m("integral", I(u, "integral")));
        });
        r("/api/my/getlist", q -> {
            user(q);
            for (Map<String, Object> g : L("groups"))
                if (f(q, "groupid").equals(g.get("id"))) {
                    List<Object> l = new ArrayList<>();
                    for (Object id : (List<?>) g.get("members")) l.add(pick(byId(L("users"), n(id)), "id", "h_username", "nickname", "headimgurl"));
                    return ok(l);
                }
            throw new Fail(404, "群组不存在");
        });

        // favourites
        r("/api/keep/keep", q -> {
            int uid = I(user(q), "id"), a = n(q.f.get("a_id")), t = n(q.f.get("type"));
            if (t == 1 ? byId(L("articles"), a) == null : sub(a) == null) throw new Fail(404, "内容不存在");
            if (keeps.removeIf(k -> I(k, "uid") == uid && I(k, "type") == t && I(k, "a_id") == a)) return env(200, "取消收藏成功", null);
            keeps.add(m("uid", uid, "type", t, "a_id", a, "time", now()));
            return env(200, "收藏成功", null);
        });
        r("/api/keep/mykeep", q -> {
            int t = n(q.f.get("type"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> k : rev(where(where(keeps, "uid", I(user(q), "id")), "type", t))) {
                if (t == 1) {
                    Map<String, Object> a = byId(L("articles"), I(k, "a_id")), x = pick(a, "id", "title", "intro", "source", "pic", "create_time");
                    x.put("webview", url(q, "/api/web/article?id=" + a.get("id")));
                    l.add(x);
                } else l.add(pick(sub(I(k, "a_id")), "id", "cname", "cimage", "source", "create_time"));
            }
            return ok(l);
        });

        // points shop
        r("/api/goods/goodslist", q -> {
            Map<String, Object> u = user(q);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : L("goods")) l.add(pick(g, "id", "gname", "gimage", "price", "original_price", "end_time"));
            return ok(m("myintegral", I(u, "integral"), "list", page(l, n(q.f.get("page")))));
        });
        r("/api/goods/goodsinfo", q -> {
            user(q);
            Map<String, Object> g = byId(L("goods"), n(q.f.get("gid")));
            if (g == null) throw new Fail(404, "商品不存在");
            Map<String, Object> x = pick(g, "id", "gname", "gimage", "images", "price", "size", "color");
            x.put("webview", url(q, "/api/web/goods?gid=" + g.get("id")));
            return ok(Collections.singletonList(x));
        });
        r("/api/goods/convert", q -> {
            Map<String, Object> u = user(q), g = byId(L("goods"), n(q.f.get("gid")));
            if (g == null) throw new Fail(404, "商品不存在");
            int amount = n(q.f.get("amount")), price = I(g, "price");
            Map<String, Object> size = byId(L0(g.get("size")), n(q.f.get("size_id"))), color = byId(L0(g.get("color")), n(q.f.get("color_id")));
            if (size != null) price = I(size, "money");
            if (amount < 1) throw fail("兑换数量错误");
            if (f(q, "username").isEmpty() || f(q, "phone").isEmpty() || f(q, "address").isEmpty()) throw fail("请填写收货地址");
            if (I(u, "integral") < price * amount) throw new Fail(402, "积分不足");
            points(u, "兑换" + g.get("gname"), -price * amount);
            exchanges.add(m("uid", u.get("id"), "gid", g.get("id"), "amount", amount, "size", size == null ? "" : size.get("size"),
                    "color", color == null ? "" : color.get("color_name"), "username", f(q, "username"), "phone", f(q, "phone"), "address", f(q, "address"), "time", now()));
            return env(200, "兑换成功", m("integral", I(u, "integral")));
        });

        // web pages
        r("/api/index/rule", q -> html("积分规则", T(S, "rule")));
        r("/api/web/article", q -> { Map<String, Object> a = byId(L("articles"), n(q.f.get("id"))); return a == null ? html("文章不存在", "") : html(T(a, "title"), T(a, "content")); });
        r("/api/web/goods", q -> { Map<String, Object> g = byId(L("goods"), n(q.f.get("gid"))); return g == null ? html("商品不存在", "") : html(T(g, "gname"), T(g, "content")); });
    }
}
