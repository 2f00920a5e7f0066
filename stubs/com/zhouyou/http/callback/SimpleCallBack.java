// Replacement for RxEasyHttp's SimpleCallBack, written for this project: the callback type the app's MyCallBack extends.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
