/*
 * One object here can serve as a confirm dialog cancel listener, a PDF page change listener or a
 * PDF long press listener. Page change and long press events go straight to static PdfActivity
 * handlers whatever the kind, and only onCancel branches on it.
 */
package com.calnolin.app.activity;

import android.view.MotionEvent;

import com.calnolin.app.dialog.ConfirmDialog;
import com.calnolin.app.pdfview.listener.OnLongPressListener;
import com.calnolin.app.pdfview.listener.OnPageChangeListener;

public final class DialogPdfEventListener
        implements ConfirmDialog.OnCancelListener,
        OnPageChangeListener,
        OnLongPressListener {
    public final int kind;

    public DialogPdfEventListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onCancel() {
        // Each kind is one screen's cancel (0 QuanziDetailActivity, 1 QuanziListActivity, 2
        // DaozhenActivity, above 2 DoctorDetailActivity); each of those cancels does nothing.
        switch (this.kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        PdfActivity.onLongPress(motionEvent);
    }

    @Override
    public final void onPageChanged(int n, int n2) {
        PdfActivity.onPageChanged(n, n2);
    }
}
