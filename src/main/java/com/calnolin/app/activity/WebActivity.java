/*
 * Shows a web page in a WebView and passes messages from the page's JavaScript to native screens.
 * The two `start` methods choose the mode through intent extras. `onCreate` calls `initview`,
 * which reads the extras and sets up the WebView, including the JavaScript bridge, before anything
 * loads. In HTML mode, `postWebInfo` fetches a settings text whose id comes from the title, wraps
 * it in an HTML page and loads it. In URL mode the URL is loaded directly and the header follows
 * the page title. `MyJavaScriptInterface.postMessage` parses the JSON the page sends and opens the
 * screen named by its `type` field.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityWebBinding;
import com.calnolin.app.entity.JsEntity;
import com.calnolin.app.entity.AppSetEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StatusBarUtil;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class WebActivity  extends AppCompatActivity {
    ActivityWebBinding binding;
    /**
     * Title extra; it is used only in HTML mode, as the header text and as the key that selects
     * `mId`.
     */
    String getTitle;
    String getUrl;

    /**
     * True means HTML mode, where the content is fetched by settings id; false, the default when
     * the extra is missing, means URL mode.
     */
    boolean getIsHeml;

    /**
     * Settings id posted by `postWebInfo`; it stays 0 when the title matches none of the cases in
     * `initview`.
     */
    int mId;

    /**
     * Opens HTML mode; the title must equal one of the three titles in `initview`'s switch for a
     * non-zero id to be requested.
     */
    public static void start(Context context, String title, boolean isHtml) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("isHtml", isHtml);
        context.startActivity(starter);
    }


    /**
     * Opens URL mode; no `isHtml` or title extra is set, so the header text comes from the loaded
     * page's own title.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The binding is created first so that `initview`, called below, can reach its views.
        binding = DataBindingUtil.setContentView(WebActivity.this, R.layout.activity_web);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    /**
     * Looks up the chat with `userId` through `/UserApi/findChat`, reads `data.id` from the raw
     * JSON response and opens `ChatActivity` with that chat id, the user id and the message. Each
     * failure path shows a toast and stops without navigating.
     */
    private void goChatOtherSendMessage(int userId, String message) {
        WaitDialog.show(this, "");
        PostRequest request = EasyHttp.post("/UserApi/findChat").params("toUserId", userId);
        request.execute(new MyCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                TipDialog.dismiss();
                MyToastUtil.showCustomToast(WebActivity.this, "数据解析失败，请稍后重试");
            }

            @Override
            public void onSuccess(String result) {
                TipDialog.dismiss();
                Log.d("findChat", "原始响应: " + result);
                try {
                    // Malformed JSON, or a top-level value that is not an object, throws here and
                    // is handled by the catch below.
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    if (jsonObject == null || !jsonObject.has("data") || jsonObject.get("data").isJsonNull()) {
                        MyToastUtil.showCustomToast(WebActivity.this, "获取聊天信息失败");
                        return;
                    }
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    if (data == null || !data.has("id") || data.get("id").isJsonNull()) {
                        MyToastUtil.showCustomToast(WebActivity.this, "聊天ID无效");
                        return;
                    }
                    // A non-numeric `id` throws and ends up in the same catch as a parse error.
                    int chatId = data.get("id").getAsInt();
                    ChatActivity.start(WebActivity.this, chatId, userId, message);
                } catch (Exception e) {
                    Log.e("findChat", "JSON解析失败: " + e.getMessage());
                    MyToastUtil.showCustomToast(WebActivity.this, "数据解析失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Runs before either load in `initview`, so JavaScript and the bridge are already in place
     * when the first page loads; a null view leaves everything unchanged.
     */
    private void initWebview(WebView myWebView) {
        if (myWebView == null) {
            return;
        }
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDatabaseEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        //尝试扩充content的宽度
        webSettings.setUseWideViewPort(true);
        //多窗口支持
        webSettings.setSupportMultipleWindows(true);

        //首次Overview方式显示
        webSettings.setLoadWithOverviewMode(true);
        //启动DOM存储API功能.
        webSettings.setDomStorageEnabled(true);
        //启动地理定位.
        webSettings.setGeolocationEnabled(true);
        //启动插件支持.
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //设置交互接口
        myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "universalBridge");
    }

    /**
     * An inner class, so the bridge can start activities with `WebActivity.this` as their context.
     */
    public class MyJavaScriptInterface {

        /**
         * Called from page JavaScript on a WebView thread rather than the main thread. `data` is
         * JSON parsed into `JsEntity`, and its `type` selects the target screen; any type not
         * listed here passes through with no action.
         */
        @JavascriptInterface
        public void postMessage(String data, String b) {
            Log.i("dev", "获取交互数据: " + data);
            Gson gson = new Gson();
            JsEntity jsEntity = gson.fromJson(data, JsEntity.class);
            if (jsEntity.getType().equals("answering")) {
                DaozhenActivity.start(WebActivity.this);
            } else if (jsEntity.getType().equals("previewPDF")) {
                if (!MyApplication.getInstance().isTestDomain()){
                    // Builds the PDF address from the HTTP base URL, the record id formatted with
                    // `%d` and the stored token (empty when none is saved). For example, record 42
                    // gives `<base>/CommonApi/AIPDF?recordId=42&type=1&token=<token>`. The logged
                    // copy below leaves out the token.
                    PdfActivity.start(WebActivity.this,  String.format("%s/CommonApi/AIPDF?recordId=%d&type=1&token=%s", EasyHttp.getInstance().getBaseUrl(), jsEntity.getData().getRecordId(), MyApplication.getInstance().getMmkv().getString("token", "")));
                    Log.i("dev", "pdf地址: " + String.format("%s/CommonApi/AIPDF?recordId=%d&type=1", EasyHttp.getInstance().getBaseUrl(), jsEntity.getData().getRecordId()) );
                }else {
                    PdfActivity.start(WebActivity.this,String.format("%s/CommonApi/AIPDF?recordId=%d&type=1&token=%s", EasyHttp.getInstance().getBaseUrl(), jsEntity.getData().getRecordId(), MyApplication.getInstance().getMmkv().getString("token", "")));
                }
            } else if (jsEntity.getType().equals("monitoring") || jsEntity.getType().equals("showMore")) {
                //数据监测
                int fid = 0;
                // `familyId` stays 0 when the application has no family set.
                if (MyApplication.getInstance().getMyFamily() != null){
                    fid = MyApplication.getInstance().getMyFamily().getId();
                }
                if (!MyApplication.getInstance().isTestDomain()){
                    // Opens a new `WebActivity` in URL mode on the H5 data-monitoring route, with
                    // family id, member id and token in the hash query.
                    start(WebActivity.this, String.format("%s/#/pages/home/dataMonitoring?familyId=%d&memberId=%d&token=%s", MyApplication.getInstance().getH5DomainUrl(), fid, jsEntity.getData().getMemberId(), MyApplication.getInstance().getMmkv().getString("token", "")) );
                }else{
                    start(WebActivity.this, String.format("%s/#/pages/home/dataMonitoring?familyId=%d&memberId=%d&token=%s", MyApplication.getInstance().getH5DomainUrl(), fid, jsEntity.getData().getMemberId(), MyApplication.getInstance().getMmkv().getString("token", "")) );
                }
            } else if (jsEntity.getType().equals("medicationPurchase")) {
                AskOnlineActivity.start(WebActivity.this);
            } else if (jsEntity.getType().equals("consultationRecord")) {
                OrderListActivity.start(WebActivity.this, 0);
            } else if (jsEntity.getType().equals("monitoringRecord") || jsEntity.getType().equals("medicalCase")) {

            } else if (jsEntity.getType().equals("healthAssessment")) {
                HealthTestActivity.start(WebActivity.this);
            }
        }
    }

    /**
     * Reads the extras, wires the back button and configures the WebView, then branches on
     * `getIsHeml` into either the settings-text path or the URL path.
     */
    private void initview() {
        getTitle = getIntent().getStringExtra("title");
        getUrl = getIntent().getStringExtra("url");
        Log.i("dev", "getUrl: " + getUrl);
        getIsHeml = getIntent().getBooleanExtra("isHtml", false);
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        initWebview(binding.mywebview);

        if (getIsHeml) {
            binding.tvTitle.setText(getTitle);
            // Maps the three known titles to settings ids 1, 2 and 3; any other title leaves `mId`
            // at 0, and that value is still posted.
            switch (getTitle) {
                case "服务协议":
                    mId = 1;
                    break;
                case "隐私政策":
                    mId = 2;
                    break;
                case "公司介绍":
                    mId = 3;
                    break;
            }
            postWebInfo();
        } else {
            binding.mywebview.loadUrl(getUrl);
            // Copies each received page title into the header; a null title, or one containing
            // ".com", is skipped, so the header keeps its previous text.
            binding.mywebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (title == null) {
                        return;
                    }
                    if (title.contains(".com")) {
                        return;
                    }
                    Log.i("dev", "onReceivedTitle: " + title);
                    binding.tvTitle.setText(title);
                }
            });

        }

    }

    /**
     * Posts `mId` to `/CommonApi/getSets`, and `MyCallBack` delivers the result as an
     * `AppSetEntity`. On success the `data.value` text is wrapped in an HTML page with a viewport
     * and base styles, then loaded with no base URL.
     */
    private void postWebInfo() {
        PostRequest request = EasyHttp.post("/CommonApi/getSets").params("id", mId);
        request.execute(new MyCallBack<AppSetEntity>(this) {

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first; the toast then shows the
                // exception message.
                super.onError(e);
                MyToastUtil.showCustomToast(WebActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(AppSetEntity webInfoEntity) {

                // 添加HTML头部（定义样式）
                String htmlHead = "<!DOCTYPE html><html><head>" +
                        "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                        "<style>" +
                        "body {" +
                        "    font-size: 16px;" +
                        "    line-height: 1.6;" +
                        "    color: #333;" +
                        "}" +
                        "p {" +
                        "    margin: 0.8em 0; /* 调整段落间距 */" +
                        "}" +
                        "</style>" +
                        "</head><body>";

                    // 添加HTML尾部
                String htmlTail = "</body></html>";

                    // 原生换行转为<br>
                String processedContent = webInfoEntity.getData().getValue().replace("\r\n", "<br>").replace("\n", "<br>");

                // Before this, `\r\n` was replaced ahead of `\n`, so "a\r\nb" becomes "a<br>b" and
                // no stray `\r` is left; the head and tail then turn the fragment into a full
                // document.
                String fullHtml = htmlHead + processedContent + htmlTail;

                    // 使用loadDataWithBaseURL加载HTML字符串
                binding.mywebview.loadDataWithBaseURL(
                        null,           // baseUrl
                        fullHtml,       // 完整HTML字符串
                        "text/html",    // MIME类型
                        "UTF-8",        // 编码
                        null            // 历史记录URL
                );

            }
        });

    }
}
