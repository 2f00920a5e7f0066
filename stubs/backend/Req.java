package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** The params of one call, the logged-in user (or null) and the extra top-level answer fields. */
final class Req {

    final BackendServer server;
    final Map<String, String> params;
    final JsonObject extra = new JsonObject();
    JsonObject user;

    Req(BackendServer server, Map<String, String> params) {
        this.server = server;
        this.params = params;
    }

    /** The param, or null when missing, empty or the text "null". */
    String opt(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() || "null".equals(v) ? null : v.trim();
    }

    String str(String name) {
        String v = opt(name);
        if (v == null) {
            throw new BackendServer.Fail("缺少参数 " + name);
        }
        return v;
    }

    int integer(String name) {
        try {
            return (int) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("参数 " + name + " 不是数字");
        }
    }

    int intOr(String name, int fallback) {
        return opt(name) == null ? fallback : integer(name);
    }

    double dbl(String name) {
        try {
            return Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("参数 " + name + " 不是数字");
        }
    }

    /** "1"/"true" give 1, "0"/"false" give 0. */
    int flag(String name, int fallback) {
        String v = opt(name);
        if (v == null) {
            return fallback;
        }
        return "true".equalsIgnoreCase(v) || (!"false".equalsIgnoreCase(v) && Double.parseDouble(v) != 0) ? 1 : 0;
    }

    /** The logged-in user's id; a 401 when there is none. */
    int me() {
        if (user == null) {
            throw new BackendServer.Fail(401, "需要登录");
        }
        return J.i(user, "id");
    }

    Store store() {
        return server.store;
    }
}
