package backend;

import com.calnolin.app.Backend;
import com.calnolin.app.util.MD5;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test support of the order tests: a backend stand-in of their own, so that test code, and only
 * test code, can mark an order paid (the billing stand-in answers unpaid) and ship it as the
 * back-office would.
 */
public final class OrderDesk {
    private static BackendServer server;
    private static final OkHttpClient client = new OkHttpClient();

    private OrderDesk() {
    }

    public static synchronized String start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        return server.baseUrl();
    }

    private static JsonObject post(String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (J.i(answer, "isSuccess") != 1) {
                throw new IllegalStateException(path + ": " + J.s(answer, "msg"));
            }
            return answer;
        }
    }

    /** A new account, registered as RegisterActivity posts it. */
    public static void register(String mobile, String password) throws IOException {
        post("/UserApi/getSmsCode", "mobile", mobile);
        post("/UserApi/reg", "mobile", mobile, "password", MD5.encode(password), "code", Backend.smsCode(mobile));
    }

    /** An unpaid order of number of the product, to a new default address of the user. */
    public static String order(String token, int productId, int number, String remark) throws IOException {
        int address = post("/UserApi/addAddress", "token", token, "isDefault", "true", "userName", "张三", "mobile", "13812345678",
                "cityIds", "[{\"text\":\"浙江省\",\"value\":1},{\"text\":\"杭州市\",\"value\":2},{\"text\":\"西湖区\",\"value\":3}]",
                "address", "健康路1号").getAsJsonObject("data").get("id").getAsInt();
        return post("/UserApi/makeOrder", "token", token, "type", "1", "detail", remark, "payType", "wechatPay",
                "addressId", String.valueOf(address), "couponUserId", "0",
                "products", "[{\"productId\":" + productId + ",\"number\":" + number + "}]").getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** The unpaid drug order of a passed prescription of two of the drug, as the pharmacist's pass makes it. */
    public static String drugOrder(String token, int drugId) {
        synchronized (server.store) {
            JsonObject prescription = J.o("id", 0, "userId", J.i(server.store.userByToken(token), "id"),
                    "drugList", "[{\"drug\":{\"id\":" + drugId + "},\"drugNumber\":2,\"day\":3,\"frequency\":\"每日两次\"}]");
            return J.s(server.shop.drugOrder(prescription), "orderNo");
        }
    }

    private static JsonObject row(String orderNo) {
        return server.store.where("orders", o -> orderNo.equals(J.s(o, "orderNo"))).get(0);
    }

    /** Marks the order paid, as WeChat Pay's notice to the server would. */
    public static void paid(String orderNo) {
        synchronized (server.store) {
            row(orderNo).addProperty("status", 1);
            row(orderNo).addProperty("payTime", Store.now());
        }
    }

    /** Ships the paid order with the courier and tracking number, as the back-office does. */
    public static void shipped(String orderNo, String courier, String number) {
        paid(orderNo);
        synchronized (server.store) {
            row(orderNo).addProperty("status", 2);
            row(orderNo).addProperty("logisticsName", courier);
            row(orderNo).addProperty("logisticsNo", number);
            row(orderNo).addProperty("sendTime", Store.now());
        }
    }
}
