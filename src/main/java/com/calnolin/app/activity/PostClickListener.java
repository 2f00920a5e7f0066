/*
 * Reuses one click listener for two unrelated screens; the target and the second field are loosely
 * typed and cast by kind. Kinds 0 and 1 pass the options dialog and the clicked view to
 * AddPostActivity, to open the camera or the image picker. Any other kind expects a boolean array
 * and an ImageView and toggles the agree check through ChatActivity.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public final class PostClickListener
        implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Declared as KeyEvent.Callback so that it can hold either a Dialog or an ImageView, since
     * both implement that interface.
     */
    public final KeyEvent.Callback view;

    public PostClickListener(Object target, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                ((AddPostActivity) object).openCameraFromOptionsAction((Dialog) this.view, view);
                return;
            }
            case 1: {
                ((AddPostActivity) object).pickImagesFromOptionsAction((Dialog) this.view, view);
                return;
            }
        }
        ChatActivity.toggleAgreeCheck((boolean[]) object, (ImageView) this.view, view);
    }
}
