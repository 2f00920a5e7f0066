package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Accounts: login, register, SMS codes, profile, WeChat binding and account merge, wallet. */
final class AccountApi {

    /** Tables whose rows name a user in these fields; an account merge moves them. */
    private static final String[][] USER_FIELDS = {{"families", "userId"}, {"familyUsers", "userId"},
            {"members", "userId"}, {"orders", "userId"}, {"addresses", "userId"}, {"userCoupons", "userId"},
            {"consultOrders", "userId"}, {"prescriptions", "userId"}, {"posts", "userId"}, {"comments", "userId"},
            {"chats", "user1"}, {"chats", "user2"}, {"msgs", "fm"}, {"msgs", "t"}, {"phrases", "userId"},
            {"reservations", "userId"}, {"liveChats", "userId"}, {"redBagReceipts", "userId"},
            {"moneyLogs", "userId"}, {"cashOuts", "userId"}, {"doctors", "userId"}, {"reports", "userId"}};

    private final BackendServer server;
    private final Store store;
    /** After appSetUnionId finds the WeChat user on another account: user id to that account's id. */
    private final Map<Integer, Integer> pendingMerges = new HashMap<>();

    AccountApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.onOpen("/UserApi/getSmsCode", r -> sendSms(r, false));
        server.onOpen("/UserApi/getAuthSmsCode", r -> sendSms(r, true));
        server.onOpen("/UserApi/checkMobileExist", r -> byMobile(r.str("mobile")) != null ? "1" : "0");
        server.onOpen("/UserApi/reg", this::reg);
        server.onOpen("/UserApi/login", this::login);
        server.onOpen("/UserApi/appWxLogin", this::wxLogin);
        server.onOpen("/UserApi/setPasswordBySms", this::setPasswordBySms);
        server.on("/UserApi/checkUserIsAdmin", r -> J.i(r.user, "isAdmin") == 1);
        server.on("/UserApi/loginOut", r -> {
            store.tokens.remove(r.params.get("token"));
            return null;
        });
        server.on("/UserApi/getUserInfo", r -> view(r.user));
        server.on("/UserApi/setName", this::setName);
        server.on("/UserApi/setAge", r -> {
            int age = r.integer("age");
            if (age < 1 || age > 150) {
                throw new BackendServer.Fail("年龄应在1到150之间");
            }
            r.user.addProperty("age", age);
            return saved(r.user);
        });
        server.on("/UserApi/setSex", r -> {
            r.user.addProperty("sex", r.integer("sex") == 1 ? 1 : 0);
            return saved(r.user);
        });
        server.on("/UserApi/setHeadIco", r -> {
            r.user.addProperty("headIco", r.str("headIco"));
            return view(r.user);
        });
        server.on("/UserApi/setIdCard", this::setIdCard);
        server.on("/UserApi/setMobile", this::setMobile);
        server.on("/UserApi/setPassword", r -> {
            r.user.addProperty("password", r.str("password").toLowerCase());
            return view(r.user);
        });
        server.on("/UserApi/appSetUnionId", this::bindWx);
        server.on("/UserApi/mixAccount", this::mixAccount);
        server.on("/UserApi/getUserMoney", r -> J.money(J.d(r.user, "money")));
        server.on("/UserApi/getUserMoneyLogList", r -> store.by("moneyLogs", "userId", r.me()).stream()
                .sorted(Comparator.comparingInt((JsonObject o) -> J.i(o, "id")).reversed()).collect(Collectors.toList()));
        server.on("/UserApi/cashOut", this::cashOut);
        server.on("/UserApi/cancelCashOut", this::cancelCashOut);
    }

    /** After a profile change: the user's default health member (the user) follows it. */
    private JsonObject saved(JsonObject user) {
        for (JsonObject m : store.by("members", "userId", J.i(user, "id"))) {
            if (J.i(m, "isDefault") == 1) {
                for (String key : new String[]{"name", "age", "sex"}) {
                    if (J.has(user, key)) {
                        m.add(key, user.get(key));
                    }
                }
            }
        }
        return view(user);
    }

    /** The user as getUserInfo and login answer it. */
    JsonObject view(JsonObject user) {
        JsonObject v = J.copy(user);
        v.remove("isAdmin");
        v.remove("money");
        v.addProperty("headIco", store.url(J.s(user, "headIco")));
        JsonArray roles = new JsonArray();
        if (J.i(user, "isDoctor") == 1) {
            roles.add(J.o("name", "医生", "enName", "Doctor"));
        }
        if (J.i(user, "isPharmacist") == 1) {
            roles.add(J.o("name", "药师", "enName", "Pharmacist"));
        }
        v.add("roleFunctionsList", roles);
        for (String key : new String[]{"isVip", "isDoctor", "isPharmacist", "age", "sex", "grade", "createrId"}) {
            v.addProperty(key, J.i(user, key));
        }
        v.addProperty("status", 1);
        v.addProperty("configs", "");
        return v;
    }

    /** A short public view of a user for lists (posts, chats, orders). */
    JsonObject brief(int userId) {
        JsonObject u = store.get("users", userId);
        if (u == null) {
            return J.o("id", userId, "name", "已注销用户", "headIco", null, "isDoctor", 0);
        }
        return J.o("id", userId, "name", J.s(u, "name"), "headIco", store.url(J.s(u, "headIco")),
                "isDoctor", J.i(u, "isDoctor"), "sex", J.i(u, "sex"), "age", J.i(u, "age"));
    }

    private JsonObject byMobile(String mobile) {
        return store.where("users", u -> mobile.equals(J.s(u, "mobile"))).stream().findFirst().orElse(null);
    }

    private static String mobile(Req r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.Fail("请输入正确的手机号");
        }
        return mobile;
    }

    private Object sendSms(Req r, boolean mustExist) {
        String mobile = mobile(r);
        boolean exists = byMobile(mobile) != null;
        if (mustExist && !exists) {
            throw new BackendServer.Fail("该手机号未注册");
        }
        if (!mustExist && exists) {
            throw new BackendServer.Fail("该手机号已注册");
        }
        String code = store.code(6);
        store.smsCodes.put(mobile, code);
        // Prints the code to standard output instead of sending it, unlike an SMS code service,
        // which delivers the code by text message.
        System.out.println("SMS to " + mobile + ": " + code);
        return null;
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(store.smsCodes.get(mobile))) {
            throw new BackendServer.Fail("验证码错误");
        }
        store.smsCodes.remove(mobile);
    }

    private Object loggedIn(Req r, JsonObject user) {
        r.extra.addProperty("token", store.newToken(J.i(user, "id")));
        return view(user);
    }

    private Object reg(Req r) {
        String mobile = mobile(r);
        String password = r.str("password");
        if (byMobile(mobile) != null) {
            throw new BackendServer.Fail("该手机号已注册");
        }
        checkSms(mobile, r.opt("code"));
        JsonObject user = store.newUser(J.o("name", "用户" + mobile.substring(7), "mobile", mobile,
                "password", password.toLowerCase(), "money", 0));
        return loggedIn(r, user);
    }

    private Object login(Req r) {
        JsonObject user = byMobile(r.str("mobile"));
        if (user == null || !r.str("password").equalsIgnoreCase(J.s(user, "password"))) {
            throw new BackendServer.Fail("手机号或密码错误");
        }
        return loggedIn(r, user);
    }

    private static String unionId(Req r) {
        String code = r.str("code");
        // The unionId comes from the code text alone, with no request to WeChat, unlike WeChat
        // login, where the server exchanges the code with WeChat to get the user's unionid.
        if (!code.startsWith("stub-") || code.length() == 5) {
            throw new BackendServer.Fail("微信授权失败");
        }
        return "union-" + code.substring(5);
    }

    private JsonObject byUnionId(String unionId) {
        return store.where("users", u -> unionId.equals(J.s(u, "unionId"))).stream().findFirst().orElse(null);
    }

    private Object wxLogin(Req r) {
        String unionId = unionId(r);
        JsonObject user = byUnionId(unionId);
        if (user == null) {
            String tail = unionId.substring(Math.max(6, unionId.length() - 4));
            user = store.newUser(J.o("name", "微信用户" + tail, "unionId", unionId, "money", 0));
        }
        return loggedIn(r, user);
    }

    private Object setPasswordBySms(Req r) {
        String mobile = mobile(r);
        JsonObject user = byMobile(mobile);
        if (user == null) {
            throw new BackendServer.Fail("该手机号未注册");
        }
        checkSms(mobile, r.opt("code"));
        user.addProperty("password", r.str("password").toLowerCase());
        store.dropTokens(J.i(user, "id"));
        return null;
    }

    private Object setName(Req r) {
        String name = r.str("name");
        if (name.length() > 20) {
            throw new BackendServer.Fail("姓名不能超过20个字");
        }
        r.user.addProperty("name", name);
        return saved(r.user);
    }

    /** A Chinese resident ID: 17 digits and a check character (ISO 7064 MOD 11-2); birthday, age and sex come from it. */
    private Object setIdCard(Req r) {
        String id = r.str("idCard").toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            throw new BackendServer.Fail("请输入正确的身份证号");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            birthday = null;
        }
        if ("10X98765432".charAt(sum % 11) != id.charAt(17) || birthday == null || birthday.isAfter(LocalDate.now())) {
            throw new BackendServer.Fail("请输入正确的身份证号");
        }
        r.user.addProperty("idCard", id);
        r.user.addProperty("birthday", birthday.toString());
        r.user.addProperty("age", Period.between(birthday, LocalDate.now()).getYears());
        r.user.addProperty("sex", (id.charAt(16) - '0') % 2);
        return saved(r.user);
    }

    private Object setMobile(Req r) {
        String mobile = mobile(r);
        JsonObject other = byMobile(mobile);
        if (other != null && other != r.user) {
            throw new BackendServer.Fail("该手机号已被其他账号绑定");
        }
        checkSms(mobile, r.opt("code"));
        r.user.addProperty("mobile", mobile);
        return view(r.user);
    }

    private JsonObject account(JsonObject user) {
        int id = J.i(user, "id");
        return J.o("id", id, "name", J.s(user, "name"), "headIco", store.url(J.s(user, "headIco")),
                "mobile", J.s(user, "mobile"), "wxId", J.s(user, "unionId"),
                "recordCount", store.where("records", rec -> store.by("members", "userId", id).stream()
                        .anyMatch(m -> J.i(m, "id") == J.i(rec, "memberId"))).size(),
                "orderCount", store.by("orders", "userId", id).size(),
                "memberCount", store.by("members", "userId", id).size());
    }

    private Object bindWx(Req r) {
        String unionId = unionId(r);
        if (J.has(r.user, "unionId")) {
            throw new BackendServer.Fail("已绑定微信");
        }
        JsonObject other = byUnionId(unionId);
        if (other == null) {
            r.user.addProperty("unionId", unionId);
            return J.o("bindSuccess", 1, "userList", new JsonArray());
        }
        pendingMerges.put(r.me(), J.i(other, "id"));
        return J.o("bindSuccess", 0, "userList", List.of(account(r.user), account(other)));
    }

    /** Keeps one of the two accounts of a WeChat binding and moves the other's data into it. */
    private Object mixAccount(Req r) {
        int saveId = r.integer("saveUserId");
        int deleteId = r.integer("deleteUserId");
        Integer other = pendingMerges.get(r.me());
        if (other == null || !(saveId == r.me() && deleteId == other || saveId == other && deleteId == r.me())) {
            throw new BackendServer.Fail("请先绑定微信");
        }
        pendingMerges.remove(r.me());
        JsonObject save = store.get("users", saveId);
        JsonObject gone = store.get("users", deleteId);
        store.by("members", "userId", deleteId).forEach(m -> m.addProperty("isDefault", 0));
        for (String[] tf : USER_FIELDS) {
            for (JsonObject row : store.by(tf[0], tf[1], deleteId)) {
                row.addProperty(tf[1], saveId);
            }
        }
        Set<Integer> families = new HashSet<>();
        store.table("familyUsers").removeIf(fu -> J.i(fu, "userId") == saveId && !families.add(J.i(fu, "familyId")));
        for (Map.Entry<String, JsonElement> e : gone.entrySet()) {
            if (!J.has(save, e.getKey()) && !"id".equals(e.getKey())) {
                save.add(e.getKey(), e.getValue());
            }
        }
        save.addProperty("unionId", J.has(save, "unionId") ? J.s(save, "unionId") : J.s(gone, "unionId"));
        save.addProperty("money", J.money(J.d(save, "money") + J.d(gone, "money")));
        for (String flag : new String[]{"isDoctor", "isPharmacist", "isAdmin", "isVip"}) {
            save.addProperty(flag, Math.max(J.i(save, flag), J.i(gone, flag)));
        }
        store.remove("users", gone);
        store.dropTokens(saveId);
        store.dropTokens(deleteId);
        return null;
    }

    void credit(int userId, double money, String content) {
        JsonObject user = store.get("users", userId);
        user.addProperty("money", J.money(J.d(user, "money") + money));
        store.insert("moneyLogs", J.o("userId", userId, "content", content, "money", J.money(money), "time", Store.now()));
    }

    private Object cashOut(Req r) {
        double money = J.d(r.user, "money");
        if (money <= 0) {
            throw new BackendServer.Fail("余额不足");
        }
        if (!J.has(r.user, "unionId")) {
            throw new BackendServer.Fail("NEED_BIND_WX");
        }
        String pkg = "transfer-" + store.code(16);
        store.insert("cashOuts", J.o("userId", r.me(), "money", money, "package", pkg, "status", 0, "time", Store.now()));
        credit(r.me(), -money, "提现到微信");
        return pkg;
    }

    private Object cancelCashOut(Req r) {
        JsonObject pending = store.where("cashOuts", c -> J.i(c, "userId") == r.me() && J.i(c, "status") == 0)
                .stream().max(Comparator.comparingInt(c -> J.i(c, "id")))
                .orElseThrow(() -> new BackendServer.Fail("没有进行中的提现"));
        pending.addProperty("status", 2);
        credit(r.me(), J.d(pending, "money"), "提现取消，退回余额");
        return null;
    }
}
