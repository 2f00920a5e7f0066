/*
 * Wires the About screen's rows once in onCreate: back closes the screen, three rows open
 * WebActivity with a fixed title, and the licence row opens CertActivity; no state is kept beyond
 * the binding.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ActivityAboutBinding;
import com.calnolin.app.util.NoFastClickListener;

/**
 * About screen: the company introduction, the service agreement and the privacy policy (texts
 * shown by WebActivity) and the platform licences (CertActivity).
 */
public class AboutActivity extends BaseActivity {
    /**
     * Assigned in onCreate before super.onCreate runs; initView reads it to reach the clickable
     * rows.
     */
    ActivityAboutBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set first, the order BaseActivity's comment gives, so its onCreate then
        // builds the loading dialog after the content view exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        super.onCreate(savedInstanceState);
        // initView needs binding set, so it runs after both calls above.
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.llCompanyIntro.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The three web rows differ only in the title string passed; each passes the same
                // true as its third argument.
                WebActivity.start(AboutActivity.this, "公司介绍", true);
            }
        });
        binding.llXieyi.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                WebActivity.start(AboutActivity.this, "服务协议", true);
            }
        });
        binding.llZhengce.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                WebActivity.start(AboutActivity.this, "隐私政策", true);
            }
        });
        binding.llCert.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertActivity.start(AboutActivity.this);
            }
        });
    }
}
