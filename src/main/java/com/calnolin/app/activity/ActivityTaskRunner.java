/*
 * Wraps one UI update as a Runnable that holds a target, a slot index and a text. Kinds 0 and 1
 * report an image upload result for that slot to AddPostActivity's image adapter. Any other kind
 * passes the index and text to DaozhenActivity as an assistant message.
 */
package com.calnolin.app.activity;

import android.widget.Toast;

public final class ActivityTaskRunner
        implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final String text;

    /**
     * Arguments arrive in the order target, text, index, kind, which differs from the order of the
     * fields.
     */
    public ActivityTaskRunner(Object object, String string, int n, int n2) {
        this.kind = n2;
        this.target = object;
        this.index = n;
        this.text = string;
    }

    @Override
    public final void run() {
        int n = this.kind;
        String string = this.text;
        int n2 = this.index;
        Object object = this.target;
        switch (n) {
            case 0: {
                ((AddPostActivity) object).imageAdapter.updateUploadSuccess(n2, string);
                return;
            }
            case 1: {
                ((AddPostActivity) object).imageAdapter.updateUploadFailure(n2, string);
                // A failed upload also shows a short toast with the failure text appended to a
                // fixed prefix.
                Toast.makeText((AddPostActivity) object, "图片上传失败：" + string, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ((DaozhenActivity) object).addAssistantMessageOnUi(n2, string);
    }
}
