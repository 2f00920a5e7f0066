package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The stand-in's memory: tables of JSON rows with numeric ids, sessions, SMS codes and files. */
final class Store {

    /** Catalogue entries that are lists of rows; they become tables at start. */
    private static final String[] CATALOGUE_TABLES = {"users", "departments", "doctors", "productTypes", "products",
            "drugs", "contentTypes", "contents", "quizzes", "banners", "clinics", "bbsTypes", "lives", "redBags",
            "coupons", "sicknessDepartments", "reagentTypes"};

    final JsonObject catalogue;
    final long startTime = now();
    final SecureRandom random = new SecureRandom();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** OSS objects and their content types, by "bucket/key" and by "key". */
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    String baseUrl = "";
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    Store(JsonObject catalogue) {
        this.catalogue = catalogue;
        for (String name : CATALOGUE_TABLES) {
            for (JsonElement e : J.a(catalogue, name)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                table(name).add(row);
                lastIds.merge(name, J.i(row, "id"), Math::max);
            }
        }
        for (JsonObject user : table("users")) {
            user.addProperty("password", md5(J.s(user, "password")));
            setUpNewUser(user);
        }
    }

    static JsonObject loadCatalogue() {
        Path path = Paths.get(System.getProperty("backend.data", "stubs/backend/catalogue.json"));
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read its catalogue " + path.toAbsolutePath(), e);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject insert(String name, JsonObject row) {
        int id = lastIds.merge(name, 1, Integer::sum);
        row.addProperty("id", id);
        table(name).add(row);
        return row;
    }

    JsonObject get(String name, int id) {
        for (JsonObject row : table(name)) {
            if (J.i(row, "id") == id) {
                return row;
            }
        }
        return null;
    }

    /** The row, or a Fail with the message. */
    JsonObject need(String name, int id, String msg) {
        JsonObject row = get(name, id);
        if (row == null) {
            throw new BackendServer.Fail(msg);
        }
        return row;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return table(name).stream().filter(test).collect(Collectors.toList());
    }

    /** The rows whose field equals the number. */
    List<JsonObject> by(String name, String field, int value) {
        return where(name, row -> J.i(row, field) == value);
    }

    void remove(String name, JsonObject row) {
        table(name).remove(row);
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : get("users", id);
    }

    String newToken(int userId) {
        String token = new BigInteger(130, random).toString(32);
        tokens.put(token, userId);
        return token;
    }

    void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** A new account gets its own family and a default health member, as the app expects. */
    JsonObject newUser(JsonObject user) {
        insert("users", user);
        setUpNewUser(user);
        return user;
    }

    private void setUpNewUser(JsonObject user) {
        int id = J.i(user, "id");
        JsonObject family = insert("families", J.o("userId", id, "name", "我的家庭", "createTime", now()));
        insert("familyUsers", J.o("familyId", J.i(family, "id"), "userId", id, "time", now()));
        insert("members", J.o("userId", id, "name", J.has(user, "name") ? J.s(user, "name") : "本人",
                "age", J.i(user, "age"), "sex", J.i(user, "sex"), "headIco", J.s(user, "headIco"), "isDefault", 1,
                "isMenopause", 0, "hasHistorySick", 0, "historySick", "", "hasHistoryAllergy", 0, "historyAllergy", "",
                "hasGeneticSick", 0, "geneticSick", "", "liverStatus", 1, "kidneyStatus", 1, "clinicId", 0, "deleted", 0));
    }

    /** A path of the catalogue ("/static/x.png") as a URL of this server; full URLs stay. */
    String url(String path) {
        return path == null || !path.startsWith("/") ? path : baseUrl + path;
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String setting(String id) {
        return J.s(catalogue.getAsJsonObject("settings"), id);
    }
}
