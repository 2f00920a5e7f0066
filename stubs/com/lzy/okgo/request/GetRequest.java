// Replacement for OkGo's GetRequest, written for this project: a GET of one URL whose answer is read as T (here a File).
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Request generateRequest() {
        return new Request.Builder().url(url).get().build();
    }
}
