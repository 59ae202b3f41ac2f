/*
 * Stand-in for the app's own servers (config, file downloads, analytics upload): a small HTTP
 * server on this machine. The app reaches it through the host setting (manifest meta-data
 * "app.hosts", or the system property of that name). It answers:
 *   GET  /config/files      {"version": n, "files": {name: content}} - the cloud config files put here
 *   GET  /files/NAME        the bytes of a file put here (404 for others)
 *   GET  /subjects[/ID/templates]  the template subjects, or a subject's templates, put here
 *   /effect/...             the AI effect server (EffectServer)
 *   POST /vip/orders        page and size (form) -> {"code": 0, "data": {"list": [...], "hasMore": b}}
 *                           from the VIP orders put here
 *   POST /ANY/PATH          stores the request body and answers {"code": 0}
 * and keeps every request it got. Run it with main([port]); tests start it on a free port.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppServer {

    public static final int DEFAULT_PORT = 8370;

    /** One request as the server got it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;

        Received(String method, String path, String query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, String> configFiles = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, JSONArray> templates = new LinkedHashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<Received> received = new ArrayList<>();
    private int configVersion = 1;
    private final EffectServer effects = new EffectServer(this);

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public static AppServer start(int port) throws IOException {
        AppServer appServer = new AppServer(port);
        appServer.server.start();
        return appServer;
    }

    public static void main(String[] args) throws IOException {
        AppServer appServer = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("app server at " + appServer.url());
    }

    /** The base address, e.g. http://127.0.0.1:8370 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void putConfigFile(String name, String content) {
        configFiles.put(name, content);
        configVersion++;
    }

    /** A VIP order (the keys of VipOrder.toJson) the order list answers. */
    public synchronized void putOrder(JSONObject order) {
        orders.add(order);
    }

    /** The template list (a JSON array of {"id", "name", "maxId"}) answered at a /subjects path. */
    public synchronized void putTemplates(String path, JSONArray list) {
        templates.put(path, list);
    }

    public synchronized void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    public synchronized List<Received> getReceived() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        synchronized (this) {
            received.add(new Received(method, path, exchange.getRequestURI().getRawQuery(), body));
        }
        try {
            if ("GET".equals(method) && path.equals("/config/files")) {
                JSONObject json = new JSONObject();
                synchronized (this) {
                    json.put("version", configVersion);
                    json.put("files", new JSONObject(configFiles));
                }
                answer(exchange, 200, json.toString().getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method) && path.startsWith("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring("/files/".length()));
                }
                answer(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
            } else if ("GET".equals(method) && path.startsWith("/subjects")) {
                JSONArray list;
                synchronized (this) {
                    list = templates.get(path);
                }
                answer(exchange, list == null ? 404 : 200, list == null ? new byte[0] : list.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/effect/")) {
                answer(exchange, 200, effects.handle(method, path, exchange.getRequestURI().getRawQuery(), body)
                        .toString().getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && path.equals("/vip/orders")) {
                answer(exchange, 200, ordersPage(new String(body, StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method)) {
                answer(exchange, 200, new JSONObject().put("code", 0).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                answer(exchange, 404, new byte[0]);
            }
        } catch (JSONException e) {
            answer(exchange, 500, new byte[0]);
        }
    }

    private synchronized JSONObject ordersPage(String form) throws JSONException {
        int page = 1;
        int size = 10;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("page")) {
                page = Integer.parseInt(kv[1]);
            } else if (kv.length == 2 && kv[0].equals("size")) {
                size = Integer.parseInt(kv[1]);
            }
        }
        int from = Math.min(orders.size(), Math.max(0, (page - 1) * size));
        int to = Math.min(orders.size(), from + size);
        JSONObject data = new JSONObject().put("list", new org.json.JSONArray(orders.subList(from, to)))
                .put("hasMore", to < orders.size());
        return new JSONObject().put("code", 0).put("data", data);
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
