/*
 * Shows the detail text of a live session in a WebView, wrapping the bean's detail HTML, or a
 * fixed placeholder when it is null or empty, in a page with its own styles. onViewCreated sets up
 * the WebView once and loads the content. setLiveData can swap the bean later; it reloads only
 * while the view exists, and otherwise the new bean is used when the view is next created.
 */
package com.calnolin.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calnolin.app.databinding.FragmentLiveDetailBinding;
import com.calnolin.app.entity.LiveListEntity;

public class LiveDetailFragment extends Fragment {

    /**
     * Null outside the view's lifetime; setLiveData checks it to decide whether to reload now.
     */
    private FragmentLiveDetailBinding binding;

    private LiveListEntity.LiveBean liveBean;

    public LiveDetailFragment() {
    }

    /**
     * The bean is also stored in the arguments so an instance recreated through the empty
     * constructor can restore it.
     */
    public LiveDetailFragment(LiveListEntity.LiveBean liveBean) {
        this.liveBean = liveBean;
        Bundle args = new Bundle();
        args.putSerializable("liveBean", liveBean);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bean already set, by the constructor or by setLiveData, wins over the arguments.
        if (liveBean == null && getArguments() != null) {
            liveBean = (LiveListEntity.LiveBean) getArguments().getSerializable("liveBean");
        }
        binding = FragmentLiveDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (binding != null) {
            // The WebView is destroyed before the binding is dropped, while it can still be
            // reached.
            binding.webViewLiveDetail.destroy();
        }

        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        setupWebView();
        loadLiveDetail();
    }

    private void setupWebView() {
        WebView webView = binding.webViewLiveDetail;

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The WebView is drawn on a hardware layer.
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Every link the page opens is loaded in this same view; returning true tells the WebView
        // the navigation was handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    private void loadLiveDetail() {
        // The detail is used only when it is non-null and not empty; otherwise the fixed
        // placeholder text is shown in the same styled page.
        if (liveBean != null && liveBean.getDetail() != null && !liveBean.getDetail().isEmpty()) {
            String htmlContent = buildHtmlContent(liveBean.getDetail());
            // Loaded as a string with a null base URL, so the content is treated as text/html in
            // UTF-8.
            binding.webViewLiveDetail.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        } else {
            String htmlContent = buildHtmlContent("暂无直播详情信息");
            binding.webViewLiveDetail.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }
    }

    /**
     * The content is inserted between the body tags unchanged, so it must already be HTML. The
     * viewport is pinned to the device width with zoom off, and images are scaled down to the page
     * width.
     */
    private String buildHtmlContent(String content) {
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset='utf-8'>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no'>" +
                "<style>" +
                "body { " +
                "margin: 0; " +
                "padding: 0; " +
                "font-family: 'PingFang SC', 'Helvetica Neue', Arial, sans-serif; " +
                "font-size: 14px; " +
                "line-height: 1.6; " +
                "color: #333; " +
                "background-color: transparent; " +
                "}" +
                "img { " +
                "max-width: 100%; " +
                "height: auto; " +
                "display: block; " +
                "margin: 10px 0; " +
                "}" +
                "p { " +
                "margin: 8px 0; " +
                "}" +
                "h1, h2, h3, h4, h5, h6 { " +
                "margin: 16px 0 8px 0; " +
                "color: #222; " +
                "}" +
                "ul, ol { " +
                "margin: 8px 0; " +
                "padding-left: 20px; " +
                "}" +
                "li { " +
                "margin: 4px 0; " +
                "}" +
                "a { " +
                "color: #007AFF; " +
                "text-decoration: none; " +
                "}" +
                "blockquote { " +
                "margin: 16px 0; " +
                "padding: 8px 16px; " +
                "border-left: 4px solid #007AFF; " +
                "background-color: #f8f9fa; " +
                "}" +
                "code { " +
                "background-color: #f8f9fa; " +
                "padding: 2px 4px; " +
                "border-radius: 3px; " +
                "font-family: 'Courier New', monospace; " +
                "}" +
                "pre { " +
                "background-color: #f8f9fa; " +
                "padding: 12px; " +
                "border-radius: 6px; " +
                "overflow-x: auto; " +
                "}" +
                "table { " +
                "width: 100%; " +
                "border-collapse: collapse; " +
                "margin: 16px 0; " +
                "}" +
                "th, td { " +
                "border: 1px solid #ddd; " +
                "padding: 8px; " +
                "text-align: left; " +
                "}" +
                "th { " +
                "background-color: #f8f9fa; " +
                "font-weight: bold; " +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" +
                content +
                "</body>" +
                "</html>";
    }

    private void initView() {

    }

    /**
     * Before the view exists this only stores the bean, which onCreateView then keeps instead of
     * the arguments; afterwards it reloads the page at once.
     */
    public void setLiveData(LiveListEntity.LiveBean liveBean) {
        this.liveBean = liveBean;
        if (binding != null) {
            loadLiveDetail();
        }
    }
}
