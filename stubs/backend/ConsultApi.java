package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Departments and doctors, consultation orders, chats and messages, quick phrases, prescriptions.
 * Consultation order statuses: 0 unpaid, 1 waiting for the doctor, 2 in progress, 3 finished,
 * 4 returned (refunded), 5 declined. Prescription statuses: 0 to review, 1 passed, 2 rejected.
 */
final class ConsultApi {

    private static final String[] DOCTOR_TEXT = {"name", "workingIn", "certificateImg", "certificateNo", "goodAt", "content"};

    private final BackendServer server;
    private final Store store;

    ConsultApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.onOpen("/UserApi/getDepartmentList", r -> store.where("departments", d -> J.i(d, "status") == 1));
        server.onOpen("/UserApi/getSicknessDepartmentList", r -> store.table("sicknessDepartments"));
        server.onOpen("/UserApi/getDoctorInfoList", r -> {
            int department = r.intOr("department_id", 0);
            String like = r.opt("like");
            return store.where("doctors", d -> J.i(d, "status") == 1 && (department <= 0 || J.i(d, "departmentId") == department))
                    .stream().map(this::doctor).filter(d -> like == null || J.s(d, "name").contains(like)
                            || J.s(d, "goodAt").contains(like) || J.s(d.getAsJsonObject("department"), "name").contains(like))
                    .collect(Collectors.toList());
        });
        server.onOpen("/UserApi/getDoctorInfoById", r -> doctor(store.need("doctors", r.integer("id"), "医生不存在")));
        server.onOpen("/UserApi/getDoctorInfoByUserId", r -> doctor(doctorOf(r.integer("userId"))));
        server.on("/UserApi/getDoctorInfo", r -> doctor(myDoctor(r)));
        server.on("/UserApi/setDoctorInfo", this::setDoctorInfo);
        server.onOpen("/CommonApi/getDeepSeekMsg", this::triage);

        server.on("/UserApi/makeConsultationOrder", this::makeOrder);
        server.on("/UserApi/getConsultationOrderListByUserId", r -> orders(o -> J.i(o, "userId") == r.me()));
        server.on("/UserApi/getConsultationOrderListByDoctorId", r -> {
            int doctorId = J.i(myDoctor(r), "id");
            int status = r.integer("status");
            return orders(o -> J.i(o, "doctorId") == doctorId && J.i(o, "status") == status);
        });
        server.on("/UserApi/getDoctorOrderList", r -> {
            int doctorId = J.i(myDoctor(r), "id");
            return orders(o -> J.i(o, "doctorId") == doctorId);
        });
        server.on("/UserApi/getMyConsultationOrderListByUserId", r -> {
            int other = r.integer("userId");
            return orders(o -> J.i(o, "userId") == other && doctorUser(o) == r.me() || J.i(o, "userId") == r.me() && doctorUser(o) == other);
        });
        server.on("/UserApi/getMyConsultationOrderListByDoctorId", r -> {
            int doctorId = r.integer("doctorId");
            return orders(o -> J.i(o, "userId") == r.me() && J.i(o, "doctorId") == doctorId);
        });
        server.on("/UserApi/receiveConsultationOrder", r -> {
            JsonObject order = doctorsOrder(r, r.integer("orderId"), 1);
            boolean agree = r.flag("agree", 0) == 1;
            order.addProperty("status", agree ? 2 : 5);
            order.addProperty(agree ? "receiveTime" : "finishTime", Store.now());
            return chatView(r, chat(r.me(), J.i(order, "userId")));
        });
        server.on("/UserApi/finishConsultationOrder", r -> {
            JsonObject order = doctorsOrder(r, r.integer("orderId"), 2);
            order.addProperty("status", 3);
            order.addProperty("finishTime", Store.now());
            return orderView(order);
        });
        server.on("/UserApi/returnConsultationOrder", r -> {
            JsonObject order = doctorsOrder(r, r.integer("orderId"), 1, 2);
            order.addProperty("status", 4);
            order.addProperty("finishTime", Store.now());
            return orderView(order);
        });

