/*
 * Registers the form calls for families, their users, bound devices, health members and detection
 * records, all kept as rows in the shared Store tables. Handlers check access through joined
 * (caller is in the family) and owned (caller created it), and check members through ownMember and
 * visibleMember; each throws BackendServer.Fail to end the call. Deleting a family also drops its
 * familyUsers, devices and joinCodes rows. Deleting a member only sets deleted to 1, which the
 * listings skip. The device upload route is registered through onOpen and checks the serial number
 * and the member's family rather than the calling user, while Files reuses visibleMember for
 * report PDFs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** Families and their users, monitoring devices, health members and detection records. */
final class FamilyApi {

    private static final String[] MEMBER_TEXT = {"historySick", "historyAllergy", "geneticSick"};
    private static final String[] MEMBER_FLAGS = {"isMenopause", "hasHistorySick", "hasHistoryAllergy", "hasGeneticSick",
            "liverStatus", "kidneyStatus"};

    private final BackendServer server;
    private final Store store;

    FamilyApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("/UserApi/getMyFamilyList", r -> myFamilies(r.me()).stream().map(this::familyView).collect(Collectors.toList()));
        server.on("/UserApi/addFamily", r -> {
            JsonObject family = store.insert("families", J.o("userId", r.me(), "name", name(r), "createTime", Store.now()));
            store.insert("familyUsers", J.o("familyId", J.i(family, "id"), "userId", r.me(), "time", Store.now()));
            return List.of(familyView(family));
        });
        server.on("/UserApi/updateFamilyName", r -> {
            JsonObject family = owned(r, r.integer("id"));
            family.addProperty("name", name(r));
            return users(family);
        });
        server.on("/UserApi/deleteFamily", r -> {
            JsonObject family = owned(r, r.integer("id"));
            int id = J.i(family, "id");
            store.remove("families", family);
            for (String table : new String[]{"familyUsers", "devices", "joinCodes"}) {
                store.table(table).removeIf(row -> J.i(row, "familyId") == id);
            }
            return new JsonArray();
        });
        server.on("/UserApi/getFamilyUserList", r -> users(joined(r, r.integer("id"))));
        server.on("/UserApi/leaveFamily", r -> {
            JsonObject family = joined(r, r.integer("familyId"));
            if (J.i(family, "userId") == r.me()) {
                throw new BackendServer.Fail("家庭创建者不能离开家庭，可删除家庭");
            }
            if (r.integer("userId") != r.me()) {
                throw new BackendServer.Fail("只能本人离开家庭");
            }
            store.table("familyUsers").removeIf(fu -> J.i(fu, "familyId") == J.i(family, "id") && J.i(fu, "userId") == r.me());
            return users(family);
        });
        server.on("/UserApi/removeFamilyUser", r -> {
            JsonObject family = owned(r, r.integer("familyId"));
            int userId = r.integer("userId");
            if (userId == r.me()) {
                throw new BackendServer.Fail("不能移除自己");
            }
            if (!store.table("familyUsers").removeIf(fu -> J.i(fu, "familyId") == J.i(family, "id") && J.i(fu, "userId") == userId)) {
                throw new BackendServer.Fail("该用户不在家庭中");
            }
            return users(family);
        });
        server.on("/UserApi/addFamilyJoinCode", r -> {
            JsonObject family = joined(r, r.integer("familyId"));
            String code = Long.toString(Math.abs(store.random.nextLong()), 36).substring(0, 8);
            long expire = Store.now() + 24 * 3600;
            store.insert("joinCodes", J.o("familyId", J.i(family, "id"), "code", code, "expireTime", expire, "userId", r.me()));
            return J.o("code", code, "familyId", J.i(family, "id"), "expireTime", expire);
        });
        server.on("/UserApi/joinFamilyWithCode", r -> {
            String code = r.str("code");
            JsonObject join = store.where("joinCodes", j -> code.equals(J.s(j, "code")) && J.l(j, "expireTime") > Store.now())
                    .stream().findFirst().orElseThrow(() -> new BackendServer.Fail("邀请码无效或已过期"));
            int familyId = J.i(join, "familyId");
            if (inFamily(r.me(), familyId)) {
                throw new BackendServer.Fail("您已在该家庭中");
            }
            store.insert("familyUsers", J.o("familyId", familyId, "userId", r.me(), "time", Store.now()));
            return List.of(familyView(store.get("families", familyId)));
        });
        server.on("/UserApi/getFamilyDeviceList", r -> store.by("devices", "familyId", J.i(joined(r, r.integer("familyId")), "id")));
        server.on("/UserApi/bindDevice", this::bindDevice);
        server.on("/UserApi/removeDevice", r -> {
            JsonObject family = joined(r, r.integer("familyId"));
            String sn = r.str("SN").toUpperCase();
            if (!store.table("devices").removeIf(d -> sn.equals(J.s(d, "sn")) && J.i(d, "familyId") == J.i(family, "id"))) {
                throw new BackendServer.Fail("设备不在该家庭中");
            }
            return store.by("devices", "familyId", J.i(family, "id"));
        });
        server.on("/UserApi/getMemberList", r -> {
            r.extra.addProperty("code", 200);
            return members(List.of(r.me()));
        });
        server.on("/UserApi/getFamilyMemberList", r -> {
            JsonObject family = joined(r, r.integer("familyId"));
            r.extra.addProperty("code", 200);
            return members(store.by("familyUsers", "familyId", J.i(family, "id")).stream()
                    .map(fu -> J.i(fu, "userId")).collect(Collectors.toList()));
        });
        server.on("/UserApi/addMember", r -> saveMember(r, J.o("userId", r.me(), "isDefault", 0, "deleted", 0, "clinicId", 0)));
        server.on("/UserApi/saveMember", r -> saveMember(r, ownMember(r, r.integer("id"))));
        server.on("/UserApi/deleteMember", r -> {
            JsonObject member = ownMember(r, r.integer("id"));
            if (J.i(member, "isDefault") == 1) {
                throw new BackendServer.Fail("默认成员不能删除");
            }
            member.addProperty("deleted", 1);
            return null;
        });
        server.on("/UserApi/getRecordList", r -> {
            JsonObject member = visibleMember(r, r.integer("memberId"));
            int page = Math.max(1, r.intOr("page", 1));
            int size = Math.max(1, r.intOr("pageSize", 10));
            return store.by("records", "memberId", J.i(member, "id")).stream()
                    .sorted(Comparator.comparingLong((JsonObject o) -> J.l(o, "time")).thenComparingInt(o -> J.i(o, "id")).reversed())
                    .skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
        });
        server.onOpen("/DeviceApi/uploadRecord", this::uploadRecord);
    }

    private static String name(Req r) {
        String name = r.str("name");
        if (name.length() > 20) {
            throw new BackendServer.Fail("名称不能超过20个字");
        }
        return name;
    }

    boolean inFamily(int userId, int familyId) {
        return store.where("familyUsers", fu -> J.i(fu, "familyId") == familyId && J.i(fu, "userId") == userId).size() > 0;
    }

    private List<JsonObject> myFamilies(int me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject fu : store.by("familyUsers", "userId", me)) {
            JsonObject family = store.get("families", J.i(fu, "familyId"));
            if (family != null) {
                list.add(family);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject f) -> J.i(f, "userId") == me ? 0 : 1).thenComparingInt(f -> J.i(f, "id")));
        return list;
    }

    private JsonObject familyView(JsonObject family) {
        JsonObject v = J.copy(family);
        v.addProperty("userCount", store.by("familyUsers", "familyId", J.i(family, "id")).size());
        return v;
    }

    /** The family the user belongs to, or a Fail. */
    JsonObject joined(Req r, int familyId) {
        JsonObject family = store.need("families", familyId, "家庭不存在");
        if (!inFamily(r.me(), familyId)) {
            throw new BackendServer.Fail("您不在该家庭中");
        }
        return family;
    }

    private JsonObject owned(Req r, int familyId) {
        JsonObject family = joined(r, familyId);
        if (J.i(family, "userId") != r.me()) {
            throw new BackendServer.Fail("只有家庭创建者可以操作");
        }
        return family;
    }

    private List<JsonObject> users(JsonObject family) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject fu : store.by("familyUsers", "familyId", J.i(family, "id"))) {
            JsonObject v = server.accounts.brief(J.i(fu, "userId"));
            v.addProperty("userId", J.i(fu, "userId"));
            v.addProperty("familyId", J.i(family, "id"));
            v.addProperty("isOwner", J.i(family, "userId") == J.i(fu, "userId") ? 1 : 0);
            v.addProperty("joinTime", J.l(fu, "time"));
            list.add(v);
        }
        return list;
    }

    private Object bindDevice(Req r) {
        JsonObject family = joined(r, r.integer("familyId"));
        String sn = r.str("SN").toUpperCase();
        if (!sn.matches("[A-Z]{2}\\d{11}")) {
            throw new BackendServer.Fail("设备编号不正确");
        }
        if (!store.where("devices", d -> sn.equals(J.s(d, "sn"))).isEmpty()) {
            throw new BackendServer.Fail("该设备已被绑定");
        }
        JsonObject models = store.catalogue.getAsJsonObject("deviceModels");
        String name = J.has(models, sn.substring(0, 2)) ? J.s(models, sn.substring(0, 2)) : J.s(models, "default");
        store.insert("devices", J.o("sn", sn, "name", name, "familyId", J.i(family, "id"), "userId", r.me(), "bindTime", Store.now()));
        return List.of(familyView(family));
    }

    private List<JsonObject> members(List<Integer> userIds) {
        List<JsonObject> list = new ArrayList<>();
        for (int userId : userIds) {
            JsonObject user = store.get("users", userId);
            for (JsonObject m : store.by("members", "userId", userId)) {
                if (J.i(m, "deleted") == 0) {
                    JsonObject v = J.copy(m);
                    v.addProperty("headIco", store.url(J.s(m, "headIco")));
                    v.addProperty("userName", J.s(user, "name"));
                    v.addProperty("userHeadIco", store.url(J.s(user, "headIco")));
                    list.add(v);
                }
            }
        }
        list.sort(Comparator.comparingInt((JsonObject m) -> J.i(m, "userId") == userIds.get(0) ? 0 : 1)
                .thenComparingInt(m -> -J.i(m, "isDefault")).thenComparingInt(m -> J.i(m, "id")));
        return list;
    }

    private JsonObject ownMember(Req r, int id) {
        JsonObject member = store.get("members", id);
        if (member == null || J.i(member, "deleted") == 1 || J.i(member, "userId") != r.me()) {
            throw new BackendServer.Fail("成员不存在");
        }
        return member;
    }

    /** A member of the user or of someone in one of the user's families. */
    JsonObject visibleMember(Req r, int id) {
        JsonObject member = store.get("members", id);
        if (member == null || J.i(member, "deleted") == 1) {
            throw new BackendServer.Fail("成员不存在");
        }
        int owner = J.i(member, "userId");
        boolean shared = owner == r.me() || store.by("familyUsers", "userId", r.me()).stream()
                .anyMatch(fu -> inFamily(owner, J.i(fu, "familyId")));
        if (!shared) {
            throw new BackendServer.Fail("成员不存在");
        }
        return member;
    }

    private Object saveMember(Req r, JsonObject member) {
        String name = r.str("name");
        int age = r.integer("age");
        if (age < 1 || age > 150) {
            throw new BackendServer.Fail("年龄应在1到150之间");
        }
        member.addProperty("name", name);
        member.addProperty("age", age);
        member.addProperty("sex", r.intOr("sex", J.i(member, "sex")) == 1 ? 1 : 0);
        if (r.opt("headIco") != null) {
            member.addProperty("headIco", r.opt("headIco"));
        }
        for (String key : MEMBER_FLAGS) {
            member.addProperty(key, r.flag(key, J.has(member, key) ? J.i(member, key) : key.endsWith("Status") ? 1 : 0));
        }
        for (String key : MEMBER_TEXT) {
            member.addProperty(key, r.opt(key) != null ? r.opt(key) : J.has(member, key) ? J.s(member, key) : "");
        }
        if (!J.has(member, "id")) {
            store.insert("members", member);
        }
        return J.copy(member);
    }

    /** The device's own upload of a detection result (the device is outside the app). */
    private Object uploadRecord(Req r) {
        String sn = r.str("SN").toUpperCase();
        JsonObject device = store.where("devices", d -> sn.equals(J.s(d, "sn"))).stream().findFirst()
                .orElseThrow(() -> new BackendServer.Fail("设备未绑定"));
        JsonObject member = store.need("members", r.integer("memberId"), "成员不存在");
        if (!inFamily(J.i(member, "userId"), J.i(device, "familyId"))) {
            throw new BackendServer.Fail("成员不属于该设备的家庭");
        }
        JsonObject type = store.need("reagentTypes", r.integer("reagentTypeId"), "试剂类型不存在");
        JsonElement given = J.parse(r.str("values"), "values");
        if (!given.isJsonArray() || given.getAsJsonArray().isEmpty()) {
            throw new BackendServer.Fail("values 应为非空数组");
        }
        JsonArray values = new JsonArray();
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            for (JsonElement item : J.a(type, "items")) {
                if (J.s(item.getAsJsonObject(), "name").equals(J.s(v, "name"))) {
                    v.addProperty("unit", J.s(item.getAsJsonObject(), "unit"));
                    v.addProperty("range", J.s(item.getAsJsonObject(), "range"));
                }
            }
            values.add(v);
        }
        long time = Store.now();
        return store.insert("records", J.o("memberId", J.i(member, "id"), "sn", sn, "reagentTypeId", J.i(type, "id"),
                "reagentTypeName", J.s(type, "name"), "reagentTypeSubName", J.s(type, "subName"), "status", 1,
                "time", time, "formattedDisplayTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000)),
                "values", values));
    }
}
