/*
 * Hosts the admin web pages in a WebView with JavaScript and DOM storage on, loading the H5
 * domain's /admin page with the saved token as a query parameter. The back icon and the system
 * back key both go through onBackPressed, which walks back through the WebView's history before
 * closing the screen.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;

/**
 * The admin back-office (HomeFragment's entry, shown to admins only): the web site under the H5
 * domain at /admin, signed in with the saved token. Back steps back through its pages first.
 */
public class AdminWebViewActivity extends BaseActivity {
    private WebView webView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AdminWebViewActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The plain layout is set before BaseActivity's onCreate, as in the other screens, because
        // no data binding is used here.
        setContentView(R.layout.activity_admin_webview);
        super.onCreate(savedInstanceState);
        findViewById(R.id.ivBack).setOnClickListener(new BaseActivityClickListener(this, 0));
        webView = findViewById(R.id.webview_admin);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The base comes from getH5DomainUrl, so the calnolin.server property, then the test
        // switch, decides the host.
        webView.loadUrl(MyApplication.getInstance().getH5DomainUrl() + "/admin?token="
                + MyApplication.getInstance().getMmkv().getString("token", ""));
    }

    /**
     * Routing a view click through onBackPressed gives the back icon the same history-first
     * behaviour as the back key.
     */
    static void onViewClick(AdminWebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before onCreate has assigned webView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
