/*
 * Registers request handlers on the given server for settings, banners, articles, quizzes, the
 * city tree, clinics, forum posts and comments, and live broadcasts with reservations, chat and
 * red packets, and none of them exist until register is called. Each handler reads or writes
 * tables of the server's store and returns a JSON object or a list. Shared helpers copy rows
 * before changing them and turn image and video fields into store URLs. Times are derived from the
 * store's start time plus a stored offset, and lists are cut into pages by the page and pageSize
 * parameters. Edits and deletes check that the row's userId is the requester's, and deletes also
 * accept an admin.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Settings and texts, banners, articles and videos, quizzes, cities and clinics, community posts, lives. */
final class ContentApi {

    private final BackendServer server;
    private final Store store;

    ContentApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.onOpen("/CommonApi/getSets", this::getSets);
        server.onOpen("/UserApi/getLastAppVersion", r -> {
            JsonObject v = J.copy(store.catalogue.getAsJsonObject("appVersion"));
            v.addProperty("url", store.url(J.s(v, "url")));
            v.addProperty("type", r.intOr("type", 1));
            return v;
        });
        server.onOpen("/UserApi/getWebsiteContentInfo", r -> {
            String text = J.s(store.catalogue.getAsJsonObject("websiteContents"), r.str("id"));
            if (text == null) {
                throw new BackendServer.Fail("内容不存在");
            }
            return J.o("id", r.integer("id"), "content", text);
        });
        server.onOpen("/UserApi/getBannerList", r -> store.by("banners", "position", r.integer("position")).stream()
                .map(b -> view(b, "img")).collect(Collectors.toList()));
        server.onOpen("/UserApi/getContentTypeList", r -> store.by("contentTypes", "type", r.integer("type")));
        server.onOpen("/UserApi/getContentList", r -> {
            int typeId = r.intOr("typeId", 0);
            String like = r.opt("like");
            return page(r, contents(c -> (typeId == 0 || J.i(c, "typeId") == typeId)
                    && (like == null || J.s(c, "title").contains(like) || J.s(c, "content").contains(like))));
        });
        server.onOpen("/UserApi/getContentInfo", r -> content(store.need("contents", r.integer("id"), "内容不存在")));
        server.onOpen("/UserApi/getRelevantContentList", r -> {
            JsonObject c = store.need("contents", r.integer("contentId"), "内容不存在");
            return contents(o -> J.i(o, "typeId") == J.i(c, "typeId") && o != c).stream().limit(3).collect(Collectors.toList());
        });
        server.onOpen("/UserApi/getRiskEstimateList", r -> store.where("quizzes", q -> r.opt("like") == null
                || J.s(q, "name").contains(r.opt("like"))).stream().map(q -> view(q, "img")).collect(Collectors.toList()));
        server.onOpen("/UserApi/getRiskEstimateInfo", r -> view(store.need("quizzes", r.integer("id"), "测评不存在"), "img"));
        server.onOpen("/UserApi/getCityList", r -> cities(J.a(store.catalogue, "cities"), 0, 1));
        server.onOpen("/UserApi/getClinicList", this::clinics);

        server.onOpen("/UserApi/getBbsTypeList", r -> store.table("bbsTypes"));
        server.onOpen("/UserApi/getBbsList", r -> page(r, posts(r, p -> true)));
        server.on("/UserApi/getMyBbsList", r -> page(r, posts(r, p -> J.i(p, "userId") == r.me())));
        server.onOpen("/UserApi/getBbsInfo", r -> List.of(post(store.need("posts", r.integer("id"), "帖子不存在"))));
        server.onOpen("/UserApi/getBbsCommentList", r -> {
            store.need("posts", r.integer("bbsId"), "帖子不存在");
            return store.by("comments", "bbsId", r.integer("bbsId")).stream().map(this::withUser).collect(Collectors.toList());
        });
        server.on("/UserApi/addBbs", r -> savePost(r, "posts", J.o("userId", r.me(), "time", Store.now())));
        server.on("/UserApi/saveBbs", r -> savePost(r, "posts", own(r, "posts", r.integer("id"))));
        server.on("/UserApi/deleteBbs", r -> {
            JsonObject post = ownOrAdmin(r, "posts", r.integer("id"));
            store.remove("posts", post);
            store.table("comments").removeIf(c -> J.i(c, "bbsId") == J.i(post, "id"));
            return null;
        });
        server.on("/UserApi/addBbsComment", r -> {
            JsonObject post = store.need("posts", r.integer("bbsId"), "帖子不存在");
            return savePost(r, "comments", J.o("userId", r.me(), "bbsId", J.i(post, "id"), "time", Store.now()));
        });
        server.on("/UserApi/saveBbsComment", r -> savePost(r, "comments", own(r, "comments", r.integer("id"))));
        server.on("/UserApi/deleteBbsComment", r -> {
            store.remove("comments", ownOrAdmin(r, "comments", r.integer("id")));
            return null;
        });

