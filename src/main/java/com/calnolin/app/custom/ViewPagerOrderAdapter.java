package com.calnolin.app.custom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calnolin.app.fragment.OrderFragment;

/**
 * The order list pages of OrderListActivity: one OrderFragment per tab, whose position is the
 * order status it lists.
 */
public class ViewPagerOrderAdapter extends FragmentStateAdapter {
    public ViewPagerOrderAdapter(FragmentActivity params) {
        super(params);
    }

    @Override
    public Fragment createFragment(int position) {
        return OrderFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Must match the six tabs of OrderListActivity.
        return 6;
    }
}
