/*
 * Hosts a ViewPager2 under two tab headers, whose underline views lineTab1 and lineTab2 mark the
 * active page. Tab clicks set the underline and move the pager. The page-change callback updates
 * the underline on swipes, so both paths keep the same state.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.ViewPagerAdapter;
import com.calnolin.app.databinding.ActivityHealthTestBinding;
import com.calnolin.app.util.NoFastClickListener;

public class HealthTestActivity extends BaseActivity {
    private ActivityHealthTestBinding binding;

    private void initView() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        this.binding.viewPager.setAdapter(viewPagerAdapter);
        this.binding.viewPager.setCurrentItem(0);
        this.binding.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 selects the first tab; every other position, not just 1, selects the
                // second.
                if (position == 0) {
                    HealthTestActivity.this.binding.lineTab1.setVisibility(View.VISIBLE);
                    HealthTestActivity.this.binding.lineTab2.setVisibility(View.GONE);
                } else {
                    HealthTestActivity.this.binding.lineTab1.setVisibility(View.GONE);
                    HealthTestActivity.this.binding.lineTab2.setVisibility(View.VISIBLE);
                }
            }
        });
        this.binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                HealthTestActivity.this.finish();
            }
        });
        this.binding.rlTab1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                HealthTestActivity.this.binding.lineTab1.setVisibility(View.VISIBLE);
                HealthTestActivity.this.binding.lineTab2.setVisibility(View.GONE);
                // When the page actually changes, onPageSelected also runs and sets the same
                // visibility again.
                HealthTestActivity.this.binding.viewPager.setCurrentItem(0);
            }
        });
        this.binding.rlTab2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                HealthTestActivity.this.binding.lineTab1.setVisibility(View.GONE);
                HealthTestActivity.this.binding.lineTab2.setVisibility(View.VISIBLE);
                HealthTestActivity.this.binding.viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * Launches this screen through AppHelpers.open with this class.
     */
    public static void start(Context context) {
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.open(context, HealthTestActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is set up before super.onCreate, so initView can use it right after.
        this.binding = (ActivityHealthTestBinding) DataBindingUtil.setContentView(this, R.layout.activity_health_test);
        super.onCreate(bundle);
        initView();
    }
}
