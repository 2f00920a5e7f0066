package com.calnolin.app.pdfview.listener;

/** Called when the page shown in the middle of the view changes (page is 0-based). */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
