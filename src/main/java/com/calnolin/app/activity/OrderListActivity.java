/*
 * Shows orders in a six-page ViewPager2 with a row of six tabs kept in step with it. The caller
 * passes the starting page to start as the int extra "type". initView reads that extra, opens the
 * pager on that page and styles the tabs to match. Tab clicks and page swipes both go through
 * clearState, which restyles every tab and moves the pager, so whichever side changes first, the
 * other follows.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.ViewPagerOrderAdapter;
import com.calnolin.app.databinding.ActivityOrderListBinding;
import com.calnolin.app.util.NoFastClickListener;

public class OrderListActivity extends BaseActivity {
    private ActivityOrderListBinding binding;
    /**
     * Starting page index read from the "type" extra. It is 0 when the extra is absent, so a plain
     * Intent opens the first tab.
     */
    private int getType=0;
    /**
     * Example: start(context, 2) opens the pager on its third page, with the third tab bold and
     * underlined.
     */
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, OrderListActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate, so binding is already set while the base
        // class's onCreate runs and when initView uses it right after.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        getType = getIntent().getIntExtra("type",0);

        ViewPagerOrderAdapter mPagerAdapter = new ViewPagerOrderAdapter(OrderListActivity.this);
        binding.viewPager.setAdapter(mPagerAdapter);
        // The page is set before the callback below is registered, so that callback hears nothing
        // of this change. The explicit clearState call that follows styles the initial tab
        // instead.
        binding.viewPager.setCurrentItem(getType);
        clearState(getType);
        // Swipes reach the tabs here. clearState then calls setCurrentItem with the same position,
        // so the styling it triggers matches the page the user landed on.
        binding.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                clearState(position);
            }
        });

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // Each tab click passes its fixed zero-based page index to clearState, which both restyles
        // the tabs and moves the pager; tab n maps to page n-1.
        binding.rlTab1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                clearState(0);
            }
        });
        binding.rlTab2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                clearState(1);
            }
        });
        binding.rlTab3.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                clearState(2);
            }
        });
        binding.rlTab4.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                clearState(3);
            }
        });
        binding.rlTab5.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                clearState(4);
            }
        });
        binding.rlTab6.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                clearState(5);
            }
        });
    }

    /**
     * Resets all six tabs to normal weight, color_66 and a hidden underline, then marks only the
     * tab at position with bold, color_33 and a visible underline. Resetting first means exactly
     * one tab looks selected for positions 0 to 5. Any other position matches no case and leaves
     * every tab unselected.
     */
    private void clearState(int position) {
        binding.tvTab1.setTypeface(null, Typeface.NORMAL);
        binding.tvTab1.setTextColor(getResources().getColor(R.color.color_66));
        binding.lineTab1.setVisibility(View.INVISIBLE);
        binding.tvTab2.setTypeface(null, Typeface.NORMAL);
        binding.tvTab2.setTextColor(getResources().getColor(R.color.color_66));
        binding.lineTab2.setVisibility(View.INVISIBLE);
        binding.tvTab3.setTypeface(null, Typeface.NORMAL);
        binding.tvTab3.setTextColor(getResources().getColor(R.color.color_66));
        binding.lineTab3.setVisibility(View.INVISIBLE);
        binding.tvTab4.setTypeface(null, Typeface.NORMAL);
        binding.tvTab4.setTextColor(getResources().getColor(R.color.color_66));
        binding.lineTab4.setVisibility(View.INVISIBLE);
        binding.tvTab5.setTypeface(null, Typeface.NORMAL);
        binding.tvTab5.setTextColor(getResources().getColor(R.color.color_66));
        binding.lineTab5.setVisibility(View.INVISIBLE);
        binding.tvTab6.setTypeface(null, Typeface.NORMAL);
        binding.tvTab6.setTextColor(getResources().getColor(R.color.color_66));
        binding.lineTab6.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                binding.tvTab1.setTypeface(null, Typeface.BOLD);
                binding.tvTab1.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineTab1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvTab2.setTypeface(null, Typeface.BOLD);
                binding.tvTab2.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineTab2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTab3.setTypeface(null, Typeface.BOLD);
                binding.tvTab3.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineTab3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvTab4.setTypeface(null, Typeface.BOLD);
                binding.tvTab4.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineTab4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvTab5.setTypeface(null, Typeface.BOLD);
                binding.tvTab5.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineTab5.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.tvTab6.setTypeface(null, Typeface.BOLD);
                binding.tvTab6.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineTab6.setVisibility(View.VISIBLE);
                break;

        }
        // Moving the pager last keeps tab clicks and the pager together. When this is reached from
        // onPageSelected, the pager is already on this page.
        binding.viewPager.setCurrentItem(position);
    }

}
