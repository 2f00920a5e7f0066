package com.calnolin.app.pdfview.listener;

import android.view.MotionEvent;

/** Called on a long press on the document. */
public interface OnLongPressListener {
    void onLongPress(MotionEvent e);
}
