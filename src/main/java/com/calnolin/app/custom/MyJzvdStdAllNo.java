/*
 * JzvdStd player subclass that swaps in the layout_jzstd_notitle layout. Each time playback enters
 * the playing state, it runs onSeekComplete before the base class's playing-state handling.
 */
package com.calnolin.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.calnolin.app.R;

public class MyJzvdStdAllNo extends JzvdStd {

    private Context context;

    public MyJzvdStdAllNo(Context context) {
        super(context);
        this.context = context;
    }

    public MyJzvdStdAllNo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    public void onStatePlaying() {
        onSeekComplete();
        super.onStatePlaying();
    }

    @Override
    public int getLayoutId() {

        // The base class inflates the layout returned here, so this layout must provide the views
        // JzvdStd expects.
        return R.layout.layout_jzstd_notitle;
    }


}
