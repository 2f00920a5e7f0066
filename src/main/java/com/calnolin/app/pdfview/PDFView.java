/*
 * Displays an in-memory PDF as a continuous strip of pages along one scroll axis. Each visible
 * page is drawn as a bitmap from PdfRenderer or, when the renderer cannot open the bytes, as a
 * white sheet labelled with its page number. A Configurator collects the settings, reads the
 * stream in load() and posts open() to the main thread. open() builds the renderer and the
 * per-page height/width ratios that every layout method reads. Layout is recomputed on demand:
 * pageSize gives pixel sizes, pageStart sums lengths and gaps, and scrollTo clamps the offset and
 * reports page changes. Bitmaps are cached per page, released on detach and rebuilt from the kept
 * bytes on attach.
 */
package com.calnolin.app.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calnolin.app.pdfview.listener.OnLoadCompleteListener;
import com.calnolin.app.pdfview.listener.OnLongPressListener;
import com.calnolin.app.pdfview.listener.OnPageChangeListener;
import com.calnolin.app.pdfview.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a PDF document as a strip of pages that scrolls with a swipe. Pages are drawn with the
 * platform's PdfRenderer. Where it cannot open the document (a password-protected file, or a
 * host without its native library such as Robolectric), each page is drawn as a plain stand-in:
 * a white A4-shaped sheet with its page number, the page count being read from the file's page
 * objects.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";
    /**
     * Height over width of an A4 sheet, about 1.414; every page gets this ratio when the renderer
     * cannot open the document.
     */
    private static final float A4_RATIO = 297f / 210f;
    /**
     * The negative lookahead rejects "/Type /Pages" tree nodes, so each match is a single page
     * object; whitespace between the two names is optional.
     */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    /**
     * Bitmap filtering smooths pages at zoom 2, because bitmaps are rendered at zoom 1 size and
     * stretched on draw.
     */
    private final Paint pagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    /**
     * Null until the first open(); every gesture, layout and draw path checks it before reading
     * settings.
     */
    private Configurator config;
    /**
     * Kept after open so onAttachedToWindow can rebuild the renderer from the same bytes.
     */
    private byte[] document;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    /**
     * One slot per page, null until rendered; after open its length equals pageCount, and after
     * recycle it is empty.
     */
    private Bitmap[] pageBitmaps = new Bitmap[0];
    /**
     * Height divided by width for each page; pageSize turns these into pixel sizes.
     */
    private float[] pageRatios = new float[0];
    private int pageCount;
    private float zoom = 1f;
    /**
     * Distance scrolled along the scroll axis in pixels, kept between 0 and the strip length minus
     * the view length by scrollTo.
     */
    private float offset;
    /**
     * -1 means no page has been reported yet, so the first scrollTo after open always calls
     * onPageChanged.
     */
    private int currentPage = -1;
    /**
     * Captured at ACTION_DOWN so ACTION_UP can tell whether the gesture moved the strip and in
     * which direction to step.
     */
    private int downPage;
    private float downOffset;
    /**
     * Set by onFling and reset at each ACTION_DOWN; only read when the finger lifts.
     */
    private boolean flung;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity converts 14 sp to pixels, so the label follows the user's font scale.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture; without it the detector receives no further
                // events and never reports scrolls or flings.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (config == null || !config.enableSwipe) {
                    return false;
                }
                // distanceX/Y is the previous position minus the current one, so dragging the
                // finger up adds to offset and the pages follow the finger; only the configured
                // axis is used.
                scrollTo(offset + (config.swipeHorizontal ? distanceX : distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling moves nothing here; onTouchEvent acts on it at ACTION_UP, after the
                // scroll position is final.
                flung = true;
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (config == null || !config.enableDoubletap) {
                    return false;
                }
                int page = currentPage;
                // Toggles between 1 and 2. All page sizes scale with zoom, so the strip is
                // scrolled back to the start of the page that was current, which is captured first
                // because jumpTo updates currentPage.
                zoom = zoom > 1f ? 1f : 2f;
                jumpTo(page);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (config != null && config.onLongPressListener != null) {
                    config.onLongPressListener.onLongPress(e);
                }
            }
        });
    }

    /**
     * Each call returns a fresh Configurator; the view does not change until its load() runs.
     */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** The chained settings of one document; load() reads the stream and shows it. */
    public class Configurator {
        private final InputStream stream;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnLongPressListener onLongPressListener;
        private boolean annotationRendering;
        private String password;
        private boolean antialiasing = true;
        private int spacing;
        private boolean autoSpacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean fitEachPage;
        private boolean pageSnap;
        private boolean pageFling = true;
        private boolean nightMode;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLongPress(OnLongPressListener onLongPressListener) {
            this.onLongPressListener = onLongPressListener;
            return this;
        }

        /** Form fields and notes are drawn too when true. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Kept for protected documents; PdfRenderer cannot open them, so they show as stand-ins. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** No scroll handle is drawn; the argument is accepted for the callers' chain. */
        public Configurator scrollHandle(View scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /** Gap between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** When true, pages are separated by the rest of the view so each one stands alone. */
        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        /** When false every page takes the first page's proportions. */
        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        /** When true a released swipe settles on the nearest page start. */
        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        /** When true a fling moves exactly one page. */
        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** Reads the whole stream on the calling thread, then shows the document on the main thread. */
        public void load() {
            byte[] data;
            try {
                data = readAll(stream);
            } catch (IOException e) {
                Log.e(TAG, "reading the document failed", e);
                return;
            }
            // open() touches view state, so it runs on the main thread. The lambda captures this
            // Configurator, so a later load() replaces it.
            new Handler(Looper.getMainLooper()).post(() -> open(this, data));
        }
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1. The stream is closed even when a
     * read throws.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    private void open(Configurator configurator, byte[] data) {
        // Releases the previous renderer, descriptor and bitmaps before this document's are
        // created.
        recycle();
        config = configurator;
        document = data;
        zoom = 1f;
        offset = 0;
        currentPage = -1;
        pagePaint.setAntiAlias(config.antialiasing);
        // Each colour channel becomes 255 minus itself and alpha is kept, so white pages show
        // black in night mode.
        pagePaint.setColorFilter(config.nightMode ? new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})) : null);
        textPaint.setColor(config.nightMode ? Color.WHITE : Color.DKGRAY);
        try {
            // PdfRenderer reads from a seekable file descriptor, so the bytes are first written to
            // a temporary file in the cache directory.
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            file.deleteOnExit();
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } finally {
                // The file is deleted once the descriptor is open; the descriptor still reads the
                // data, and nothing is left in the cache.
                file.delete();
            }
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
            pageRatios = new float[pageCount];
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Height over width, e.g. a 612 x 792 page gives 1.294.
                    pageRatios[i] = (float) page.getHeight() / page.getWidth();
                }
            }
        } catch (Throwable e) {
            // PdfRenderer is unavailable here or refused the file: draw stand-in pages.
            Log.w(TAG, "PdfRenderer cannot open the document, drawing plain pages: " + e);
            // Closes a descriptor or renderer that was opened before the failure.
            recycle();
            // ISO-8859-1 maps each byte to one char, so the pattern sees the raw file bytes. With
            // no match the count is 0 and nothing is drawn.
            Matcher matcher = PAGE_OBJECT.matcher(new String(data, StandardCharsets.ISO_8859_1));
            pageCount = 0;
            while (matcher.find()) {
                pageCount++;
            }
            pageRatios = new float[pageCount];
            java.util.Arrays.fill(pageRatios, A4_RATIO);
        }
        // Every page copies the first page's ratio, so all pages share one size.
        if (!config.fitEachPage && pageCount > 0) {
            java.util.Arrays.fill(pageRatios, pageRatios[0]);
        }
        pageBitmaps = new Bitmap[pageCount];
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(pageCount);
        }
        // Before the first layout the width is 0 and every page size would be 0, so the jump waits
        // for a posted run after layout.
        if (getWidth() > 0) {
            jumpTo(config.defaultPage);
        } else {
            post(() -> jumpTo(config.defaultPage));
        }
    }

    private void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
        for (Bitmap bitmap : pageBitmaps) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        pageBitmaps = new Bitmap[0];
    }

    /** Size of page i in pixels, as {width, height}, by the fit policy and the zoom. */
    private float[] pageSize(int i) {
        // Example on a 1080 x 1920 view with ratio 1.414: WIDTH gives 1080 x 1527; HEIGHT gives
        // width 1920 / 1.414 = 1358; BOTH gives min(1080, 1358) = 1080. zoom then multiplies both
        // dimensions.
        float ratio = pageRatios[i];
        float width = getWidth();
        float height = getHeight();
        float pageWidth;
        if (config.pageFitPolicy == FitPolicy.HEIGHT) {
            pageWidth = height / ratio;
        } else if (config.pageFitPolicy == FitPolicy.BOTH) {
            pageWidth = Math.min(width, height / ratio);
        } else {
            pageWidth = width;
        }
        return new float[]{pageWidth * zoom, pageWidth * ratio * zoom};
    }

    private float gap(int i) {
        // Spacing is in dp and is scaled by density. With autoSpacing the view's unused length is
        // added, e.g. a 1527 px page in a 1920 px tall view gets 393 px more, so the next page
        // starts past the view's edge.
        float gap = config.spacing * getResources().getDisplayMetrics().density;
        if (config.autoSpacing) {
            float[] size = pageSize(i);
            gap += Math.max(0, config.swipeHorizontal ? getWidth() - size[0] : getHeight() - size[1]);
        }
        return gap;
    }

    /** Start of page i along the scroll axis. */
    private float pageStart(int i) {
        // Sums each earlier page's length and gap, so pageStart(pageCount) is the whole strip's
        // length; the cost grows with i and is paid on every call.
        float start = 0;
        for (int p = 0; p < i; p++) {
            start += length(p) + gap(p);
        }
        return start;
    }

    private float length(int i) {
        float[] size = pageSize(i);
        return config.swipeHorizontal ? size[0] : size[1];
    }

    private void jumpTo(int page) {
        if (config == null || pageCount == 0) {
            return;
        }
        // Clamps the page into range, e.g. page 99 of a 10-page document goes to page 9, and
        // negative pages go to 0.
        scrollTo(pageStart(Math.max(0, Math.min(page, pageCount - 1))));
    }

    private void scrollTo(float newOffset) {
        float viewLength = config.swipeHorizontal ? getWidth() : getHeight();
        // When the whole strip fits inside the view the maximum is 0 and the strip cannot scroll.
        float max = Math.max(0, pageStart(pageCount) - viewLength);
        offset = Math.max(0, Math.min(newOffset, max));
        // The current page is the one under the middle of the view, not the one at its top edge.
        int page = pageAt(offset + viewLength / 2);
        if (page != currentPage) {
            currentPage = page;
            if (config.onPageChangeListener != null) {
                config.onPageChangeListener.onPageChanged(page, pageCount);
            }
        }
        invalidate();
    }

    /**
     * Returns the first page whose end lies beyond position; a gap counts with the page before it,
     * and positions past the strip give the last page.
     */
    private int pageAt(float position) {
        for (int i = 0; i < pageCount; i++) {
            if (position < pageStart(i + 1)) {
                return i;
            }
        }
        return Math.max(0, pageCount - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no document loaded the gesture detector is skipped and the default View handling
        // applies.
        if (config == null || pageCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPage = currentPage;
            downOffset = offset;
            flung = false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // Only gestures that moved the strip are settled, so taps and double taps leave the offset
        // where it is.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && offset != downOffset) {
            if (config.pageFling && flung) {
                // A fling steps exactly one page from the page current at touch-down, in the
                // direction the offset moved; jumpTo clamps at the first and last page.
                jumpTo(downPage + (offset > downOffset ? 1 : -1));
            } else if (config.pageSnap) {
                float viewLength = config.swipeHorizontal ? getWidth() : getHeight();
                // Snapping goes to the start of the page under the view's middle.
                jumpTo(pageAt(offset + viewLength / 2));
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (config != null) {
            // Cached bitmaps were rendered for the old view size. They are dropped, and the
            // current page is re-jumped so the offset matches the new sizes.
            for (int i = 0; i < pageBitmaps.length; i++) {
                if (pageBitmaps[i] != null) {
                    pageBitmaps[i].recycle();
                    pageBitmaps[i] = null;
                }
            }
            jumpTo(Math.max(currentPage, 0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null) {
            return;
        }
        canvas.drawColor(config.nightMode ? Color.BLACK : Color.LTGRAY);
        float viewLength = config.swipeHorizontal ? getWidth() : getHeight();
        float start = 0;
        for (int i = 0; i < pageCount; i++) {
            float[] size = pageSize(i);
            float length = config.swipeHorizontal ? size[0] : size[1];
            // A page is drawn when its span along the scroll axis overlaps the view at all; across
            // the other axis it is centred.
            if (start + length >= offset && start <= offset + viewLength) {
                float left = config.swipeHorizontal ? start - offset : (getWidth() - size[0]) / 2;
                float top = config.swipeHorizontal ? (getHeight() - size[1]) / 2 : start - offset;
                drawPage(canvas, i, new RectF(left, top, left + size[0], top + size[1]));
            } else if (i < pageBitmaps.length && pageBitmaps[i] != null) {
                pageBitmaps[i].recycle();
                pageBitmaps[i] = null;
            }
            start += length + gap(i);
        }
    }

    private void drawPage(Canvas canvas, int i, RectF rect) {
        // Rendering at size / zoom lets a zoomed page reuse its zoom 1 bitmap, scaled by
        // drawBitmap. Without a renderer there is no bitmap and the plain sheet is drawn.
        Bitmap bitmap = renderer == null ? null : pageBitmap(i, (int) (rect.width() / zoom), (int) (rect.height() / zoom));
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, pagePaint);
            return;
        }
        // pagePaint carries the night filter, so in night mode the sheet draws black and
        // textPaint's white label stays readable.
        pagePaint.setColor(Color.WHITE);
        canvas.drawRect(rect, pagePaint);
        canvas.drawText((i + 1) + " / " + pageCount, rect.centerX(), rect.centerY(), textPaint);
    }

    private Bitmap pageBitmap(int i, int width, int height) {
        // A page is rendered only once per slot; a zero width or height skips rendering, and the
        // caller then draws the plain sheet.
        if (pageBitmaps[i] == null && width > 0 && height > 0) {
            try (PdfRenderer.Page page = renderer.openPage(i)) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Areas the page does not paint show white instead of transparent.
                bitmap.eraseColor(Color.WHITE);
                // Print mode draws annotations as well as page content, so annotationRendering
                // selects it.
                page.render(bitmap, new Rect(0, 0, width, height), null, config.annotationRendering
                        ? PdfRenderer.Page.RENDER_MODE_FOR_PRINT : PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pageBitmaps[i] = bitmap;
            } catch (RuntimeException e) {
                Log.w(TAG, "rendering page " + i + " failed: " + e);
            }
        }
        return pageBitmaps[i];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A document closed by a detach is opened again from its bytes.
        if (config != null && renderer == null) {
            open(config, document);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes the renderer and descriptor and frees the bitmaps; config and the document bytes
        // stay for reattachment.
        recycle();
        super.onDetachedFromWindow();
    }
}
