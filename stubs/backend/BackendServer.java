// Stand-in for the app's backend server (the /UserApi and /CommonApi HTTP API, the AI report PDF,
// the Aliyun OSS bucket and the static files the API points at), written for this project.
// It runs on 127.0.0.1 with the JDK's HTTP server, keeps all state in memory and loads the
// catalogue data the app itself never creates from stubs/backend/catalogue.json (or the file named by
// the system property backend.data).
//
// Protocol, as the app's callers read it:
// - requests are form POSTs (application/x-www-form-urlencoded; query parameters are read too);
//   the common param "token" names the session;
// - answers are {"isSuccess":1,"msg":"ok","data":...} with HTTP 200 (+ "token" on login/register,
//   "total" on the clinic list, "code":200 on member lists);
// - a refused request answers HTTP 400 with {"isSuccess":0,"msg":"<reason>"};
// - a path that needs a login answers HTTP 401 when the token is missing or unknown.
// SMS codes are written to stdout ("SMS to <mobile>: <code>") and only that code is accepted.
// A WeChat auth code "stub-X" stands for the WeChat user with unionId "union-X".
// Paths the app does not call, for the parties outside it: POST /DeviceApi/uploadRecord (a bound
// monitoring device uploads a detection result: SN, memberId, reagentTypeId, values JSON),
// and the admin back-office (/admin page,
// /AdminApi/getOrderList and /AdminApi/shipOrder with an admin's token).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One API call: returns the "data" of the answer, or throws Fail. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused call: HTTP 400 (or the given status) with isSuccess 0 and the message. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(String msg) {
            this(400, msg);
        }

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final HttpServer http;
    final Store store;
    AccountApi accounts;
    FamilyApi families;
    ContentApi contents;
    ShopApi shop;
    ConsultApi consult;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http, new Store(Store.loadCatalogue()));
            server.store.baseUrl = server.baseUrl();
            server.accounts = new AccountApi(server);
            server.accounts.register();
            server.families = new FamilyApi(server);
            server.families.register();
            server.contents = new ContentApi(server);
            server.contents.register();
            server.shop = new ShopApi(server);
            server.shop.register();
            server.consult = new ConsultApi(server);
            server.consult.register();
            http.createContext("/", server::serve);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    /** Registers a path that needs a logged-in user (HTTP 401 otherwise). */
    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers a path that also answers without a login (the user is known when a valid token comes). */
    void onOpen(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            Handler h = routes.get(path);
            if (h == null || !"POST".equals(method) && !"GET".equals(method)) {
                Files.serve(this, ex, method, path, body);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Req r = new Req(this, params);
            int status = 200;
            JsonObject answer = new JsonObject();
            try {
                synchronized (store) {
                    r.user = store.userByToken(params.get("token"));
                    if (r.user == null && !open.contains(path)) {
                        throw new Fail(401, "需要登录");
                    }
                    Object data = h.handle(r);
                    answer.addProperty("isSuccess", 1);
                    answer.addProperty("msg", "ok");
                    answer.add("data", GSON.toJsonTree(data));
                    r.extra.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                }
            } catch (Fail f) {
                status = f.status;
                answer.addProperty("isSuccess", 0);
                answer.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer.addProperty("isSuccess", 0);
                answer.addProperty("msg", "server error: " + e);
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        boolean body = bytes.length > 0 && !"HEAD".equals(ex.getRequestMethod());
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body ? bytes.length : -1);
        if (body) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                into.put(key, value);
            }
        }
    }
}
