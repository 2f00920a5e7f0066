package com.calnolin.app.pdfview.util;

/** How a page is scaled into the view: to its width, its height, or to fit both. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
