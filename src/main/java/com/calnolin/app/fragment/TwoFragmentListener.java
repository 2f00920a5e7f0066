/*
 * Adapts scroll changes and list item clicks to plain methods on a TwoFragment, so the fragment
 * does not implement either interface itself.
 */
package com.calnolin.app.fragment;

import androidx.core.widget.NestedScrollView;

import com.calnolin.app.adapter.QuanziAdapter;
import com.calnolin.app.entity.QuanziListEntity;

public final class TwoFragmentListener implements NestedScrollView.OnScrollChangeListener, QuanziAdapter.myOnItemClickListener {
    public final TwoFragment fragment;

    public TwoFragmentListener(TwoFragment twoFragment) {
        this.fragment = twoFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Only the new and old vertical offsets are forwarded; the horizontal ones are dropped.
        this.fragment.handleScrollChange(i2, i4);
    }

    @Override
    public final void itemClickListener(QuanziListEntity.DataBean dataBean, int i) {
        this.fragment.openQuanziDetail(dataBean, i);
    }
}
