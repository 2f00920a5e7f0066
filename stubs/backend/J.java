package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collection;

/** Small helpers for the JSON rows the stand-in keeps. */
final class J {

    private J() {
    }

    /** An object from key/value pairs: o("id", 1, "name", "x"). */
    static JsonObject o(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], BackendServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String s(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static int i(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsInt() : 0;
    }

    static long l(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsLong() : 0;
    }

    static double d(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsDouble() : 0;
    }

    static JsonArray a(JsonObject o, String key) {
        return has(o, key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Parses JSON text sent in a form field; a Fail with the message when it is not JSON. */
    static JsonElement parse(String text, String what) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new BackendServer.Fail(what + " is not valid JSON");
        }
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
