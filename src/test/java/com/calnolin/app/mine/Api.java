package com.calnolin.app.mine;

import com.calnolin.app.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Test helper: posts to the backend stand-in as the logged-in app user (its saved token), for data that other screens of the app make. */
public final class Api {
    private Api() {
    }

    public static JsonObject post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", MyApplication.getInstance().getMmkv().getString("token", ""));
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("calnolin.server") + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
