// Replacement for RxEasyHttp's PostRequest, written for this project: a form POST through OkHttp, answered on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike RxEasyHttp, whose execute returns a Disposable that can cancel the call, execute here
 * returns nothing, so a request once sent cannot be cancelled and its callback still runs later on
 * the main thread. The whole answer body is handed to Gson as the callback's type, and a String
 * callback gets the raw text.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final Gson GSON = new Gson();

    public PostRequest(String url) {
        super(url);
    }

    /** Sends the common params and this request's params (which win on the same key) as a form. */
    public <T> void execute(final CallBack<T> callBack) {
        EasyHttp easyHttp = EasyHttp.getInstance();
        HttpParams all = easyHttp.getCommonParams();
        all.put(params);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : all.urlParamsMap.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request;
        try {
            request = new Request.Builder().url(fullUrl(easyHttp.getBaseUrl())).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            deliver(callBack, null, new ApiException(ApiException.NETWORK_ERROR, e.getMessage(), e));
            return;
        }
        final Type type = callBack.getType();
        easyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, null, new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        deliver(callBack, null, new ApiException(response.code(), refusal(text, "HTTP " + response.code() + " " + response.message()), null));
                        return;
                    }
                    Object result;
                    try {
                        result = type == String.class ? text : GSON.fromJson(text, type);
                    } catch (RuntimeException e) {
                        deliver(callBack, null, new ApiException(ApiException.PARSE_ERROR, "Cannot parse the answer: " + e.getMessage(), e));
                        return;
                    }
                    deliver(callBack, result, null);
                } catch (IOException e) {
                    deliver(callBack, null, new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e));
                }
            }
        });
    }

    /** The "msg" of a refusal's JSON body, else the given message. */
    private static String refusal(String text, String otherwise) {
        try {
            JsonElement answer = JsonParser.parseString(text);
            if (answer.isJsonObject() && answer.getAsJsonObject().get("msg") instanceof JsonPrimitive) {
                return answer.getAsJsonObject().get("msg").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not JSON: keep the HTTP status line
        }
        return otherwise;
    }

    private String fullUrl(String baseUrl) {
        if (url.startsWith("http://") || url.startsWith("https://") || baseUrl.isEmpty()) {
            return url;
        }
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        return baseUrl.endsWith("/") || url.startsWith("/") ? baseUrl + url : baseUrl + "/" + url;
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(final CallBack<T> callBack, final Object result, final ApiException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callBack.onError(error);
                } else {
                    callBack.onSuccess((T) result);
                }
            }
        });
    }
}
