// Replacement for RxEasyHttp's BaseRequest, written for this project: the URL and the form params of a request.
package com.zhouyou.http.request;

import com.zhouyou.http.model.HttpParams;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Adds a form param; a value of any type is sent as its string form, a null value is not sent. */
    @SuppressWarnings("unchecked")
    public R params(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return (R) this;
    }
}
