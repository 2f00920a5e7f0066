/*
 * Sends a view click to one of several fragment handlers, chosen by the index fixed when the
 * listener is built.
 */
package com.calnolin.app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public FragmentClickListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Indexes 0 and 1 expect a HomeFragment. Any other index expects a
        // PharmacistSttingFragment and calls its static handler, passing the fragment in.
        switch (i) {
            case 0:
                ((HomeFragment) fragment).AdminWebSite(view);
                return;
            case 1:
                ((HomeFragment) fragment).DoHome();
                return;
            default:
                PharmacistSttingFragment.onExitClick((PharmacistSttingFragment) fragment, view);
                return;
        }
    }
}
