/*
 * Shows one news item as HTML in a WebView. The static starter puts a title and an integer id into
 * the Intent, and onCreate binds the layout, reads both back and configures the WebView. It then
 * sends two POST requests keyed by that id. The content request writes its returned HTML into the
 * WebView, and both requests show errors as a toast. The WebView is configured before any request
 * is sent, so the loaded content always meets the final settings.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityNewsWebBinding;
import com.calnolin.app.entity.NewsInfoEntity;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 新闻详情页，用WebView展示新闻内容
 */
public class NewsWebActivity extends BaseActivity {
    ActivityNewsWebBinding binding;
    int mId;
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate and initview runs after it, so binding is
        // already assigned when initview reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_web);
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initWebview(WebView web) {
        // Either guard returns silently and leaves the WebView with its default settings.
        if (web == null) {
            return;
        }
        WebSettings settings = web.getSettings();
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);// 支持JS
        // The AND with FLAG_DEBUGGABLE is non-zero only for a debuggable build. The switch is
        // static, so it applies to every WebView in the app process, not just this one.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); // 调试包允许远程调试网页内容

        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 设置这个属性是true,就是让javascript调用window.open时可以自动打开窗口。
        settings.setLoadsImagesAutomatically(true); // 设置图片自动加载
        settings.setAllowFileAccess(false);// 禁止访问文件
        // 设置使页面自适应屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false); // 不支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true); // 使用宽视口
        settings.setSupportMultipleWindows(false);// 不支持多窗口
        settings.setLoadWithOverviewMode(true); // 以概览模式加载页面

        settings.setDomStorageEnabled(true); // 启用DOM存储
        settings.setGeolocationEnabled(true);// 是否启用地理定位
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND); // 按需启用插件
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染优先级
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认缓存模式
        settings.setDisplayZoomControls(false); // 不显示缩放控件
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }


    private void initview() {
        title= getIntent().getStringExtra("title");
        // A missing id falls back to 0, and that 0 is sent unchanged in both requests.
        mId = getIntent().getIntExtra("id", 0);
        binding.ivBack.setOnClickListener(new NoFastClickListener(){
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        initWebview(binding.mywebview);
        binding.tvTitle.setText(title);
        // Both requests run at the same time, and their callbacks may arrive in either order.
        postWebInfo();
        postNewsRelevantWebInfo();
    }

    private void postNewsRelevantWebInfo() {
        EasyHttp.post("/UserApi/getRelevantContentList")
                .params("contentId", mId)
                .execute(new MyCallBack<ContentListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs first, then the server message
                        // is shown to the user.
                        super.onError(e);
                        MyToastUtil.showCustomToast(NewsWebActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ContentListEntity entity) {
                    }
                });
    }

    private void postWebInfo() {
        EasyHttp.post("/UserApi/getContentInfo")
                .params("appType", "android")
                .params("id", mId)
                .execute(new MyCallBack<NewsInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(NewsWebActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(NewsInfoEntity entity) {
                        // With a null base URL, relative links and images in the HTML resolve
                        // against about:blank. The string is treated as UTF-8 HTML.
                        binding.mywebview.loadDataWithBaseURL(null, entity.getData().getContent(), "text/html", "UTF-8", null);
                    }
                });
    }

    /**
     * The "title" and "id" keys must match the keys initview reads, or the page opens with a null
     * title and id 0.
     */
    public static void start(Context context, String title,int id) {
        Intent intent = new Intent(context, NewsWebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
