/*
 * Observes a lifecycle value for the circle detail screen and triggers a reload each time it
 * changes. Kind 0 reloads the detail and any other kind reloads the comments, each receiving the
 * emitted value. That value must be a String, or the cast throws.
 */
package com.calnolin.app.activity;

import androidx.lifecycle.Observer;

public final class QuanziDetailObserver
        implements Observer {
    public final int kind;
    public final QuanziDetailActivity activity;

    public QuanziDetailObserver(QuanziDetailActivity quanziDetailActivity, int n) {
        this.kind = n;
        this.activity = quanziDetailActivity;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        QuanziDetailActivity quanziDetailActivity = this.activity;
        switch (n) {
            case 0: {
                quanziDetailActivity.onReloadDetail((String) object);
                return;
            }
        }
        quanziDetailActivity.onReloadComment((String) object);
    }
}
