/*
 * Shows one certificate or notice page chosen by its title. start passes the title as an intent
 * extra, and onCreate binds the layout and calls initview. initview wires the back button,
 * configures the WebView, maps the title to a numeric id and requests that page's HTML from the
 * server. On success the returned fragment is wrapped in a full HTML document and rendered in the
 * WebView; on failure the error message is shown as a toast.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityCertWebBinding;
import com.calnolin.app.entity.CertWebInfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class CertWebActivity extends BaseActivity {

    ActivityCertWebBinding binding;
    /**
     * Title from the launching intent; it is both displayed in the header and used to pick mId.
     */
    String getTitle;
    /**
     * Content id sent to the server; it stays 0 when the title matches none of the switch cases.
     */
    int mId;

    /**
     * Applies the WebView settings once, before any content loads, and returns without changes if
     * the view or its settings are null.
     */
    private void initWebview(WebView myWebView) {
        if (myWebView == null) {
            return;
        }

        WebSettings webSettings = myWebView.getSettings();     //获得设置property
        if (webSettings == null) {
            return;
        }

        // 设置与Js交互的权限

        webSettings.setJavaScriptEnabled(true);                 //允许JavaScript脚本运行
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 加载html中的图片
        webSettings.setLoadsImagesAutomatically(true);

        // 禁止访问文件
        webSettings.setAllowFileAccess(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setSupportZoom(false);                                  //不支持缩放
        webSettings.setBuiltInZoomControls(true);

        // 设置webview推荐使用的窗口
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        // Wide viewport together with overview mode scales pages to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);

        // 本地DOM存储
        webSettings.setDomStorageEnabled(true);

        // 设置WebView地理位置
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDisplayZoomControls(false);

        // 禁止混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    private void initview() {
        getTitle = getIntent().getStringExtra("title");
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        initWebview(binding.mywebview);
        binding.tvTitle.setText(getTitle);
        // Exact string match on the title; for example, the third case sets mId to 23.
        switch (getTitle) {
            case "医疗器械经营许可证":
                mId = 21;
                break;
            case "医疗器械第三方平台备案":
                mId = 22;
                break;
            case "营业执照":
                mId = 23;
                break;
            case "投诉电话":
                mId = 24;
                break;
            case "药品第三方平台备案":
                mId = 25;
                break;
            case "增值电信业务经营许可证":
                mId = 26;
                break;
        }
        // The request is sent only after the switch, because the switch picks the id it sends.
        postCertWebInfo();
    }

    private void postCertWebInfo() {
        EasyHttp.post("/UserApi/getWebsiteContentInfo")
                .params("id", mId)
                .execute(new MyCallBack<CertWebInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(CertWebActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(CertWebInfoEntity entity) {
                        // The fragment gets a device-width viewport and a rule that caps images at
                        // the page width while keeping their aspect ratio, so large images do not
                        // overflow the screen.
                        String htmlContent = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style>img { max-width: 100%; height: auto; }</style></head><body>"
                                + entity.getData().getContent() + "</body></html>";
                        // With a null base URL, relative links in the fragment have no host to
                        // resolve against; the content is passed as UTF-8 text/html.
                        binding.mywebview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                    }
                });
    }

    /**
     * The title must match one of the cases in initview for a specific id to be requested.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, CertWebActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout and binding are set before super.onCreate, and initview runs after both, so
        // the binding's views exist when initview reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cert_web);
        super.onCreate(savedInstanceState);
        initview();
    }
}
