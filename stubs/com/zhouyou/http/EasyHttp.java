// Replacement for RxEasyHttp's EasyHttp, written for this project: base URL, common params and form POSTs through OkHttp.
package com.zhouyou.http;

import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static EasyHttp instance;

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final HttpParams commonParams = new HttpParams();
    private String baseUrl = "";

    private EasyHttp() {
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) {
            instance = new EasyHttp();
        }
        return instance;
    }

    /** A request to the base URL + path (or to the URL itself when it is absolute). */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        return this;
    }

    /** Merges the given params into the ones sent with every request; a key given again takes the new value. */
    public EasyHttp addCommonParams(HttpParams params) {
        if (params != null) {
            synchronized (commonParams) {
                commonParams.put(params);
            }
        }
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** A copy of the common params, taken when a request is sent. */
    public HttpParams getCommonParams() {
        HttpParams copy = new HttpParams();
        synchronized (commonParams) {
            copy.put(commonParams);
        }
        return copy;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
