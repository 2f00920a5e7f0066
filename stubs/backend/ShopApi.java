package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Shop: products, cart prices, addresses, coupons, orders and WeChat Pay parameters. Orders start
 * unpaid (status 0); the billing stand-in answers unpaid, so nothing here turns them paid; the admin
 * back-office (/admin page, /AdminApi paths) ships paid orders. Order statuses:
 * 0 unpaid, 1 paid (to ship), 2 shipped, 3 done, 4 after-sale, 10 cancelled, 67 waiting for refund.
 */
final class ShopApi {

    /** The statuses each tab of the order list shows (tab 0 shows all). */
    private static final int[][] TABS = {{}, {0}, {1, 5, 99}, {2}, {3}, {4, 67, 90}};

    private final BackendServer server;
    private final Store store;

    ShopApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.onOpen("/UserApi/getProductTypeList", r -> store.table("productTypes").stream()
                .map(t -> server.contents.view(t, "img")).collect(Collectors.toList()));
        server.onOpen("/UserApi/getProductList", r -> {
            int typeId = r.intOr("typeId", 0);
            String like = r.opt("like");
            return store.where("products", p -> (typeId == 0 || J.i(p, "typeId") == typeId)
                    && (like == null || J.s(p, "name").contains(like))).stream().map(p -> product(p, false)).collect(Collectors.toList());
        });
        server.onOpen("/UserApi/getProductInfo", r -> product(store.need("products", r.integer("productId"), "商品不存在"), false));
        server.onOpen("/UserApi/getCartList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : items(r.str("cart"))) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = store.need("products", J.i(item, "productId"), "商品不存在");
                list.add(J.o("productId", J.i(p, "id"), "number", J.i(item, "number"), "product", product(p, false)));
            }
            return list;
        });
        server.on("/UserApi/getPostFee", r -> fee());

        server.on("/UserApi/getAddressList", r -> addresses(r.me()));
        server.on("/UserApi/addAddress", r -> saveAddress(r, J.o("userId", r.me())));
        server.on("/UserApi/saveAddress", r -> saveAddress(r, address(r, r.integer("id"))));
        server.on("/UserApi/setDefaultAddress", r -> {
            JsonObject address = address(r, r.integer("id"));
            store.by("addresses", "userId", r.me()).forEach(a -> a.addProperty("isDefault", a == address ? 1 : 0));
            return addresses(r.me());
        });
        server.on("/UserApi/deleteAddress", r -> {
            JsonObject address = address(r, r.integer("id"));
            store.remove("addresses", address);
            if (J.i(address, "isDefault") == 1) {
                store.by("addresses", "userId", r.me()).stream().findFirst().ifPresent(a -> a.addProperty("isDefault", 1));
            }
            return null;
        });

        server.onOpen("/UserApi/getFreeCouponList", r -> store.where("coupons", c -> J.l(c, "endTime") > Store.now()));
        server.on("/UserApi/addCouponUser", r -> {
            JsonObject coupon = store.need("coupons", r.integer("couponId"), "优惠券不存在");
            if (J.l(coupon, "endTime") <= Store.now()) {
                throw new BackendServer.Fail("优惠券已过期");
            }
            if (!store.where("userCoupons", u -> J.i(u, "couponId") == J.i(coupon, "id") && J.i(u, "userId") == r.me()).isEmpty()) {
                throw new BackendServer.Fail("您已领取过该优惠券");
            }
            long end = Math.min(J.l(coupon, "endTime"), Store.now() + J.l(coupon, "validDays") * 86400);
            return store.insert("userCoupons", J.o("userId", r.me(), "couponId", J.i(coupon, "id"), "status", 0,
                    "receiveTime", Store.now(), "couponEndTime", end));
        });
        server.on("/UserApi/getMyCouponList", r -> store.where("userCoupons", u -> J.i(u, "userId") == r.me()
                && J.i(u, "status") == 0).stream().map(this::coupon).collect(Collectors.toList()));

        server.on("/UserApi/makeOrder", this::makeOrder);
        server.on("/UserApi/payOrder", r -> {
            JsonObject order = order(r);
            if (J.i(order, "status") != 0) {
                throw new BackendServer.Fail("订单无需支付");
            }
            return payment(order, J.d(order, "allPrice"));
        });
        server.on("/UserApi/getOrderList", r -> {
            int[] tab = TABS[Math.max(0, Math.min(TABS.length - 1, r.intOr("status", 0)))];
            return store.where("orders", o -> J.i(o, "userId") == r.me() && (tab.length == 0 || in(J.i(o, "status"), tab)))
                    .stream().sorted(Comparator.comparingInt((JsonObject o) -> J.i(o, "id")).reversed())
                    .map(this::orderView).collect(Collectors.toList());
        });
        server.on("/UserApi/getOrderInfo", r -> orderView(order(r)));
        server.on("/UserApi/getOrderCount", r -> {
            JsonObject counts = new JsonObject();
            for (int tab = 1; tab <= 4; tab++) {
                int[] statuses = TABS[tab];
                counts.addProperty("count" + (tab - 1), store.where("orders", o -> J.i(o, "userId") == r.me()
                        && in(J.i(o, "status"), statuses)).size());
            }
            return counts;
        });
        server.on("/UserApi/cancelOrder", r -> {
            JsonObject order = order(r);
            int status = J.i(order, "status");
            if (status != 0 && status != 1) {
                throw new BackendServer.Fail("该订单不能取消");
            }
            order.addProperty("status", status == 0 ? 10 : 67);
            restock(order);
            return null;
        });
        server.on("/UserApi/confirmGetProduct", r -> {
            JsonObject order = order(r);
            if (J.i(order, "status") != 2) {
                throw new BackendServer.Fail("订单未发货");
            }
            order.addProperty("status", 3);
            order.addProperty("finishTime", Store.now());
            return null;
        });
        server.on("/UserApi/afterSale", r -> {
            JsonObject order = order(r);
            if (J.i(order, "status") != 2 && J.i(order, "status") != 3 || J.i(order, "isReturn") == 1) {
                throw new BackendServer.Fail("该订单不能申请售后");
            }
            order.addProperty("isReturn", 1);
            order.addProperty("status", 4);
            return null;
        });
        server.on("/AdminApi/getOrderList", r -> {
            admin(r);
            int status = r.intOr("status", 1);
            return store.where("orders", o -> J.i(o, "status") == status).stream().map(this::orderView).collect(Collectors.toList());
        });
        server.on("/AdminApi/shipOrder", r -> {
            admin(r);
            String orderNo = r.str("orderNo");
            JsonObject order = store.where("orders", o -> orderNo.equals(J.s(o, "orderNo"))).stream().findFirst()
                    .orElseThrow(() -> new BackendServer.Fail("订单不存在"));
            if (J.i(order, "status") != 1) {
                throw new BackendServer.Fail("订单不是待发货状态");
            }
            order.addProperty("status", 2);
            order.addProperty("logisticsName", r.str("logisticsName"));
            order.addProperty("logisticsNo", r.str("logisticsNo"));
            order.addProperty("sendTime", Store.now());
            return null;
        });
    }

    private static void admin(Req r) {
        if (J.i(r.user, "isAdmin") != 1) {
            throw new BackendServer.Fail("需要管理员");
        }
    }

    private static boolean in(int value, int[] set) {
        for (int v : set) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    private double fee() {
        return Double.parseDouble(store.setting("postFee"));
    }

    /** A product; imgs is a JSON-array text in product lists and drug orders, and a list inside shop orders. */
    JsonObject product(JsonObject p, boolean imgsAsList) {
        JsonObject v = server.contents.view(p, "video");
        JsonArray imgs = new JsonArray();
        J.a(p, "imgs").forEach(i -> imgs.add(store.url(i.getAsString())));
        if (imgsAsList) {
            v.add("imgs", imgs);
        } else {
            v.addProperty("imgs", imgs.toString());
        }
        return v;
    }

    private static JsonArray items(String json) {
        JsonElement e = J.parse(json, "cart");
        if (!e.isJsonArray()) {
            throw new BackendServer.Fail("cart 应为数组");
        }
        return e.getAsJsonArray();
    }

    private List<JsonObject> addresses(int userId) {
        return store.by("addresses", "userId", userId).stream()
                .sorted(Comparator.comparingInt((JsonObject a) -> -J.i(a, "isDefault")).thenComparingInt(a -> J.i(a, "id")))
                .collect(Collectors.toList());
    }

    private JsonObject address(Req r, int id) {
        JsonObject a = store.get("addresses", id);
        if (a == null || J.i(a, "userId") != r.me()) {
            throw new BackendServer.Fail("地址不存在");
        }
        return a;
    }

    /** cityIds is the JSON [{text,value}] of province, city and district; detail is the full address text. */
    private Object saveAddress(Req r, JsonObject a) {
        String userName = r.str("userName");
        String mobile = r.str("mobile");
        String address = r.str("address");
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.Fail("请输入正确的手机号");
        }
        JsonElement cities = J.parse(r.str("cityIds"), "cityIds");
        if (!cities.isJsonArray() || cities.getAsJsonArray().size() != 3) {
            throw new BackendServer.Fail("请选择所在地区");
        }
        StringBuilder detail = new StringBuilder();
        cities.getAsJsonArray().forEach(c -> detail.append(J.s(c.getAsJsonObject(), "text")));
        a.addProperty("userName", userName);
        a.addProperty("mobile", mobile);
        a.addProperty("cityIds", cities.toString());
        a.addProperty("address", address);
        a.addProperty("detail", detail + address);
        boolean first = store.by("addresses", "userId", r.me()).stream().noneMatch(x -> x != a);
        int isDefault = first ? 1 : r.flag("isDefault", J.i(a, "isDefault"));
        if (isDefault == 1) {
            store.by("addresses", "userId", r.me()).forEach(x -> x.addProperty("isDefault", 0));
        }
        a.addProperty("isDefault", isDefault);
        if (!J.has(a, "id")) {
            store.insert("addresses", a);
        }
        return a;
    }

    private JsonObject coupon(JsonObject userCoupon) {
        JsonObject v = J.copy(store.get("coupons", J.i(userCoupon, "couponId")));
        v.addProperty("couponId", J.i(v, "id"));
        v.addProperty("couponUserId", J.i(userCoupon, "id"));
        v.addProperty("couponEndTime", J.l(userCoupon, "couponEndTime"));
        v.addProperty("receiveTime", J.l(userCoupon, "receiveTime"));
        v.addProperty("status", J.i(userCoupon, "status"));
        return v;
    }

    /** WeChat app-pay parameters for the order, signed as WeChat Pay signs them (MD5 with the merchant key). */
    JsonObject payment(JsonObject order, double amount) {
        JsonObject wechat = store.catalogue.getAsJsonObject("wechat");
        // WeChat Pay issues the prepay id from its unified-order call, but this stub builds one
        // locally from the current time and a random code instead.
        String prepayId = "wx" + Store.now() + store.code(10);
        order.addProperty("prepayId", prepayId);
        Map<String, String> p = new TreeMap<>();
        p.put("appid", J.s(wechat, "appId"));
        p.put("partnerid", J.s(wechat, "mchId"));
        p.put("prepayid", prepayId);
        p.put("noncestr", Long.toString(Math.abs(store.random.nextLong()), 36));
        p.put("timestamp", String.valueOf(Store.now()));
        p.put("package", "Sign=WXPay");
        StringBuilder text = new StringBuilder();
        p.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        JsonObject v = new JsonObject();
        p.forEach(v::addProperty);
        v.addProperty("sign", Store.md5(text + "key=" + J.s(wechat, "key")).toUpperCase());
        v.addProperty("orderNo", J.s(order, "orderNo"));
        v.addProperty("totalFee", Math.round(amount * 100));
        return v;
    }

    String orderNo() {
        return "" + Store.now() + store.code(6);
    }

    private JsonObject newOrder(int userId, int type, JsonArray products, double total, double discount, double all,
                                JsonObject address, String detail, int couponUserId, int prescriptionId) {
        return store.insert("orders", J.o("orderNo", orderNo(), "userId", userId, "type", type,
                "status", all > 0 ? 0 : 1, "totalPrice", total, "disPrice", J.money(discount), "postPrice", fee(),
                "allPrice", all, "payType", "wechatPay", "products", products.toString(), "detail", detail == null ? "" : detail,
                "address", J.s(address, "detail"), "cityIds", J.s(address, "cityIds"), "userName", J.s(address, "userName"),
                "mobile", J.s(address, "mobile"), "couponUserId", couponUserId, "prescriptionId", prescriptionId,
                "isReturn", 0, "createTime", Store.now(), "logisticsName", null, "logisticsNo", null));
    }

    /** The unpaid drug order (type 2) of a prescription the pharmacist passed, to the patient's default address. */
    JsonObject drugOrder(JsonObject prescription) {
        int userId = J.i(prescription, "userId");
        JsonArray products = new JsonArray();
        double total = 0;
        for (JsonElement e : J.parse(J.s(prescription, "drugList"), "drugList").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject drug = store.need("drugs", J.i(item.getAsJsonObject("drug"), "id"), "药品不存在");
            item.add("drug", product(drug, false));
            item.addProperty("price", J.d(drug, "price"));
            products.add(item);
            total += J.d(drug, "price") * Math.max(1, J.i(item, "drugNumber"));
        }
        JsonObject address = addresses(userId).stream().findFirst().orElse(new JsonObject());
        total = J.money(total);
        return newOrder(userId, 2, products, total, 0, J.money(total + fee()), address, "处方购药", 0, J.i(prescription, "id"));
    }

    private JsonObject order(Req r) {
        String orderNo = r.str("orderNo");
        return store.where("orders", o -> orderNo.equals(J.s(o, "orderNo")) && J.i(o, "userId") == r.me()).stream()
                .findFirst().orElseThrow(() -> new BackendServer.Fail("订单不存在"));
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject v = J.copy(order);
        v.remove("prepayId");
        return v;
    }

    private void restock(JsonObject order) {
        if (J.i(order, "type") != 1) {
            return;
        }
        for (JsonElement e : J.parse(J.s(order, "products"), "products").getAsJsonArray()) {
            JsonObject p = store.get("products", J.i(e.getAsJsonObject(), "productId"));
            p.addProperty("stock", J.i(p, "stock") + J.i(e.getAsJsonObject(), "number"));
        }
    }

    /** An order of the posted products (type 1), paid with WeChat Pay. */
    private Object makeOrder(Req r) {
        if (!"wechatPay".equals(r.opt("payType"))) {
            throw new BackendServer.Fail("不支持的支付方式");
        }
        JsonObject address = address(r, r.integer("addressId"));
        JsonArray products = new JsonArray();
        double total = 0;
        List<Integer> typeIds = new ArrayList<>();
        for (JsonElement e : items(r.str("products"))) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.need("products", J.i(item, "productId"), "商品不存在");
            int number = J.i(item, "number");
            if (number < 1 || number > J.i(p, "stock")) {
                throw new BackendServer.Fail(J.s(p, "name") + " 库存不足");
            }
            products.add(J.o("productId", J.i(p, "id"), "number", number, "price", J.d(p, "price"), "product", product(p, true)));
            total += J.d(p, "price") * number;
            typeIds.add(J.i(p, "typeId"));
        }
        if (products.isEmpty()) {
            throw new BackendServer.Fail("请选择商品");
        }
        total = J.money(total);
        double discount = 0;
        int couponUserId = r.intOr("couponUserId", 0);
        if (couponUserId > 0) {
            JsonObject uc = store.get("userCoupons", couponUserId);
            if (uc == null || J.i(uc, "userId") != r.me() || J.i(uc, "status") != 0 || J.l(uc, "couponEndTime") < Store.now()) {
                throw new BackendServer.Fail("优惠券不可用");
            }
            JsonObject c = store.get("coupons", J.i(uc, "couponId"));
            String types = J.s(c, "productTypeIds").replace("[", "").replace("]", "");
            boolean typeOk = types.isEmpty() || types.split(",")[0].trim().equals("0")
                    || typeIds.stream().anyMatch(t -> List.of(types.split(",")).stream().anyMatch(x -> x.trim().equals(String.valueOf(t))));
            if (total < J.d(c, "minAvailablePrice") || !typeOk) {
                throw new BackendServer.Fail("订单不满足优惠券使用条件");
            }
            discount = Math.min(total, J.d(c, "value"));
            uc.addProperty("status", 1);
        }
        for (JsonElement e : products) {
            JsonObject p = store.get("products", J.i(e.getAsJsonObject(), "productId"));
            p.addProperty("stock", J.i(p, "stock") - J.i(e.getAsJsonObject(), "number"));
        }
        double all = J.money(total - discount + fee());
        JsonObject order = newOrder(r.me(), 1, products, total, discount, all, address, r.opt("detail"), couponUserId, 0);
        JsonObject answer = J.o("orderNo", J.s(order, "orderNo"), "needPay", all > 0, "allPrice", all);
        if (all > 0) {
            answer.add("payInfo", payment(order, all));
        }
        return answer;
    }
}
