package com.calnolin.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.calnolin.app.entity.Family;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.util.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Application state shared by every screen: the MMKV store, the login session (token in the
 * HTTP client's common params, user info), the current family, the cart, the WeChat api, the open
 * activities, the OSS settings and the server domains.
 * <p>
 * The servers are the production or test domains chosen by the saved "isTest" switch, unless the
 * system property {@code calnolin.server} (for example http://127.0.0.1:8080) is set: then it is
 * the HTTP base URL, the OSS endpoint and the H5 domain.
 */
public class MyApplication extends Application {

    public static final String SERVER_PROPERTY = "calnolin.server";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String API_DOMAIN = "https://api.app.example";
    private static final String TEST_API_DOMAIN = "https://testapi.app.example";
    private static final String H5_DOMAIN = "https://wap.healthapp.example";
    private static final String TEST_H5_DOMAIN = "https://testwap.healthapp.example";
    private static final String OSS_ENDPOINT = "https://oss.app.example";

    private static MyApplication instance;

    private MMKV mmkv;
    private final HttpParams httpParams = new HttpParams();
    private boolean login;
    private UserinfoEntity.DataBean userInfo;
    private Family myFamily;
    private List<OrderItem> productItemList = new ArrayList<>();
    private IWXAPI api;
    private final List<Activity> activityList = new ArrayList<>();
    private int model;
    private boolean testDomain;
    private String server;
    private final String accessKeyId = "YOUR_OSS_ACCESS_KEY_ID";
    private final String accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    private final String bucket_name = "calnolin";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
        model = mmkv.getInt("mode", 0);
        testDomain = mmkv.getBoolean("isTest", false);

        server = System.getProperty(SERVER_PROPERTY);
        String baseUrl = !TextUtils.isEmpty(server) ? server : testDomain ? TEST_API_DOMAIN : API_DOMAIN;

        // A saved token restores the session; the user info is the copy saved with it.
        String token = mmkv.getString("token", "");
        login = !TextUtils.isEmpty(token);
        httpParams.put("token", token);
        String userJson = mmkv.getString("userInfo", "");
        if (login && !TextUtils.isEmpty(userJson)) {
            userInfo = new Gson().fromJson(userJson, UserinfoEntity.DataBean.class);
        }
        String cart = mmkv.getString("GoodsCarStr", "");
        if (!TextUtils.isEmpty(cart)) {
            List<OrderItem> saved = new Gson().fromJson(cart, new TypeToken<List<OrderItem>>() {
            }.getType());
            if (saved != null) {
                productItemList = saved;
            }
        }

        EasyHttp.getInstance().setBaseUrl(baseUrl);
        EasyHttp.getInstance().addCommonParams(httpParams);

        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        Task.init(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }
        });
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public UserinfoEntity.DataBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserinfoEntity.DataBean userInfo) {
        this.userInfo = userInfo;
        mmkv.putString("userInfo", userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    /** Forgets the signed-in user's info and family. */
    public void clearUserInfo() {
        setUserInfo(null);
        myFamily = null;
    }

    public Family getMyFamily() {
        return myFamily;
    }

    public void setMyFamily(Family myFamily) {
        this.myFamily = myFamily;
    }

    /** The cart; callers save it as JSON under "GoodsCarStr" after each change. */
    public List<OrderItem> getProductItemList() {
        return productItemList;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void setApi(IWXAPI api) {
        this.api = api;
    }

    /** Open activities, oldest first. */
    public List<Activity> getActivityList() {
        return activityList;
    }

    /** The home mode in use: 0 user, 1 doctor, 2 pharmacist (saved as "mode" by the callers). */
    public void setModel(int model) {
        this.model = model;
    }

    public boolean isTestDomain() {
        return testDomain;
    }

    public void setTestDomain(boolean testDomain) {
        this.testDomain = testDomain;
    }

    public String getH5DomainUrl() {
        return !TextUtils.isEmpty(server) ? server : testDomain ? TEST_H5_DOMAIN : H5_DOMAIN;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public String getEndpoint() {
        return !TextUtils.isEmpty(server) ? server : OSS_ENDPOINT;
    }
}
