/*
 * Supplies the two pages of a ViewPager2: page 0 builds a TestAllFragment and page 1 a
 * TestHistoryFragment, each a fresh instance from newInstance whenever the pager asks.
 */
package com.calnolin.app.custom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calnolin.app.fragment.TestAllFragment;
import com.calnolin.app.fragment.TestHistoryFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(FragmentActivity params) {
        super(params);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return TestAllFragment.newInstance();
            case 1:
                return TestHistoryFragment.newInstance();
            // Positions beyond 1 fall back to the first page's fragment type, although
            // getItemCount keeps the pager to positions 0 and 1.
            default:
                return TestAllFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
