/*
 * Base HTTP callback that handles a 401 by logging the user out locally. Unless the bound activity
 * is the main screen, it then asks whether to log in again. Subclasses supply success handling,
 * and this class does nothing for other errors.
 */
package com.calnolin.app.myinterface;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.MyApplication;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.MainActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public abstract class MyCallBack<T> extends SimpleCallBack<T> {
    private final Activity activity;

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // Both buttons finish the bound activity, and confirming starts login first. Because the
        // dialog is cancelable, back dismisses it without finishing anything.
        builder.setTitle("提示").setMessage("需要登录").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LoginActivity.start(MyCallBack.this.activity);
                MyCallBack.this.activity.finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                MyCallBack.this.activity.finish();
            }
        }).setCancelable(true);
        builder.create().show();
    }

    public MyCallBack(Activity activity) {
        this.activity = activity;
    }

    /** On 401 the session is cleared and, outside the main screen, a login prompt is shown. */
    @Override
    public void onError(ApiException apiException) {
        // With a null activity nothing is cleared, not even the token.
        if (apiException.getCode() != 401 || this.activity == null) {
            return;
        }
        Log.i("张", "过程类 错误: ");
        // The token is emptied both in the shared request params and in the persisted store. The
        // params are then handed back to EasyHttp, so later requests carry an empty token.
        MyApplication.getInstance().setLogin(false);
        MyApplication.getInstance().getHttpParams().put("token", "");
        MyApplication.getInstance().getMmkv().putString("token", "");
        MyApplication.getInstance().getMmkv().putInt("userId", 0);
        // Observers of this event key are notified with an empty string payload.
        LiveEventBus.get("loginSucceed").post("");
        EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());
        Activity activity = this.activity;
        if (activity instanceof MainActivity) {
            return;
        }
        showLoginDialog();
    }
}
