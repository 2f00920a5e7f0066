/*
 * Shows a menu of six certificate and licence rows plus a back button. Each row opens
 * CertWebActivity with a fixed title; nothing is loaded from the network and nothing else is
 * passed.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ActivityCertBinding;
import com.calnolin.app.util.NoFastClickListener;

public class CertActivity extends BaseActivity {

    private ActivityCertBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created before BaseActivity.onCreate runs, the same order the other
        // screens use.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_cert);
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // The rows differ only in the title passed to CertWebActivity.start. The six titles name a
        // value-added telecom business licence, a drug third-party platform filing, a complaint
        // hotline, a business licence, a medical-device third-party platform filing and a
        // medical-device trading licence.
        binding.llCert1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertWebActivity.start(CertActivity.this, "增值电信业务经营许可证");
            }
        });
        binding.llCert2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertWebActivity.start(CertActivity.this, "药品第三方平台备案");
            }
        });
        binding.llCert3.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertWebActivity.start(CertActivity.this, "投诉电话");
            }
        });
        binding.llCert4.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertWebActivity.start(CertActivity.this, "营业执照");
            }
        });
        binding.llCert5.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertWebActivity.start(CertActivity.this, "医疗器械第三方平台备案");
            }
        });
        binding.llCert6.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CertWebActivity.start(CertActivity.this, "医疗器械经营许可证");
            }
        });
    }


    /**
     * Static entry point; it needs only a Context and adds no extras to the intent.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, CertActivity.class);
        activity.startActivity(intent);
    }
}
