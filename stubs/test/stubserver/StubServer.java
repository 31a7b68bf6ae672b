// Stand-in for the app's server (the hosts in AppUrl): a loopback HTTP server answering the app's
// paths from an in-memory store seeded from /seed.json. Replies are {"code","msg","data"}.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    interface Route {
        JsonObject handle(Req r);
    }

    /** A failed request: answered with code 2000 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static void check(boolean ok, String msg) {
        if (!ok) throw new Fail(msg);
    }

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(String msg, Object data) {
        return reply(1000, msg, data);
    }

    /** One request: its form (or multipart) fields and query parameters, the signed-in user, the uploaded file. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        Integer user;
        boolean multipart;
        String fileName;
        byte[] file;

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int num(String k) {
            try {
                return Integer.parseInt(get(k));
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + k);
            }
        }

        // The app URL-encodes jobTown and jobDistrict itself before the form encoding.
        String decoded(String k) {
            try {
                return URLDecoder.decode(get(k), "UTF-8").trim();
            } catch (IllegalArgumentException | UnsupportedEncodingException e) {
                return get(k);
            }
        }

        // pageSize/currentPage paging (1-based); without pageSize the whole list.
        List<JsonObject> page(List<JsonObject> all) {
            if (get("pageSize").isEmpty()) return all;
            int size = Math.max(1, num("pageSize"));
            int from = (Math.max(1, get("currentPage").isEmpty() ? 1 : num("currentPage")) - 1) * size;
            return from >= all.size() ? new ArrayList<JsonObject>() : all.subList(from, Math.min(all.size(), from + size));
        }
    }

    private final HttpServer server;
    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        new JobRoutes(store).register(routes);
        new TalkRoutes(store).register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("upload/")) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain;charset=UTF-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = parse(ex);
            JsonObject out;
            synchronized (store) {
                r.user = store.user(r.get("token"));
                // An upload reads "data" before "code", so its failures carry an empty object.
                Object none = r.multipart ? new JsonObject() : null;
                if (path.startsWith("api/") && r.user == null) {
                    out = reply(2004, "登录已失效，请重新登录", none);
                } else {
                    try {
                        out = route.handle(r);
                    } catch (Fail f) {
                        out = reply(2000, f.getMessage(), none);
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        // upload/<fileType>/(zip|nomal)/<fileSavePath>/<fileSaveName>
        String[] seg = path.split("/");
        byte[] data = null;
        if (seg.length >= 5) {
            String savePath = String.join("/", java.util.Arrays.copyOfRange(seg, 3, seg.length - 1));
            synchronized (store) {
                for (JsonObject f : store.where("files", "fileSaveName", seg[seg.length - 1])) {
                    if (seg[1].equals(Store.s(f, "fileType")) && savePath.equals(Store.s(f, "fileSavePath"))) {
                        data = store.bytes.get(Store.s(f, "fileUuid"));
                    }
                }
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            String n = seg[seg.length - 1].toLowerCase();
            send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", data);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            r.multipart = true;
            multipart(r, body, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private static void multipart(Req r, byte[] body, String boundary) {
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head);
            Matcher file = FILENAME.matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                if (name.group(1).equals("file")) {
                    r.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                }
            } else {
                r.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
