/*
 * Shows a PDF fetched from a URL that start passes as the string extra "url". initview installs
 * the back button and starts a background thread. downloadPdf opens an HTTP connection and hands
 * its input stream to loadPdf. loadPdf configures the PDF view with vertical scrolling,
 * double-tap, width fitting and no page spacing, starting at the first page.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ActivityPdfBinding;
import com.calnolin.app.pdfview.listener.OnLoadCompleteListener;
import com.calnolin.app.pdfview.util.FitPolicy;
import com.calnolin.app.util.NoFastClickListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfActivity extends BaseActivity {
    ActivityPdfBinding binding;
    String getUrl;

    public static void start(Context context,String url) {
        Intent starter = new Intent(context, PdfActivity.class);
        starter.putExtra("url",url);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        getUrl = getIntent().getStringExtra("url");

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        // The download runs off the main thread because Android refuses network I/O on it. Any
        // failure inside downloadPdf is caught there and only printed.
        new Thread(this::downloadPdf).start();

    }

    void downloadPdf() {
        try {
            URL url = new URL(getUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect step is bounded, at 3 × 1000 = 3000 ms; no read timeout is set
            // here.
            connection.setConnectTimeout(3 * 1000);
            loadPdf(connection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPdf(InputStream inputStream) {
        // The stream goes to the view's builder as is; load() at the end of this chain starts
        // rendering with the options set along it.
        binding.myPdfview.fromStream(inputStream)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                    }
                })
                .onPageChange(PdfActivity::onPageChanged)
                .onLongPress(PdfActivity::onLongPress)
                .enableAnnotationRendering(false)
                .password("123456")
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .load();

    }


    static void onPageChanged(int page, int pageCount) {
    }

    static void onLongPress(MotionEvent event) {
    }

}