        server.onOpen("/UserApi/getLiveStatus", r -> lives(r).stream().findFirst().orElse(null));
        server.onOpen("/UserApi/getLiveList", this::lives);
        server.on("/UserApi/getMyLiveList", r -> lives(r).stream().filter(l -> l.get("isReservation").getAsBoolean())
                .collect(Collectors.toList()));
        server.onOpen("/UserApi/getLiveInfo", r -> live(r, store.need("lives", r.integer("id"), "直播不存在")));
        server.on("/UserApi/liveReservation", this::reserve);
        server.onOpen("/UserApi/getLiveChatList", r -> {
            store.need("lives", r.integer("liveId"), "直播不存在");
            return store.by("liveChats", "liveId", r.integer("liveId"));
        });
        server.on("/UserApi/addLiveChat", this::addLiveChat);
        server.onOpen("/UserApi/getLiveRedBagList", this::redBags);
        server.on("/UserApi/receiveLiveRedBag", this::receiveRedBag);
    }

    /** A copy of the row with the named fields as URLs of this server. */
    JsonObject view(JsonObject row, String... urlKeys) {
        JsonObject v = J.copy(row);
        for (String key : urlKeys) {
            if (J.has(v, key)) {
                v.addProperty(key, store.url(J.s(v, key)));
            }
        }
        return v;
    }

    static List<JsonObject> page(Req r, List<JsonObject> all) {
        int page = Math.max(1, r.intOr("page", 1));
        int size = Math.max(1, r.intOr("pageSize", 10));
        return all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
    }

    private Object getSets(Req r) {
        JsonObject settings = store.catalogue.getAsJsonObject("settings");
        if (r.opt("ids") != null) {
            JsonArray list = new JsonArray();
            for (String id : r.str("ids").split(",")) {
                if (J.has(settings, id.trim())) {
                    list.add(J.o("id", Integer.parseInt(id.trim()), "value", J.s(settings, id.trim())));
                }
            }
            return list;
        }
        String id = r.str("id");
        if (!J.has(settings, id)) {
            throw new BackendServer.Fail("设置不存在");
        }
        return J.o("id", r.integer("id"), "value", J.s(settings, id));
    }

    private JsonObject content(JsonObject c) {
        JsonObject v = view(c, "img");
        v.addProperty("time", store.startTime - J.l(c, "daysAgo") * 86400);
        v.remove("daysAgo");
        if (J.s(c, "content").startsWith("/")) {
            v.addProperty("content", store.url(J.s(c, "content")));
        }
        return v;
    }

    private List<JsonObject> contents(Predicate<JsonObject> test) {
        return store.where("contents", test).stream().map(this::content)
                .sorted(Comparator.comparingLong((JsonObject c) -> J.l(c, "time")).reversed()).collect(Collectors.toList());
    }

    /** The province / city / district tree with parent ids, levels and each district's clinic count. */
    private JsonArray cities(JsonArray nodes, int parent, int level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject().deepCopy();
            int id = J.i(node, "id");
            node.addProperty("fid", parent);
            node.addProperty("type", level);
            if (level < 3) {
                node.add("children", cities(J.a(node, "children"), id, level + 1));
            } else {
                node.addProperty("clinicNumber", store.by("clinics", "districtId", id).size());
            }
            out.add(node);
        }
        return out;
    }

    private Object clinics(Req r) {
        String name = r.opt("name");
        int province = r.intOr("provinceId", 0);
        int city = r.intOr("cityId", 0);
        int district = r.intOr("districtId", 0);
        List<JsonObject> all = store.where("clinics", c -> (name == null || J.s(c, "name").contains(name))
                && (province <= 0 || J.i(c, "provinceId") == province) && (city <= 0 || J.i(c, "cityId") == city)
                && (district <= 0 || J.i(c, "districtId") == district));
        r.extra.addProperty("total", all.size());
        return page(r, all.stream().map(c -> view(c, "img")).collect(Collectors.toList()));
    }

    private JsonObject withUser(JsonObject row) {
        JsonObject v = J.copy(row);
        v.add("user", server.accounts.brief(J.i(row, "userId")));
        return v;
    }

    private JsonObject post(JsonObject p) {
        JsonObject v = withUser(p);
        v.addProperty("commentCount", store.by("comments", "bbsId", J.i(p, "id")).size());
        JsonObject type = store.get("bbsTypes", J.i(p, "typeId"));
        v.addProperty("typeName", type == null ? null : J.s(type, "name"));
        return v;
    }

    private List<JsonObject> posts(Req r, Predicate<JsonObject> test) {
        int typeId = r.intOr("typeId", 0);
        String text = r.opt("content");
        return store.where("posts", p -> test.test(p) && (typeId == 0 || J.i(p, "typeId") == typeId)
                        && (text == null || J.s(p, "content").contains(text))).stream().map(this::post)
                .sorted(Comparator.comparingLong((JsonObject p) -> J.l(p, "time")).thenComparingInt(p -> J.i(p, "id")).reversed())
                .collect(Collectors.toList());
    }

    private JsonObject own(Req r, String table, int id) {
        JsonObject row = store.need(table, id, "内容不存在");
        if (J.i(row, "userId") != r.me()) {
            throw new BackendServer.Fail("只能修改自己发布的内容");
        }
        return row;
    }

    private JsonObject ownOrAdmin(Req r, String table, int id) {
        JsonObject row = store.need(table, id, "内容不存在");
        if (J.i(row, "userId") != r.me() && J.i(r.user, "isAdmin") != 1) {
            throw new BackendServer.Fail("只能删除自己发布的内容");
        }
        return row;
    }

    /** A post or a reply: text of 1 to 140 characters, at most 9 images (a JSON array of URLs). */
    private Object savePost(Req r, String table, JsonObject row) {
        String content = r.str("content");
        if (content.length() > 140) {
            throw new BackendServer.Fail("内容不能超过140个字");
        }
        String imgs = r.opt("imgs") == null ? "[]" : r.opt("imgs");
        JsonElement list = J.parse(imgs, "imgs");
        if (!list.isJsonArray() || list.getAsJsonArray().size() > 9) {
            throw new BackendServer.Fail("最多上传9张图片");
        }
        if ("posts".equals(table)) {
            row.addProperty("typeId", J.i(store.need("bbsTypes", r.integer("typeId"), "请选择圈子"), "id"));
        }
        row.addProperty("title", r.opt("title") == null ? "" : r.opt("title"));
        row.addProperty("content", content);
        row.addProperty("imgs", imgs);
        row.addProperty("videos", r.opt("videos") == null ? "[]" : r.opt("videos"));
        if (!J.has(row, "id")) {
            store.insert(table, row);
        }
        return withUser(row);
    }

    private long liveStart(JsonObject live) {
        return store.startTime + J.l(live, "startOffset");
    }

    private String liveStatus(JsonObject live) {
        long now = Store.now();
        long start = liveStart(live);
        return now < start ? "NEXT" : now < start + J.l(live, "duration") ? "LIVEING" : "OVER";
    }

    private JsonObject live(Req r, JsonObject live) {
        JsonObject v = view(live, "img", "videoUrl");
        long start = liveStart(live);
        v.remove("startOffset");
        v.remove("duration");
        v.addProperty("startTime", start);
        v.addProperty("endTime", start + J.l(live, "duration"));
        v.addProperty("status", liveStatus(live));
        v.addProperty("reservationNum", store.by("reservations", "liveId", J.i(live, "id")).size());
        v.addProperty("isReservation", r.user != null && store.where("reservations",
                x -> J.i(x, "liveId") == J.i(live, "id") && J.i(x, "userId") == J.i(r.user, "id")).size() > 0);
        return v;
    }

    /** Lives on air first, then the coming ones by start, then the ended ones, latest first; with like, those whose name holds it. */
    private List<JsonObject> lives(Req r) {
        List<JsonObject> list = new ArrayList<>();
        String like = r.opt("like");
        for (JsonObject live : store.table("lives")) {
            if (like == null || J.s(live, "name").contains(like)) {
                list.add(live(r, live));
            }
        }
        list.sort(Comparator.comparingInt((JsonObject l) -> List.of("LIVEING", "NEXT", "OVER").indexOf(J.s(l, "status")))
                .thenComparingLong(l -> "OVER".equals(J.s(l, "status")) ? -J.l(l, "startTime") : J.l(l, "startTime")));
        return list;
    }

    private Object reserve(Req r) {
        JsonObject live = store.need("lives", r.integer("liveId"), "直播不存在");
        if ("OVER".equals(liveStatus(live))) {
            throw new BackendServer.Fail("直播已结束");
        }
        if (store.where("reservations", x -> J.i(x, "liveId") == J.i(live, "id") && J.i(x, "userId") == r.me()).size() > 0) {
            throw new BackendServer.Fail("您已预约");
        }
        store.insert("reservations", J.o("liveId", J.i(live, "id"), "userId", r.me(), "time", Store.now()));
        return live(r, live);
    }

    private Object addLiveChat(Req r) {
        JsonObject live = store.need("lives", r.integer("liveId"), "直播不存在");
        String content = r.str("content");
        if ("OVER".equals(liveStatus(live))) {
            throw new BackendServer.Fail("直播已结束");
        }
        if (content.length() > 200) {
            throw new BackendServer.Fail("消息不能超过200个字");
        }
        return store.insert("liveChats", J.o("liveId", J.i(live, "id"), "userId", r.me(), "userName", J.s(r.user, "name"),
                "userHeadIco", store.url(J.s(r.user, "headIco")), "content", content, "time", Store.now(), "messageType", 1));
    }

    private JsonObject redBag(JsonObject bag) {
        JsonObject live = store.get("lives", J.i(bag, "liveId"));
        long start = liveStart(live) + J.l(bag, "offset");
        JsonObject v = J.copy(bag);
        v.remove("offset");
        v.addProperty("startTime", start);
        v.addProperty("countdownStartTime", start - J.l(bag, "timeLong"));
        v.addProperty("endTime", liveStart(live) + J.l(live, "duration"));
        v.addProperty("remainNum", J.i(bag, "num") - store.by("redBagReceipts", "redBagId", J.i(bag, "id")).size());
        return v;
    }

    /** The red packets of the live whose countdown has begun. */
    private Object redBags(Req r) {
        JsonObject live = store.need("lives", r.integer("liveId"), "直播不存在");
        return store.by("redBags", "liveId", J.i(live, "id")).stream().map(this::redBag)
                .filter(b -> "LIVEING".equals(liveStatus(live)) && J.l(b, "countdownStartTime") <= Store.now())
                .collect(Collectors.toList());
    }

    private Object receiveRedBag(Req r) {
        JsonObject bag = redBag(store.need("redBags", r.integer("redBagId"), "红包不存在"));
        if (!"LIVEING".equals(liveStatus(store.get("lives", J.i(bag, "liveId"))))) {
            throw new BackendServer.Fail("直播未在进行");
        }
        if (Store.now() < J.l(bag, "startTime")) {
            throw new BackendServer.Fail("红包还未开始");
        }
        if (store.where("redBagReceipts", x -> J.i(x, "redBagId") == J.i(bag, "id") && J.i(x, "userId") == r.me()).size() > 0) {
            throw new BackendServer.Fail("您已领取过该红包");
        }
        if (J.i(bag, "remainNum") <= 0) {
            throw new BackendServer.Fail("红包已抢完");
        }
        double money = J.money(J.d(bag, "money") / J.i(bag, "num"));
        store.insert("redBagReceipts", J.o("redBagId", J.i(bag, "id"), "userId", r.me(), "money", money, "time", Store.now()));
        server.accounts.credit(r.me(), money, "直播红包");
        return J.o("money", money);
    }
}