        server.on("/UserApi/findChat", r -> {
            int to = r.integer("toUserId");
            int target = to == 0 ? Integer.parseInt(store.setting("serviceUserId")) : to;
            store.need("users", target, "用户不存在");
            if (target == r.me()) {
                throw new BackendServer.Fail("不能和自己聊天");
            }
            return chatView(r, chat(r.me(), target));
        });
        // type 1 (the doctor's list): all chats of the user; type 2 (the user's list): without the
        // chats a doctor has with patients.
        server.on("/UserApi/getChatList", r -> {
            boolean asPatient = r.intOr("type", 1) == 2;
            return store.where("chats", c -> (J.i(c, "user1") == r.me() || J.i(c, "user2") == r.me())
                            && !(asPatient && J.i(r.user, "isDoctor") == 1 && !isDoctor(other(c, r.me()))))
                    .stream().sorted(Comparator.comparingLong((JsonObject c) -> J.l(c, "time")).reversed())
                    .map(c -> chatView(r, c)).collect(Collectors.toList());
        });
        server.on("/UserApi/getChatInfo", r -> chatView(r, myChat(r, r.integer("chatId"))));
        server.on("/UserApi/getMsgList", r -> {
            JsonObject chat = myChat(r, r.integer("chatId"));
            List<JsonObject> all = store.by("msgs", "chatId", J.i(chat, "id"));
            int page = Math.max(1, r.intOr("page", 1));
            int size = Math.max(1, r.intOr("pageSize", 20));
            int to = Math.max(0, all.size() - (page - 1) * size);
            return all.subList(Math.max(0, to - size), to).stream().map(m -> msgView(r, m)).collect(Collectors.toList());
        });
        server.on("/UserApi/addMsg", r -> {
            JsonObject chat = myChat(r, r.integer("chatId"));
            return msgView(r, send(chat, r.me(), r.intOr("type", 1), r.str("content")));
        });
        server.on("/UserApi/needSendMsg", r -> {
            int from = r.integer("fmUserId");
            store.need("users", from, "用户不存在");
            return msgView(r, send(chat(from, r.me()), from, r.intOr("type", 1), r.str("content")));
        });
        server.on("/UserApi/setMsgIsRead", r -> {
            JsonObject chat = myChat(r, r.integer("chatId"));
            store.by("msgs", "chatId", J.i(chat, "id")).stream().filter(m -> J.i(m, "t") == r.me())
                    .forEach(m -> m.addProperty("isRead", 1));
            return null;
        });
        server.on("/UserApi/reportUser", r -> {
            int reported = r.integer("reportedUserId");
            store.need("users", reported, "用户不存在");
            return store.insert("reports", J.o("userId", r.me(), "reportedUserId", reported, "reason", r.str("reason"),
                    "chatId", r.intOr("chatId", 0), "time", Store.now()));
        });

        server.on("/UserApi/getPhrasesList", r -> store.by("phrases", "userId", r.me()));
        server.on("/UserApi/addPhrases", r -> {
            if (J.i(r.user, "isDoctor") != 1) {
                throw new BackendServer.Fail("仅医生可以设置常用语");
            }
            r.extra.addProperty("success", true);
            return store.insert("phrases", J.o("userId", r.me(), "content", phrase(r)));
        });
        server.on("/UserApi/updatePhrases", r -> {
            JsonObject phrase = ownPhrase(r);
            phrase.addProperty("content", phrase(r));
            r.extra.addProperty("success", true);
            return phrase;
        });
        server.on("/UserApi/deletePhrases", r -> {
            store.remove("phrases", ownPhrase(r));
            r.extra.addProperty("success", true);
            return null;
        });

        server.on("/UserApi/getPrescriptionList", r -> {
            pharmacist(r);
            int status = r.intOr("status", -1);
            return store.where("prescriptions", p -> status < 0 || J.i(p, "status") == status).stream()
                    .sorted(Comparator.comparingInt((JsonObject p) -> J.i(p, "id")).reversed()).map(p -> {
                        JsonObject v = J.copy(p);
                        v.add("doctor", server.accounts.brief(J.i(store.get("doctors", J.i(p, "doctorId")), "userId")));
                        return v;
                    }).collect(Collectors.toList());
        });
        // The prescription page reads the prices as whole numbers.
        server.on("/UserApi/getPrescriptionInfo", r -> {
            JsonObject p = store.need("prescriptions", r.integer("id"), "处方不存在");
            JsonObject doctor = store.get("doctors", J.i(p, "doctorId"));
            if (J.i(r.user, "isPharmacist") != 1 && J.i(p, "userId") != r.me() && J.i(doctor, "userId") != r.me()) {
                throw new BackendServer.Fail("处方不存在");
            }
            JsonObject v = J.copy(p);
            v.add("member", store.get("members", J.i(p, "memberId")));
            JsonObject doctorInfo = doctor(doctor);
            JsonObject order = J.copy(store.get("consultOrders", J.i(p, "consultationOrderId")));
            for (JsonObject o : new JsonObject[]{doctorInfo, order}) {
                for (String key : new String[]{"price", "price1", "price2"}) {
                    if (J.has(o, key)) {
                        o.addProperty(key, Math.round(J.d(o, key)));
                    }
                }
            }
            v.add("doctorInfo", doctorInfo);
            v.add("consultationOrder", order);
            return v;
        });
        server.on("/UserApi/passPrescription", r -> {
            pharmacist(r);
            JsonObject p = store.need("prescriptions", r.integer("id"), "处方不存在");
            if (J.i(p, "status") != 0) {
                throw new BackendServer.Fail("处方已审核");
            }
            boolean pass = r.integer("pass") == 1;
            if (!pass && r.opt("content") == null) {
                throw new BackendServer.Fail("请填写不通过的原因");
            }
            p.addProperty("status", pass ? 1 : 2);
            p.addProperty("examineContent", r.opt("content") == null ? "" : r.opt("content"));
            p.addProperty("examineTime", Store.now());
            p.addProperty("pharmacistId", r.me());
            if (pass) {
                p.addProperty("orderNo", J.s(server.shop.drugOrder(p), "orderNo"));
            }
            return new JsonArray();
        });
    }

    private boolean isDoctor(int userId) {
        JsonObject u = store.get("users", userId);
        return u != null && J.i(u, "isDoctor") == 1;
    }

    JsonObject doctor(JsonObject d) {
        JsonObject v = server.contents.view(d, "headIco", "certificateImg");
        JsonObject dept = store.get("departments", J.i(d, "departmentId"));
        v.add("department", dept == null ? J.o("id", 0, "name", "") : J.copy(dept));
        v.addProperty("online", J.i(d, "online") == 1 || J.has(d, "online") && d.get("online").isJsonPrimitive()
                && d.get("online").getAsJsonPrimitive().isBoolean() && d.get("online").getAsBoolean());
        return v;
    }

    private JsonObject doctorOf(int userId) {
        return store.by("doctors", "userId", userId).stream().findFirst().orElseThrow(() -> new BackendServer.Fail("医生不存在"));
    }

    private JsonObject myDoctor(Req r) {
        if (J.i(r.user, "isDoctor") != 1) {
            throw new BackendServer.Fail("您不是医生");
        }
        return doctorOf(r.me());
    }

    private Object setDoctorInfo(Req r) {
        JsonObject d = myDoctor(r);
        for (String key : DOCTOR_TEXT) {
            if (r.opt(key) != null) {
                d.addProperty(key, r.opt(key));
            }
        }
        for (String key : new String[]{"hasTextService", "hasVideoCallService"}) {
            if (r.opt(key) != null) {
                d.addProperty(key, r.flag(key, 0));
            }
        }
        for (String key : new String[]{"price1", "price2"}) {
            if (r.opt(key) != null) {
                double price = r.dbl(key);
                if (price < 0) {
                    throw new BackendServer.Fail("价格不能为负数");
                }
                d.addProperty(key, J.money(price));
            }
        }
        return doctor(d);
    }

    /** A department suggested from the words of the complaint (the triage keyword table of the catalogue). */
    private Object triage(Req r) {
        String key = r.str("key");
        for (JsonElement e : J.a(store.catalogue, "triageKeywords")) {
            for (JsonElement word : J.a(e.getAsJsonObject(), "words")) {
                if (key.contains(word.getAsString())) {
                    JsonObject dept = store.get("departments", J.i(e.getAsJsonObject(), "departmentId"));
                    return "根据您描述的“" + word.getAsString() + "”，建议咨询" + J.s(dept, "name") + "。";
                }
            }
        }
        return "根据您的描述，建议先咨询" + J.s(store.get("departments", 1), "name") + "。";
    }

    private int doctorUser(JsonObject order) {
        return J.i(store.get("doctors", J.i(order, "doctorId")), "userId");
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = J.copy(o);
        v.remove("prepayId");
        v.add("member", store.get("members", J.i(o, "memberId")));
        v.add("user", server.accounts.brief(J.i(o, "userId")));
        v.add("doctor", doctor(store.get("doctors", J.i(o, "doctorId"))));
        return v;
    }

    /**
     * Orders past their time limits (settings 116 and 117, seconds): not accepted in time they are
     * returned (refunded), in progress past the limit they are finished.
     */
    private void expire() {
        long now = Store.now();
        long receive = Long.parseLong(store.setting("116"));
        long finish = Long.parseLong(store.setting("117"));
        for (JsonObject o : store.table("consultOrders")) {
            if (J.i(o, "status") == 1 && now > J.l(o, "payTime") + receive || J.i(o, "status") == 2 && now > J.l(o, "receiveTime") + finish) {
                o.addProperty("status", J.i(o, "status") == 1 ? 4 : 3);
                o.addProperty("finishTime", now);
            }
        }
    }

    private List<JsonObject> orders(Predicate<JsonObject> test) {
        expire();
        return store.where("consultOrders", test).stream().sorted(Comparator.comparingInt((JsonObject o) -> J.i(o, "id")).reversed())
                .map(this::orderView).collect(Collectors.toList());
    }

    private JsonObject doctorsOrder(Req r, int orderId, int... statuses) {
        expire();
        JsonObject order = store.need("consultOrders", orderId, "订单不存在");
        if (doctorUser(order) != r.me()) {
            throw new BackendServer.Fail("订单不存在");
        }
        if (java.util.Arrays.stream(statuses).noneMatch(st -> st == J.i(order, "status"))) {
            throw new BackendServer.Fail("订单状态已变化");
        }
        return order;
    }

    private Object makeOrder(Req r) {
        JsonObject doctor = store.need("doctors", r.integer("doctorId"), "医生不存在");
        int type = r.integer("orderType");
        if (J.i(doctor, "status") != 1) {
            throw new BackendServer.Fail("医生暂未通过认证");
        }
        if (J.i(doctor, "userId") == r.me()) {
            throw new BackendServer.Fail("不能向自己问诊");
        }
        if (type != 1 && type != 2 || J.i(doctor, type == 1 ? "hasTextService" : "hasVideoCallService") != 1) {
            throw new BackendServer.Fail("医生未开通该服务");
        }
        JsonObject member = server.families.visibleMember(r, r.integer("memberId"));
        String content = r.str("content");
        double price = J.d(doctor, type == 1 ? "price1" : "price2");
        JsonObject order = store.insert("consultOrders", J.o("orderNo", server.shop.orderNo(), "type", type, "status", 0,
                "content", content, "price", price, "createTime", Store.now(), "payTime", 0, "receiveTime", 0, "finishTime", null,
                "doctorId", J.i(doctor, "id"), "memberId", J.i(member, "id"), "userId", r.me()));
        JsonObject answer = J.o("orderNo", J.s(order, "orderNo"), "id", J.i(order, "id"), "needPay", price > 0);
        if (price > 0) {
            answer.add("payInfo", server.shop.payment(order, price));
        } else {
            paid(order);
        }
        return answer;
    }

    /** A paid (or free) order waits for the doctor, and its consultation form goes into the chat. */
    void paid(JsonObject order) {
        order.addProperty("status", 1);
        order.addProperty("payTime", Store.now());
        JsonObject form = J.o("content", J.s(order, "content"), "member", store.get("members", J.i(order, "memberId")),
                "orderNo", J.s(order, "orderNo"), "orderId", J.i(order, "id"));
        send(chat(J.i(order, "userId"), doctorUser(order)), J.i(order, "userId"), 9, form.toString());
    }

    private int other(JsonObject chat, int me) {
        return J.i(chat, "user1") == me ? J.i(chat, "user2") : J.i(chat, "user1");
    }

    /** The chat of the two users, made when there is none. */
    JsonObject chat(int a, int b) {
        return store.where("chats", c -> J.i(c, "user1") == a && J.i(c, "user2") == b || J.i(c, "user1") == b && J.i(c, "user2") == a)
                .stream().findFirst().orElseGet(() -> store.insert("chats", J.o("user1", a, "user2", b, "content", "", "time", Store.now())));
    }

    private JsonObject myChat(Req r, int chatId) {
        JsonObject chat = store.get("chats", chatId);
        if (chat == null || J.i(chat, "user1") != r.me() && J.i(chat, "user2") != r.me()) {
            throw new BackendServer.Fail("会话不存在");
        }
        return chat;
    }

    private JsonObject chatView(Req r, JsonObject chat) {
        JsonObject v = J.copy(chat);
        for (String key : new String[]{"user1", "user2"}) {
            JsonObject info = server.accounts.view(userOrGone(J.i(chat, key)));
            for (String secret : new String[]{"password", "idCard", "unionId"}) {
                info.remove(secret);
            }
            v.add("userInfo" + key.charAt(4), info);
        }
        long time = J.l(chat, "time");
        boolean today = new SimpleDateFormat("yyyyMMdd").format(new Date()).equals(new SimpleDateFormat("yyyyMMdd").format(new Date(time * 1000)));
        v.addProperty("timeStr", new SimpleDateFormat(today ? "HH:mm" : "MM-dd").format(new Date(time * 1000)));
        v.addProperty("noReadCount", store.by("msgs", "chatId", J.i(chat, "id")).stream()
                .filter(m -> J.i(m, "t") == r.me() && J.i(m, "isRead") == 0).count());
        return v;
    }

    private JsonObject userOrGone(int id) {
        JsonObject u = store.get("users", id);
        return u != null ? u : J.o("id", id, "name", "已注销用户");
    }

    /** A message; a prescription message shows its prescription as it is now (status, order number after the review). */
    private JsonObject msgView(Req r, JsonObject m) {
        JsonObject v = J.copy(m);
        if (J.i(m, "type") == 10) {
            JsonObject content = J.parse(J.s(m, "content"), "content").getAsJsonObject();
            JsonObject p = store.get("prescriptions", J.i(content.getAsJsonObject("prescription"), "id"));
            if (p != null) {
                content.add("prescription", J.copy(p));
                v.addProperty("content", content.toString());
            }
        }
        JsonObject from = userOrGone(J.i(m, "fm"));
        v.addProperty("nickName", J.s(from, "name"));
        v.addProperty("headIco", store.url(J.s(from, "headIco")));
        v.addProperty("fromMe", J.i(m, "fm") == r.me());
        return v;
    }

    /** Stores a message; a prescription (type 10) from a doctor also becomes a prescription to review. */
    private JsonObject send(JsonObject chat, int from, int type, String content) {
        String text = content;
        String summary = "[消息]";
        JsonElement parsed = null;
        try {
            parsed = J.parse(content, "content");
        } catch (BackendServer.Fail notJson) {
            summary = content;
        }
        if (parsed != null && parsed.isJsonObject()) {
            JsonObject c = parsed.getAsJsonObject();
            summary = type == 1 && J.has(c, "text") ? J.s(c, "text") : type == 2 ? "[图片]" : type == 4 ? "[语音]"
                    : type == 9 ? "[问诊单]" : type == 10 ? "[处方单]" : type == 8 ? "[商品]" : type == 7 ? "[订单]" : "[消息]";
            if (type == 10) {
                text = prescribe(chat, from, c).toString();
            }
        }
        JsonObject m = store.insert("msgs", J.o("chatId", J.i(chat, "id"), "type", type, "fm", from, "t", other(chat, from),
                "time", Store.now(), "content", text, "isRead", 0));
        chat.addProperty("content", summary);
        chat.addProperty("time", J.l(m, "time"));
        return m;
    }

    private JsonObject prescribe(JsonObject chat, int from, JsonObject content) {
        if (!isDoctor(from)) {
            throw new BackendServer.Fail("仅医生可以开处方");
        }
        JsonObject doctor = doctorOf(from);
        int patient = other(chat, from);
        JsonObject given = content.has("prescription") ? content.getAsJsonObject("prescription") : new JsonObject();
        JsonElement drugs = given.get("drugList");
        JsonArray drugList = drugs != null && drugs.isJsonPrimitive() ? J.parse(drugs.getAsString(), "drugList").getAsJsonArray()
                : drugs != null && drugs.isJsonArray() ? drugs.getAsJsonArray() : new JsonArray();
        if (drugList.isEmpty()) {
            throw new BackendServer.Fail("请选择药品");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : drugList) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject drug = store.need("drugs", J.i(item.getAsJsonObject("drug"), "id"), "药品不存在");
            item.add("drug", server.shop.product(drug, false));
            item.addProperty("drugNumber", Math.max(1, J.i(item, "drugNumber")));
            items.add(item);
        }
        JsonObject order = store.where("consultOrders", o -> J.i(o, "userId") == patient && J.i(o, "doctorId") == J.i(doctor, "id"))
                .stream().max(Comparator.comparingInt(o -> J.i(o, "id"))).orElse(null);
        JsonObject member = content.has("member") && content.get("member").isJsonObject()
                ? store.get("members", J.i(content.getAsJsonObject("member"), "id")) : null;
        if (member == null && order != null) {
            member = store.get("members", J.i(order, "memberId"));
        }
        JsonElement sickness = given.get("sicknessList");
        JsonObject p = store.insert("prescriptions", J.o("userId", patient, "doctorId", J.i(doctor, "id"), "chatId", J.i(chat, "id"),
                "consultationOrderId", order == null ? 0 : J.i(order, "id"), "orderNo", null,
                "memberId", member == null ? 0 : J.i(member, "id"), "drugList", items.toString(),
                "sicknessList", sickness == null ? "[]" : sickness.isJsonPrimitive() ? sickness.getAsString() : sickness.toString(),
                "status", 0, "createTime", Store.now(), "examineContent", "", "examineTime", 0, "pharmacistId", 0));
        JsonObject out = content.deepCopy();
        JsonObject prescription = J.copy(p);
        out.add("prescription", prescription);
        if (member != null) {
            out.add("member", member);
        }
        return out;
    }

    private static String phrase(Req r) {
        String content = r.str("content");
        if (content.length() > 200) {
            throw new BackendServer.Fail("常用语不能超过200个字");
        }
        return content;
    }

    private JsonObject ownPhrase(Req r) {
        JsonObject phrase = store.get("phrases", r.integer("id"));
        if (phrase == null || J.i(phrase, "userId") != r.me()) {
            throw new BackendServer.Fail("常用语不存在");
        }
        return phrase;
    }

    private void pharmacist(Req r) {
        if (J.i(r.user, "isPharmacist") != 1) {
            throw new BackendServer.Fail("仅药师可以审核处方");
        }
    }
}
